/*
 * Supplies IncrementSessionSolvedStageCount instances, each wrapping a ProgressRewardRepository
 * from an injected provider.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IncrementSessionSolvedStageCount
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IncrementSessionSolvedStageCountImpl
import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepository

class ProgressRewardModule_ProvideIncrementSessionSolvedStageCountFactory(
		@JvmField val module: ProgressRewardModule,
		@JvmField val progressRewardRepositoryProvider: Provider<ProgressRewardRepository>
) : Provider<IncrementSessionSolvedStageCount> {

	/**
	 * Resolves the repository only when called, not when the factory is built, and returns a new
	 * IncrementSessionSolvedStageCountImpl each time.
	 */
	override fun get(): IncrementSessionSolvedStageCount = IncrementSessionSolvedStageCountImpl(progressRewardRepositoryProvider.get())
}
