package com.tellano.differences.domain.roulette.interactor.reward

import com.tellano.differences.data.model.roulette.RouletteReward
import com.tellano.differences.data.model.roulette.WeightedRouletteReward

import io.reactivex.Single

import pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette.RewardType
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig

class GetRouletteRewardsImpl(
    private val getRemoteConfig: GetRemoteConfig
) : GetRouletteRewards {
    /**
     * Keeps the order of the remote config list; an empty config gives an empty list.
     */
    override fun exec(): Single<List<WeightedRouletteReward>> =
        getRemoteConfig
            .exec()
            .map { it.roulette.rewards }
            .map { rewards ->
                rewards
                    .map { rewardConfig ->
                        val rewardValue = rewardConfig.value.toLong()

                        // The value is converted to Long before the type is checked, so premium
                        // converts it too but never uses it.
                        val reward = when (rewardConfig.type) {
                            RewardType.COINS -> RouletteReward.CoinsRouletteReward(rewardValue)
                            RewardType.SCORE -> RouletteReward.ScoreRouletteReward(rewardValue)
                            RewardType.PREMIUM -> RouletteReward.PremiumRouletteReward
                        }

                        // The configured chance becomes the weight the sampler divides by.
                        WeightedRouletteReward(reward, rewardConfig.chance)
                    }
            }
}
