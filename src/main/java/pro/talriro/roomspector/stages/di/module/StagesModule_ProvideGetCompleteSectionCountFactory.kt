/*
 * Supplies GetCompleteSectionCount, which is built on the GetSectionsWithProgress interactor
 * rather than on a repository directly.
 */
package pro.talriro.roomspector.stages.di.module

import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.section.interactor.GetCompleteSectionCount
import pro.talriro.roomspector.stages.domain.section.interactor.GetCompleteSectionCountImpl
import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionsWithProgress

class StagesModule_ProvideGetCompleteSectionCountFactory(
		@JvmField val module: StagesModule,
		@JvmField val getSectionsWithProgressProvider: Provider<GetSectionsWithProgress>
) : Provider<GetCompleteSectionCount> {

	/**
	 * Returns a new GetCompleteSectionCountImpl per call, wrapping the GetSectionsWithProgress
	 * instance obtained from its provider right then.
	 */
	override fun get(): GetCompleteSectionCount = GetCompleteSectionCountImpl(getSectionsWithProgressProvider.get())
}
