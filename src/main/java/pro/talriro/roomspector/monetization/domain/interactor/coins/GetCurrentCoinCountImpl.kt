/*
 * Reads the coin count synchronously from CoinsRepository and returns it unchanged, with no
 * caching in this class.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins

import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository

internal class GetCurrentCoinCountImpl(
        private val coinsRepository: CoinsRepository
) : GetCurrentCoinCount {

    override fun exec(): Long {
        return coinsRepository.getCurrentCoinCount()
    }
}
