/*
 * Domain contract that asynchronously tells whether a reward is due now.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

import io.reactivex.Single

interface ShouldGiveReward {
    fun exec(): Single<Boolean>
}
