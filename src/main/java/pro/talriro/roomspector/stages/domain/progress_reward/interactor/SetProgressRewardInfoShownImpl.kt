/*
 * Writes true into the same cache that IsProgressRewardInfoShownImpl reads, so that check returns
 * true afterwards; nothing here ever writes false.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

import pro.talriro.roomspector.stages.data.cache.progress_reward.IsProgressRewardInfoShownCache

class SetProgressRewardInfoShownImpl(
        private val isProgressRewardInfoShownCache: IsProgressRewardInfoShownCache
) : SetProgressRewardInfoShown {
    override fun exec() {
        isProgressRewardInfoShownCache.putSync(true)
    }
}
