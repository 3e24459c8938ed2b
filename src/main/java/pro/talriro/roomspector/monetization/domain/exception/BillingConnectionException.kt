/*
 * A BillingException subtype whose message is required and non-null, unlike its base.
 */
package pro.talriro.roomspector.monetization.domain.exception

class BillingConnectionException(message: String) : BillingException(message)
