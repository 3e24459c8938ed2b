/*
 * A BillingException subtype with a fixed message, so callers construct it without arguments.
 */
package pro.talriro.roomspector.monetization.domain.exception

class BillingNoProductException : BillingException("No product found")
