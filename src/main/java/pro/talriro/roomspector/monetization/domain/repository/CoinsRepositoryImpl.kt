/*
 * Keeps the coin balance in CoinsCache and mirrors each change into a BehaviorSubject, so
 * subscribers get the latest count as soon as they subscribe. Every read goes through
 * getCurrentCoinCount, which seeds the cache on first use. Adding and removing both compute the
 * new count, store it, then emit it.
 */
package pro.talriro.roomspector.monetization.domain.repository

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.Locale

import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.monetization.data.cache.CoinsCache
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSource
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSpendTarget

import timber.log.Timber

class CoinsRepositoryImpl constructor(
    private val coinsCache: CoinsCache,
    private val getRemoteConfig: GetRemoteConfig
) : CoinsRepository {

    /**
     * This is built during construction, so creating the repository may already seed the cache and
     * log the initial coins.
     */
    private val coinsUpdatesSubject: BehaviorSubject<Long> =
            BehaviorSubject.createDefault(getCurrentCoinCount())

    override fun getCoinsUpdatesSubject(): Subject<Long> = coinsUpdatesSubject

    // Falls back to the remote config value (or 8) and stores it when nothing is cached yet
    override fun getCurrentCoinCount() =
            coinsCache.getSync() ?: (getRemoteConfig.execSync()?.initialCoinCount ?: 8L).also {
                coinsCache.putSync(it)
                Analytics.logGotCoins(it, CoinsSource.INITIAL.name.lowercase(Locale.getDefault()))
            }

    override fun addCoins(amount: Long, source: CoinsSource) {
        val currentCoinCount = getCurrentCoinCount()

        // Long.MIN_VALUE marks an unlimited balance, so nothing is logged to analytics, stored or
        // emitted.
        if(currentCoinCount == Long.MIN_VALUE) {
            Timber.d("Coin count set to unlimited, would not add $amount")
            return
        }

        Analytics.logGotCoins(amount, source.name.lowercase(Locale.getDefault()))
        val newCoinCount = currentCoinCount + amount
        coinsCache.putSync(newCoinCount)
        // The count is emitted only after the cache write, so the pushed value matches what later
        // reads return.
        coinsUpdatesSubject.onNext(newCoinCount)
        Timber.d("Add $amount coins to $currentCoinCount = $newCoinCount")
    }

    override fun removeCoins(amount: Long, target: CoinsSpendTarget) {
        val currentCoinCount = getCurrentCoinCount()

        if(currentCoinCount == Long.MIN_VALUE) {
            Timber.d("Coin count set to unlimited, would not remove $amount")
            return
        }

        Analytics.analyticsProxy?.reportEvent(
            "spend_coins",
            mapOf(
                "amount" to amount,
                "target" to target.name.lowercase(Locale.getDefault())
            )
        )
        // The balance is clamped at zero: with 5 coins, removing 8 gives -3, which is stored as 0.
        val newCoinCount = (currentCoinCount - amount).coerceAtLeast(0)
        coinsCache.putSync(newCoinCount)
        coinsUpdatesSubject.onNext(newCoinCount)
        Timber.d("Remove $amount coins from $currentCoinCount = $newCoinCount")
    }

}
