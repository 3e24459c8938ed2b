/*
 * Picks one reward from a weighted list that the caller supplies and returns it.
 */
package com.tellano.differences.domain.roulette.interactor.reward

import com.tellano.differences.data.model.roulette.WeightedRouletteReward

interface GetRandomRouletteReward {
    fun exec(rewards: List<WeightedRouletteReward>) : WeightedRouletteReward
}
