/*
 * Narrows BaseCache to a nullable Boolean for the progress reward info flag.
 */
package pro.talriro.roomspector.stages.data.cache.progress_reward

import pro.talriro.roomspector.base.data.cache.base.BaseCache

interface IsProgressRewardInfoShownCache : BaseCache<Boolean?>
