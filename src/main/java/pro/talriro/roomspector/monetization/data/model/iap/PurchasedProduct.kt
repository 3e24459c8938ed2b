/*
 * Separates a bought coin pack, which carries its coin count, from the single premium product
 * object.
 */
package pro.talriro.roomspector.monetization.data.model.iap

sealed class PurchasedProduct(consumable: Boolean) {
    class CoinPackProduct(val coins: Int) : PurchasedProduct(true)
    object PremiumProduct : PurchasedProduct(false)
}
