/*
 * Supplies ProgressRewardRepository, the dependency type the reward-count and should-give-reward
 * factories take, backed by GetRemoteConfig.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepository
import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepositoryImpl

class ProgressRewardModule_ProvideProgressRewardRepositoryFactory(
		@JvmField val module: ProgressRewardModule,
		@JvmField val getRemoteConfigProvider: Provider<GetRemoteConfig>
) : Provider<ProgressRewardRepository> {

	/**
	 * Each call builds a new ProgressRewardRepositoryImpl with a GetRemoteConfig fetched from its
	 * provider at that moment.
	 */
	override fun get(): ProgressRewardRepository = ProgressRewardRepositoryImpl(getRemoteConfigProvider.get())
}
