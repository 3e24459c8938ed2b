/*
 * Supplies GetSolvedStageCountForReward instances backed by a ProgressRewardRepository taken from
 * an injected provider.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.GetSolvedStageCountForReward
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.GetSolvedStageCountForRewardImpl
import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepository

class ProgressRewardModule_ProvideGetSolvedStageCountForRewardFactory(
		@JvmField val module: ProgressRewardModule,
		@JvmField val progressRewardRepositoryProvider: Provider<ProgressRewardRepository>
) : Provider<GetSolvedStageCountForReward> {

	/**
	 * Each call constructs a new GetSolvedStageCountForRewardImpl and fetches the repository only
	 * then, so whether callers share a repository follows that provider's binding.
	 */
	override fun get(): GetSolvedStageCountForReward = GetSolvedStageCountForRewardImpl(progressRewardRepositoryProvider.get())
}
