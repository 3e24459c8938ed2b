/*
 * Supplies SetProgressRewardInfoShown by wrapping an IsProgressRewardInfoShownCache, the same
 * dependency type the IsProgressRewardInfoShown factory reads from.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.data.cache.progress_reward.IsProgressRewardInfoShownCache
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.SetProgressRewardInfoShown
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.SetProgressRewardInfoShownImpl

class ProgressRewardModule_ProvideSetProgressRewardInfoShownFactory(
		@JvmField val module: ProgressRewardModule,
		@JvmField val isProgressRewardInfoShownCacheProvider: Provider<IsProgressRewardInfoShownCache>
) : Provider<SetProgressRewardInfoShown> {

	/**
	 * The cache comes from the provider at call time, and a new SetProgressRewardInfoShownImpl is
	 * returned on each call.
	 */
	override fun get(): SetProgressRewardInfoShown = SetProgressRewardInfoShownImpl(isProgressRewardInfoShownCacheProvider.get())
}
