/*
 * Pairs a roulette reward with its Float weight.
 */
package com.tellano.differences.data.model.roulette

data class WeightedRouletteReward(
    val reward: RouletteReward,
    val weight: Float
)
