/*
 * Holds a coin pack offer: nullable id, coin amount, numeric price, and currency and display price
 * text.
 */
package pro.talriro.roomspector.monetization.data.model.iap

data class CoinPack(val id: String?, val amount: Int, val price: Float, val currency: String?, val formattedPrice: String?)
