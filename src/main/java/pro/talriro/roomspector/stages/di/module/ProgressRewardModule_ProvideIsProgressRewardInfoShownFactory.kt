/*
 * Supplies IsProgressRewardInfoShown by wrapping an IsProgressRewardInfoShownCache, the same
 * dependency type the SetProgressRewardInfoShown factory consumes.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.data.cache.progress_reward.IsProgressRewardInfoShownCache
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IsProgressRewardInfoShown
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IsProgressRewardInfoShownImpl

class ProgressRewardModule_ProvideIsProgressRewardInfoShownFactory(
		@JvmField val module: ProgressRewardModule,
		@JvmField val isProgressRewardInfoShownCacheProvider: Provider<IsProgressRewardInfoShownCache>
) : Provider<IsProgressRewardInfoShown> {

	/**
	 * Creates a new IsProgressRewardInfoShownImpl per call, resolving the cache from its provider
	 * only at that point.
	 */
	override fun get(): IsProgressRewardInfoShown = IsProgressRewardInfoShownImpl(isProgressRewardInfoShownCacheProvider.get())
}
