/*
 * Chooses one non-premium roulette reward by weighted random sampling. Each entry gets the key
 * -ln(u)/weight, where u is uniform in [0, 1), and the smallest key wins. As a result, an entry
 * with weight 3 beats an entry with weight 1 three times in four.
 */
package com.tellano.differences.domain.roulette.interactor.reward

import com.tellano.differences.data.model.roulette.RouletteReward
import com.tellano.differences.data.model.roulette.WeightedRouletteReward

import timber.log.Timber

import kotlin.math.ln
import kotlin.random.Random

/**
 * Implementation of Weighted Random Sampling
 */
class GetRandomRouletteRewardImpl : GetRandomRouletteReward {
    override fun exec(rewards: List<WeightedRouletteReward>): WeightedRouletteReward {
        var bestElement: WeightedRouletteReward? = null
        var bestKey = Double.MAX_VALUE

        rewards
            .filterNot { it.reward is RouletteReward.PremiumRouletteReward }
            .forEach { currentElement ->
                val key = -ln(Random.nextDouble()) / currentElement.weight

                if (key < bestKey) {
                    bestElement = currentElement

                    bestKey = key
                }
            }

        // This branch runs when no key falls below Double.MAX_VALUE, for example when the filtered
        // list is empty or every weight is zero. On an empty list, random() throws.
        return bestElement ?: run {
            Timber.e("Can not choose best element!")

            rewards
                .filterNot { it.reward is RouletteReward.PremiumRouletteReward }
                .random()
        }
    }
}
