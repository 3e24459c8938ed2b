/*
 * Implements the progress reward info flag by passing the context and the name
 * "is_progress_reward_info_shown" to BaseBooleanCacheImpl, which holds all the logic.
 */
package pro.talriro.roomspector.stages.data.cache.progress_reward

import android.content.Context

import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl

class IsProgressRewardInfoShownCacheImpl(context: Context) :
    BaseBooleanCacheImpl(context, "is_progress_reward_info_shown"),
    IsProgressRewardInfoShownCache {

    companion object {}
}
