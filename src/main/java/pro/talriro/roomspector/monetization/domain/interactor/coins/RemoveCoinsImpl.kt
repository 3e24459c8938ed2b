/*
 * Debits coins by handing the amount and the spend target straight to CoinsRepository; this class
 * checks nothing itself before forwarding.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins

import pro.talriro.roomspector.monetization.data.model.coins.CoinsSpendTarget
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository

internal class RemoveCoinsImpl(
        private val coinsRepository: CoinsRepository
) : RemoveCoins {

    override fun exec(amount: Long, target: CoinsSpendTarget) {
        coinsRepository.removeCoins(amount, target)
    }
}
