/*
 * Supplies IsProgressRewardInfoShownCache by constructing IsProgressRewardInfoShownCacheImpl from
 * an Android Context obtained through its provider.
 */
package pro.talriro.roomspector.stages.di.module

import android.content.Context
import javax.inject.Provider
import pro.talriro.roomspector.stages.data.cache.progress_reward.IsProgressRewardInfoShownCache
import pro.talriro.roomspector.stages.data.cache.progress_reward.IsProgressRewardInfoShownCacheImpl

class ProgressRewardModule_ProvideIsProgressRewardInfoShownCacheFactory(
		@JvmField val module: ProgressRewardModule,
		@JvmField val contextProvider: Provider<Context>
) : Provider<IsProgressRewardInfoShownCache> {

	/**
	 * Each call builds a new cache object with the Context fetched at that moment.
	 */
	override fun get(): IsProgressRewardInfoShownCache = IsProgressRewardInfoShownCacheImpl(contextProvider.get())
}
