/*
 * Supplies GetStagesWithProgress by pairing a StagesRepository with a StageProgressRepository, the
 * stage-level counterpart of the sections-with-progress factory.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagesWithProgress
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagesWithProgressImpl
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository

class StagesModule_ProvideGetStagesWithProgressFactory(
		@JvmField val module: StagesModule,
		@JvmField val stagesRepositoryProvider: Provider<StagesRepository>,
		@JvmField val stageProgressRepositoryProvider: Provider<StageProgressRepository>
) : Provider<GetStagesWithProgress> {

	/**
	 * Each call resolves both repositories, stages first, and passes them in that order to a new
	 * GetStagesWithProgressImpl.
	 */
	override fun get(): GetStagesWithProgress = GetStagesWithProgressImpl(stagesRepositoryProvider.get(), stageProgressRepositoryProvider.get())
}
