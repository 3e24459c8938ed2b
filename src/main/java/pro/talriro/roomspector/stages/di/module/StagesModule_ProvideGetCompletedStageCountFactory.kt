/*
 * Supplies GetCompletedStageCount backed by a StageProgressRepository from an injected provider.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.stage.interactor.GetCompletedStageCount
import pro.talriro.roomspector.stages.domain.stage.interactor.GetCompletedStageCountImpl
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository

class StagesModule_ProvideGetCompletedStageCountFactory(
		@JvmField val module: StagesModule,
		@JvmField val stageProgressRepositoryProvider: Provider<StageProgressRepository>
) : Provider<GetCompletedStageCount> {

	/**
	 * Each call builds a new GetCompletedStageCountImpl and resolves the StageProgressRepository
	 * at that moment, not at factory construction.
	 */
	override fun get(): GetCompletedStageCount = GetCompletedStageCountImpl(stageProgressRepositoryProvider.get())
}
