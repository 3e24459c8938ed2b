/*
 * Decides whether a hint may be shown: premium users always may, and everyone else may when their
 * coins cover the hint cost.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.hint

import io.reactivex.Single
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCurrentCoinCount
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium

class CanShowHintImpl(
    private val getCurrentCoinCount: GetCurrentCoinCount,
    private val getHintCost: GetHintCost,
    private val isPremium: IsPremium
) : CanShowHint {

    override fun exec(): Single<Boolean> {
        // Premium short-circuits before coins or cost are read.
        if (isPremium.exec()) return Single.just(true)
        // The coin count is read once, when exec is called, not when the returned Single is
        // subscribed.
        val currentCoinCount = getCurrentCoinCount.exec()
        // Example: 3 coins and a cost of 3 gives true; 2 coins gives false; a cost of 0 gives true
        // for any count of zero or more.
        return getHintCost.exec().map { hintCost -> currentCoinCount >= hintCost }
    }
}
