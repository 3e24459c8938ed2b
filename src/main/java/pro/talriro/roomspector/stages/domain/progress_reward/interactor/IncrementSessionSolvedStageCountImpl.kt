/*
 * Forwards each call to the repository, which adds one to its in-memory session counter; nothing
 * is returned.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepository

class IncrementSessionSolvedStageCountImpl(
        private val progressRewardRepository: ProgressRewardRepository
) : IncrementSessionSolvedStageCount {
    override fun exec() {
        progressRewardRepository.incrementSolvedStageCount()
    }
}
