/*
 * Domain contract that asynchronously gives how many solved stages earn one reward.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

import io.reactivex.Single

interface GetSolvedStageCountForReward {
    fun exec(): Single<Int>
}
