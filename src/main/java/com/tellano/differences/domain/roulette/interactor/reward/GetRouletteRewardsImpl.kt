/*
 * Builds the roulette's weighted reward list from the remote config. It takes the config's
 * roulette reward entries and converts each one into a coins, score or premium reward carrying its
 * configured value. It then pairs each reward with the entry's chance, which serves as its weight,
 * and any failure from the config Single passes through unchanged.
 */
package com.tellano.differences.domain.roulette.interactor.reward

import com.tellano.differences.data.model.roulette.RouletteReward
import com.tellano.differences.data.model.roulette.WeightedRouletteReward

import io.reactivex.Single

import pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette.RouletteRewardType
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig

class GetRouletteRewardsImpl(
    private val getRemoteConfig: GetRemoteConfig
) : GetRouletteRewards {
    override fun exec(): Single<List<WeightedRouletteReward>> =
        getRemoteConfig
            .exec()
            .map { it.roulette.rewards }
            .map { rewards ->
                rewards
                    .mapNotNull { rewardConfig ->
                        val rewardValue = rewardConfig.value.toLong()

                        val reward = when (rewardConfig.type) {
                            RouletteRewardType.COINS -> RouletteReward.CoinsRouletteReward(rewardValue)
                            RouletteRewardType.SCORE -> RouletteReward.ScoreRouletteReward(rewardValue)
                            RouletteRewardType.PREMIUM -> RouletteReward.PremiumRouletteReward
                            // A type the config does not name leaves the reward out.
                            null -> return@mapNotNull null
                        }

                        // The configured chance becomes the weight that GetRandomRouletteReward
                        // later divides into its sampling key.
                        WeightedRouletteReward(reward, rewardConfig.chance)
                    }
            }
}
