/*
 * Passes straight through to the repository, so the Single emits the roulette minStages value that
 * the repository reads from remote config.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

import io.reactivex.Single
import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepository

class GetSolvedStageCountForRewardImpl(
        private val progressRewardRepository: ProgressRewardRepository
): GetSolvedStageCountForReward {
    override fun exec(): Single<Int> = progressRewardRepository.getSolvedStageCountForReward()
}
