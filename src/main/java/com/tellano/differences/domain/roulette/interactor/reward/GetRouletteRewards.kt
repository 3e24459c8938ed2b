/*
 * Supplies the roulette's weighted rewards asynchronously, as a Single that emits the whole list.
 */
package com.tellano.differences.domain.roulette.interactor.reward

import com.tellano.differences.data.model.roulette.WeightedRouletteReward

import io.reactivex.Single

interface GetRouletteRewards {
    fun exec(): Single<List<WeightedRouletteReward>>
}
