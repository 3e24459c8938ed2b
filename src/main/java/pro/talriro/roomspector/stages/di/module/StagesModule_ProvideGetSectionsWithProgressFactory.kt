package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionsWithProgressImpl
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository

class StagesModule_ProvideGetSectionsWithProgressFactory(
		@JvmField val module: StagesModule,
		@JvmField val sectionsRepositoryProvider: Provider<SectionsRepository>,
		@JvmField val stageProgressRepositoryProvider: Provider<StageProgressRepository>
) : Provider<GetSectionsWithProgressImpl> {

	/**
	 * Sections and stage progress are fetched per call, so each interactor gets whatever instances
	 * the providers hand out then.
	 */
	override fun get(): GetSectionsWithProgressImpl = GetSectionsWithProgressImpl(sectionsRepositoryProvider.get(), stageProgressRepositoryProvider.get())
}
