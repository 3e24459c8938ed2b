/*
 * Domain contract that synchronously answers whether the progress reward info was already shown.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

interface IsProgressRewardInfoShown {
    fun exec(): Boolean
}
