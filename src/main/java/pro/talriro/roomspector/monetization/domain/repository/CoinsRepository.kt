/*
 * Declares coin balance storage: reading the count, adding or removing coins with a recorded
 * source or target, and a Subject that carries balance updates.
 */
package pro.talriro.roomspector.monetization.domain.repository

import io.reactivex.subjects.Subject

import pro.talriro.roomspector.monetization.data.model.coins.CoinsSource
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSpendTarget

interface CoinsRepository {

    fun getCoinsUpdatesSubject(): Subject<Long>

    fun getCurrentCoinCount(): Long

    fun addCoins(amount: Long, source: CoinsSource)

    fun removeCoins(amount: Long, target: CoinsSpendTarget)

}
