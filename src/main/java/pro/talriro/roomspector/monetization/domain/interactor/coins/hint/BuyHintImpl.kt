/*
 * Buys a hint by first getting its current cost from GetHintCost, then passing that cost to
 * RemoveCoins tagged with the HINT spend target.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.hint

import io.reactivex.Completable
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSpendTarget
import pro.talriro.roomspector.monetization.domain.interactor.coins.RemoveCoins

class BuyHintImpl(
    private val getHintCost: GetHintCost,
    private val removeCoins: RemoveCoins
) : BuyHint {
    override fun exec(): Completable {
        // Cost is resolved before RemoveCoins is called, so a cost of 0 (free tier, premium or
        // instant app) is still passed through with the HINT target.
        return getHintCost.exec().flatMapCompletable { hintCost ->
            removeCoins.exec(hintCost, CoinsSpendTarget.HINT)
            Completable.complete()
        }
    }
}
