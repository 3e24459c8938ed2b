/*
 * Open base for the billing exceptions; its message may be null and passes straight to Exception.
 */
package pro.talriro.roomspector.monetization.domain.exception

open class BillingException(message: String?) : Exception(message)
