/*
 * Supplies ShouldGiveReward instances backed by a ProgressRewardRepository obtained through an
 * injected provider.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.ShouldGiveReward
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.ShouldGiveRewardImpl
import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepository

class ProgressRewardModule_ProvideShouldGiveRewardFactory(
		@JvmField val module: ProgressRewardModule,
		@JvmField val progressRewardRepositoryProvider: Provider<ProgressRewardRepository>
) : Provider<ShouldGiveReward> {

	/**
	 * Constructs a new ShouldGiveRewardImpl per call, fetching the repository only when this
	 * method runs, not when the factory is created.
	 */
	override fun get(): ShouldGiveReward = ShouldGiveRewardImpl(progressRewardRepositoryProvider.get())
}
