/*
 * Contract for the per-session solved-stage counter and the reward rules built on it.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.repository

import io.reactivex.Single

interface ProgressRewardRepository {
    fun incrementSolvedStageCount()
    fun shouldGiveReward(): Single<Boolean>
    fun getSolvedStageCountForReward(): Single<Int>
}
