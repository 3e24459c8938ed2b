/*
 * Charges the add-time price: it waits for GetAddTimeCost, debits that many coins with the
 * ADD_TIME target, and then completes.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.add_time

import io.reactivex.Completable
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSpendTarget
import pro.talriro.roomspector.monetization.domain.interactor.coins.RemoveCoins

internal class BuyAddTimeImpl(
        private val getAddTimeCost: GetAddTimeCost,
        private val removeCoins: RemoveCoins
) : BuyAddTime {

    override fun exec(): Completable {
        return getAddTimeCost.exec().flatMapCompletable {
            // This runs synchronously inside flatMapCompletable; with a cost of 0 (premium or
            // instant app), removeCoins is still called, with 0.
            removeCoins.exec(it, CoinsSpendTarget.ADD_TIME)
            Completable.complete()
        }
    }
}
