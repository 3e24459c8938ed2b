/*
 * Contract to credit an amount of coins, tagged with where they came from.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins

import pro.talriro.roomspector.monetization.data.model.coins.CoinsSource

interface AddCoins {
    fun exec(amount: Long, source: CoinsSource)
}
