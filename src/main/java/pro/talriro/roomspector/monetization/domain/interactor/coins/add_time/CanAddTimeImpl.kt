/*
 * Decides whether adding time is allowed: premium users always may, and everyone else needs at
 * least the add-time cost in coins.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.add_time

import io.reactivex.Single
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCurrentCoinCount
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium

internal class CanAddTimeImpl(
        private val getCurrentCoinCount: GetCurrentCoinCount,
        private val getAddTimeCost: GetAddTimeCost,
        private val isPremium: IsPremium
) : CanAddTime {

    override fun exec(): Single<Boolean> {
        if (isPremium.exec()) {
            return Single.just(true)
        }

        // The balance is read when exec is called, not when the Single is subscribed; for example,
        // 3 coins against a cost of 3 gives true, and 2 gives false.
        val currentCoins = getCurrentCoinCount.exec()
        return getAddTimeCost.exec().map {
            currentCoins >= it
        }
    }
}
