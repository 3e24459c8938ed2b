/*
 * A BillingException subtype whose message is always null, so only its type tells it apart.
 */
package pro.talriro.roomspector.monetization.domain.exception

class NoPremiumPurchasedException : BillingException(null)
