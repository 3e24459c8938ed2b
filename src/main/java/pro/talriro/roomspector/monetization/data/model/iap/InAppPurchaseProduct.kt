/*
 * Describes a store product by nullable id, numeric price, currency and formatted price text.
 */
package pro.talriro.roomspector.monetization.data.model.iap

data class InAppPurchaseProduct(val id: String?, val price: Float, val currency: String?, val formattedPrice: String?)
