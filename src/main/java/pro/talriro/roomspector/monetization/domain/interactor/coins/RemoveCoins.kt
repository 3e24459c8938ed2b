/*
 * Contract to debit an amount of coins, tagged with what they were spent on.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins

import pro.talriro.roomspector.monetization.data.model.coins.CoinsSpendTarget

interface RemoveCoins {
    fun exec(amount: Long, target: CoinsSpendTarget)
}
