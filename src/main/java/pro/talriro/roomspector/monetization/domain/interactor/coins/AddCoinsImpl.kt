/*
 * Credits coins by forwarding the amount and source unchanged to CoinsRepository; any amount,
 * including zero or negative, is passed through as given.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins

import pro.talriro.roomspector.monetization.data.model.coins.CoinsSource
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository

internal class AddCoinsImpl(
        private val coinsRepository: CoinsRepository
) : AddCoins {

    override fun exec(amount: Long, source: CoinsSource) {
        coinsRepository.addCoins(amount, source)
    }
}
