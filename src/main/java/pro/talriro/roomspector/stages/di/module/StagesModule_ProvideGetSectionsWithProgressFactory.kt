/*
 * Supplies GetSectionsWithProgress by pairing a SectionsRepository with a StageProgressRepository;
 * the GetCompleteSectionCount factory takes this interactor type as its input.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionsWithProgress
import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionsWithProgressImpl
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository

class StagesModule_ProvideGetSectionsWithProgressFactory(
		@JvmField val module: StagesModule,
		@JvmField val sectionsRepositoryProvider: Provider<SectionsRepository>,
		@JvmField val stageProgressRepositoryProvider: Provider<StageProgressRepository>
) : Provider<GetSectionsWithProgress> {

	/**
	 * Both repositories are fetched from their providers on every call, sections first, and passed
	 * positionally into a new GetSectionsWithProgressImpl.
	 */
	override fun get(): GetSectionsWithProgress = GetSectionsWithProgressImpl(sectionsRepositoryProvider.get(), stageProgressRepositoryProvider.get())
}
