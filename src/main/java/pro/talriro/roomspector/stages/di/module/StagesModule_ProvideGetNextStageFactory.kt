/*
 * Supplies GetNextStage, which depends only on a StagesRepository and not on stage progress.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.stage.interactor.GetNextStage
import pro.talriro.roomspector.stages.domain.stage.interactor.GetNextStageImpl
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository

class StagesModule_ProvideGetNextStageFactory(
		@JvmField val module: StagesModule,
		@JvmField val stagesRepositoryProvider: Provider<StagesRepository>
) : Provider<GetNextStage> {

	/**
	 * Creates a new GetNextStageImpl on each call with a freshly resolved StagesRepository.
	 */
	override fun get(): GetNextStage = GetNextStageImpl(stagesRepositoryProvider.get())
}
