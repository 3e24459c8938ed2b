/*
 * Domain contract for marking the progress reward info as shown.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

interface SetProgressRewardInfoShown {
    fun exec()
}
