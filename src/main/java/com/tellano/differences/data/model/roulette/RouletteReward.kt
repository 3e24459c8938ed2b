/*
 * Models a roulette prize: premium as a singleton, or a Long amount of score or coins.
 */
package com.tellano.differences.data.model.roulette

sealed class RouletteReward {
    object PremiumRouletteReward : RouletteReward()
    class ScoreRouletteReward(val amount: Long) : RouletteReward()
    class CoinsRouletteReward(val amount: Long) : RouletteReward()
}
