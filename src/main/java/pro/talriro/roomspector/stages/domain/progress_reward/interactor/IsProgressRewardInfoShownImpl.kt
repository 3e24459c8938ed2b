/*
 * Reads the cached flag synchronously; a null from getSync counts as not shown, so an empty cache
 * yields false.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

import pro.talriro.roomspector.stages.data.cache.progress_reward.IsProgressRewardInfoShownCache

class IsProgressRewardInfoShownImpl(
        private val isProgressRewardInfoShownCache: IsProgressRewardInfoShownCache
) : IsProgressRewardInfoShown {
    override fun exec() = isProgressRewardInfoShownCache.getSync() ?: false
}
