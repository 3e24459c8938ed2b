/*
 * Adapts Google Play Billing to the InAppPurchasesRepository contract using RxJava types. Product
 * queries and purchase launches each start with connectToBilling, then fetch SKU details for ids
 * built from a prefix plus the tier from getPurchasesTier. Launching a purchase only opens the
 * Play dialog; the outcome arrives later in purchaseUpdateListener. That listener acknowledges
 * premium or consumes coin packs, grants the reward through setIsPremium or addCoins, and
 * publishes InAppPurchaseEvent values to a subject that callers observe. The companion constants
 * map SKU prefixes to coin amounts.
 */
package pro.talriro.roomspector.monetization.domain.repository

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.base.util.extension.safeOnComplete
import pro.talriro.roomspector.base.util.extension.safeOnError
import pro.talriro.roomspector.base.util.extension.safeOnSuccess
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSource
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseEvent
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseProduct
import pro.talriro.roomspector.monetization.data.model.iap.PurchasedProduct
import pro.talriro.roomspector.monetization.domain.exception.BillingConnectionException
import pro.talriro.roomspector.monetization.domain.exception.BillingException
import pro.talriro.roomspector.monetization.domain.exception.BillingNoProductException
import pro.talriro.roomspector.monetization.domain.exception.NoPremiumPurchasedException
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins
import pro.talriro.roomspector.monetization.domain.interactor.premium.SetIsPremium
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPurchasesTier
import timber.log.Timber

/**
 * Shares one lazily built BillingClient among all calls, so connection state persists across them.
 */
class GoogleInAppPurchasesRepositoryImpl(
    private val context: Context,
    private val getPurchasesTier: GetPurchasesTier,
    private val addCoins: AddCoins,
    private val setIsPremium: SetIsPremium
) : InAppPurchasesRepository {


    /**
     * A PublishSubject does not replay, so a subscriber only sees events emitted after it
     * subscribes.
     */
    private val purchaseEventsObservable: Subject<InAppPurchaseEvent> = PublishSubject.create()

    /**
     * Being lazy, the builder runs on first access, after the listener declared below has been
     * initialized; an eager initializer here would read that property before it is assigned.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases().build()
    }


    /**
     * Receives the results of every billing flow started through this client, including pending
     * purchases that complete later.
     */
    private val purchaseUpdateListener = object : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
            Timber.d("Purchases updated: billingResult = $billingResult,  purchases = $purchases")
            // A non-OK code or a null list skips all granting, but the analytics call after this
            // block still runs.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                purchases.forEach { singlePurchase ->
                    Timber.d("Handling purchase $singlePurchase")
                    if (singlePurchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        Timber.d("State is purchased")
                        // The broad "coin_pack" test routes first; the exact amount comes from the
                        // full prefix, e.g. SKU "coin_pack_2_tier_3" matches "coin_pack_2_tier_"
                        // and yields 100 coins, while "coin_pack_9_tier_1" matches no key and
                        // gives null.
                        val product = if (singlePurchase.sku.startsWith(coinPackPrefix)) {
                            val coinsAmount = coinPacksAmounts[findCoinPackPrefixForSku(singlePurchase.sku)]
                            if (coinsAmount != null) {
                                PurchasedProduct.CoinPackProduct(coinsAmount)
                            } else {
                                Timber.d("Failed to find coin pack prefix for SKU = ${singlePurchase.sku}")
                                null
                            }
                        } else if (singlePurchase.sku.startsWith(premiumPrefix)) {
                            PurchasedProduct.PremiumProduct
                        } else {
                            Timber.e("Failed to identify purchase with SKU = ${singlePurchase.sku}")
                            null
                        }

                        if (product != null) {
                            // Price logging runs as its own chain, apart from granting, so a
                            // lookup failure is only logged and does not block acknowledge or
                            // consume; micros are divided by one million, e.g. 1990000 becomes
                            // 1.99.
                            connectToBilling().andThen(getSkuDetails(singlePurchase.sku))
                                .schedulersIoToMain()
                                .subscribe({ skuDetails ->
                                    Analytics.analyticsProxy?.logPurchase(
                                        singlePurchase.sku,
                                        skuDetails.priceAmountMicros / 1f / 1e6f,
                                        skuDetails.priceCurrencyCode,
                                        singlePurchase.purchaseToken,
                                        singlePurchase.signature
                                    )
                                }, {
                                    Timber.e(it)
                                })

                            when (product) {
                                is PurchasedProduct.PremiumProduct -> {
                                    // A premium purchase that is already acknowledged produces no
                                    // grant and no event here.
                                    if (!singlePurchase.isAcknowledged) {
                                        Timber.d("Will acknowledge the purchase")
                                        val params = AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(singlePurchase.purchaseToken)
                                            .build()
                                        // Premium is set and success emitted only when Play
                                        // confirms the acknowledgement with OK; any other result
                                        // is only logged.
                                        billingClient.acknowledgePurchase(params, object : AcknowledgePurchaseResponseListener {
                                            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                                                Timber.d("Acknowledge result: $billingResult")
                                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                                    setIsPremium.exec(true)
                                                    purchaseEventsObservable.onNext(InAppPurchaseEvent.InAppPurchaseSuccess)
                                                    Analytics.analyticsProxy?.reportEvent("premium_purchased", emptyMap())
                                                }
                                            }
                                        })
                                    }
                                }
                                is PurchasedProduct.CoinPackProduct -> {
                                    // Consuming the coin pack lets it be bought again; coins are
                                    // added only after consumption returns OK, so a failed consume
                                    // grants nothing in this call.
                                    val params = ConsumeParams.newBuilder().setPurchaseToken(singlePurchase.purchaseToken).build()
                                    billingClient.consumeAsync(params, object : ConsumeResponseListener {
                                        override fun onConsumeResponse(billingResult: BillingResult, outToken: String) {
                                            Timber.d("Consume result: $billingResult, token: $outToken")
                                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                                Timber.d("Purchased product $product")
                                                // Inside this branch product is smart-cast to
                                                // CoinPackProduct, so its coins value is reachable.
                                                addCoins.exec(product.coins.toLong(), CoinsSource.IAP)
                                                purchaseEventsObservable.onNext(InAppPurchaseEvent.InAppPurchaseSuccess)
                                                Analytics.analyticsProxy?.reportEvent(
                                                    "purchase_coins", mapOf(
                                                        "amount" to product.coins.toLong()
                                                    )
                                                )

                                            }
                                        }
                                    })
                                }
                            }
                        } else {
                            Timber.e("Failed to get product for SKU = ${singlePurchase.sku}")
                        }
                    } else if (singlePurchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        Timber.d("State is ${singlePurchase.purchaseState}")
                        purchaseEventsObservable.onNext(InAppPurchaseEvent.InAppPurchaseProcessing)
                    } else {
                        Timber.d("State is ${singlePurchase.purchaseState}, seems to be failed")
                        purchaseEventsObservable.onNext(InAppPurchaseEvent.InAppPurchaseFail)
                    }
                }
            }
            // Logged for every callback, whatever the response code or purchase list.
            Analytics.analyticsProxy?.logGooglePurchasesUpdated(billingResult.responseCode, purchases)
        }
    }

    /**
     * Readiness is checked when this method is called, not on subscription; if the client is not
     * ready, the connection starts only when the returned Completable is subscribed. It errors
     * with BillingConnectionException on a non-OK setup result.
     */
    fun connectToBilling(): Completable {
        return if (billingClient.isReady) {
            Completable.complete()
        } else {
            Completable.create { emitter ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        // A disconnect is only logged; the next connectToBilling call sees the
                        // client not ready and starts a new connection.
                        Timber.d("Billing disconnected")
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Timber.d("Billing connected")
                            emitter.safeOnComplete()
                        } else {
                            emitter.safeOnError(BillingConnectionException("Response = ${billingResult.responseCode}, ${billingResult.debugMessage}"))
                        }
                    }
                })
            }
        }
    }

    /**
     * mapOf keeps insertion order, so the first listed key that prefixes the SKU wins; none of the
     * current keys prefixes another, so at most one can match.
     */
    fun findCoinPackPrefixForSku(sku: String): String? {
        return coinPacksAmounts.keys.firstOrNull { sku.startsWith(it) }
    }

    /**
     * Builds one id per prefix from the tier, e.g. tier 2 gives "coin_pack_1_tier_2",
     * "coin_pack_2_tier_2" and "coin_pack_3_tier_2", and queries them in one request.
     */
    override fun getCoinPacks(): Single<List<CoinPack>> {
        return connectToBilling()
            .andThen(getPurchasesTier.exec())
            .map { tier -> coinPacksPrefixes.map { it + tier } }
            .flatMap { getSkuDetails(it) }
            .map { skuDetails ->
                skuDetails.mapNotNull { singleSkuDetails ->
                    val amount = coinPacksAmounts[findCoinPackPrefixForSku(singleSkuDetails.sku)]
                    // Details whose SKU matches no known prefix are dropped, and SKUs that Play
                    // does not return are simply absent, so the list can have fewer than three
                    // packs or be empty.
                    if (amount != null) {
                        return@mapNotNull CoinPack(
                            singleSkuDetails.sku, amount,
                            singleSkuDetails.priceAmountMicros / 1f / 1e6f,
                            singleSkuDetails.priceCurrencyCode,
                            singleSkuDetails.price
                        )
                    }
                    return@mapNotNull null
                }
            }
    }


    /**
     * Looks up a single SKU formed as "premium_tier_" plus the tier; if Play returns nothing, the
     * Single fails with BillingNoProductException.
     */
    override fun getPremiumProduct(): Single<InAppPurchaseProduct> {
        return connectToBilling()
            .andThen(getPurchasesTier.exec())
            .map { tier -> "$premiumPrefix$tier" }
            .flatMap { getSkuDetails(it) }
            .map { skuDetails ->
                InAppPurchaseProduct(
                    skuDetails.sku,
                    skuDetails.priceAmountMicros / 1f / 1e6f,
                    skuDetails.priceCurrencyCode,
                    skuDetails.price
                )
            }
    }

    /**
     * Exposes the subject only as an Observable, so callers can subscribe but not emit.
     */
    override fun getPurchaseEventsObservable(): Observable<InAppPurchaseEvent> {
        return purchaseEventsObservable
    }

    /**
     * Takes only the first returned detail; an empty result becomes BillingNoProductException
     * raised inside the map.
     */
    fun getSkuDetails(sku: String): Single<SkuDetails> {
        return getSkuDetails(listOf(sku)).map { it.firstOrNull() ?: throw BillingNoProductException() }
    }

    /**
     * Queries only in-app (non-subscription) products; an OK result with a null list fails with
     * BillingNoProductException, and any other code fails with BillingException carrying the code
     * and debug message.
     */
    private fun getSkuDetails(skuList: List<String>): Single<List<SkuDetails>> {
        return Single.create { emitter ->
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build()
            // The query callback completes the Single asynchronously, so the result is emitted on
            // whichever thread Play calls back on.
            billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.d("SKU details list: $skuDetailsList")
                    if (skuDetailsList != null) {
                        emitter.safeOnSuccess(skuDetailsList)
                    } else {
                        emitter.safeOnError(BillingNoProductException())
                    }
                } else {
                    emitter.safeOnError(
                        BillingException("Failed to get SKU details: ${billingResult.responseCode} ${billingResult.debugMessage}")
                    )
                }
            }
        }
    }

    /**
     * A null pack id becomes an empty SKU, which returns no details and fails with
     * BillingNoProductException; the Completable completes once the dialog launches, not when
     * payment finishes.
     */
    override fun purchaseCoinPack(activity: Activity, coinPack: CoinPack): Completable {
        return connectToBilling()
            .andThen(getSkuDetails(coinPack.id.orEmpty()))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { skuDetails ->
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
                // The launch runs on the main thread because of the observeOn above, which Play
                // Billing requires for launchBillingFlow; a non-OK launch code turns into a
                // BillingException.
                Completable.fromCallable {
                    val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
                    if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                        throw BillingException("Failed to launch billing flow: ${responseCode.responseCode} ${responseCode.debugMessage}")
                    }
                    Timber.d("Launched billing flow")
                }
            }
    }

    /**
     * Re-reads the tier on each call so the premium SKU matches the current tier, then launches
     * the flow the same way as a coin pack purchase.
     */
    override fun purchasePremium(activity: Activity): Completable {
        return connectToBilling()
            .andThen(getPurchasesTier.exec())
            .map { tier -> "$premiumPrefix$tier" }
            .flatMap { getSkuDetails(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { skuDetails ->
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
                Completable.fromCallable {
                    val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
                    if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                        throw BillingException("Failed to launch billing flow: ${responseCode.responseCode} ${responseCode.debugMessage}")
                    }
                    Timber.d("Launched billing flow")
                }
            }
    }

    /**
     * Restores premium from the purchases Play reports for in-app items; any PURCHASED item whose
     * SKU starts with "premium_tier_" counts, whatever its tier.
     */
    override fun restorePremium(): Completable {
        return connectToBilling()
            .andThen(Single.fromCallable { billingClient.queryPurchases(BillingClient.SkuType.INAPP).purchasesList.orEmpty() })
            .map { purchasesList ->
                purchasesList?.any {
                    // Pending or otherwise unfinished premium purchases do not count, so restore
                    // then fails with NoPremiumPurchasedException.
                    it.purchaseState == Purchase.PurchaseState.PURCHASED && it.sku.startsWith(premiumPrefix)
                } ?: false
            }
            .flatMapCompletable { premiumPurchaseFound ->
                if (premiumPurchaseFound) {
                    Completable.complete()
                } else {
                    Completable.error(NoPremiumPurchasedException())
                }
            }
            .doOnComplete {
                // doOnComplete runs only on the success path, so premium is set and reported only
                // when a matching purchase was found; this path does not acknowledge the purchase.
                setIsPremium.exec(true)
                Analytics.analyticsProxy?.reportEvent("premium_restored", emptyMap())
            }
    }

    companion object {
        /**
         * Used only to route a purchased SKU to the coin pack branch; the exact pack is decided by
         * the keys of coinPacksAmounts.
         */
        private const val coinPackPrefix = "coin_pack"
        private const val premiumPrefix = "premium_tier_"
        /**
         * Each prefix gets the tier appended to form a SKU; these must match the keys of
         * coinPacksAmounts or the queried packs are dropped for lacking an amount.
         */
        private val coinPacksPrefixes = listOf(
            "coin_pack_1_tier_",
            "coin_pack_2_tier_",
            "coin_pack_3_tier_",
        )
        /**
         * Coins granted per pack prefix, used both to build CoinPack offers and to award coins
         * after a consumed purchase.
         */
        private val coinPacksAmounts = mapOf(
            "coin_pack_1_tier_" to 30,
            "coin_pack_2_tier_" to 100,
            "coin_pack_3_tier_" to 1000
        )
    }
}
