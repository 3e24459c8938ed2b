/*
 * Supplies GetFirstNotCompletedStage, combining section, stage and stage-progress repositories
 * that each arrive through their own provider.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository
import pro.talriro.roomspector.stages.domain.stage.interactor.GetFirstNotCompletedStage
import pro.talriro.roomspector.stages.domain.stage.interactor.GetFirstNotCompletedStageImpl
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository

class StagesModule_ProvideGetFirstNotCompletedStageFactory(
		@JvmField val module: StagesModule,
		@JvmField val sectionsRepositoryProvider: Provider<SectionsRepository>,
		@JvmField val stagesRepositoryProvider: Provider<StagesRepository>,
		@JvmField val stageProgressRepositoryProvider: Provider<StageProgressRepository>
) : Provider<GetFirstNotCompletedStage> {

	/**
	 * Repositories are resolved in argument order, sections, then stages, then progress, each time
	 * this runs; the Impl receives them positionally, so reordering its parameters requires
	 * matching changes here.
	 */
	override fun get(): GetFirstNotCompletedStage = GetFirstNotCompletedStageImpl(sectionsRepositoryProvider.get(), stagesRepositoryProvider.get(), stageProgressRepositoryProvider.get())
}
