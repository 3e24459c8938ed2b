/*
 * Passes through to the repository, whose Single emits true only when the session's solved count
 * is a positive multiple of minStages.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

import io.reactivex.Single
import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepository

class ShouldGiveRewardImpl(
        private val progressRewardRepository: ProgressRewardRepository
): ShouldGiveReward {
    override fun exec(): Single<Boolean> = progressRewardRepository.shouldGiveReward()
}
