/*
 * Supplies the PreCacheStages interactor, built from a SectionsRepository and a StagesRepository
 * drawn from two separate providers. Both repositories are resolved only when get() runs, not when
 * the factory object is constructed.
 */
package pro.talriro.roomspector.stages.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository
import pro.talriro.roomspector.stages.domain.stage.interactor.PreCacheStages
import pro.talriro.roomspector.stages.domain.stage.interactor.PreCacheStagesImpl
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository

/**
 * A [Provider] of [PreCacheStagesImpl] from the [StagesModule] module.
 */
public class StagesModule_ProvidePreCacheStagesFactory(
  @JvmField val module: StagesModule,
  @JvmField val sectionsRepositoryProvider: Provider<SectionsRepository>,
  @JvmField val stagesRepositoryProvider: Provider<StagesRepository>
) : Provider<PreCacheStages> {
  /**
   * Arguments go in the order sections then stages, as PreCacheStagesImpl takes them; each call
   * builds a new interactor around whatever repositories the two providers return at that moment.
   */
  override fun get(): PreCacheStages =
      Preconditions.checkNotNull(PreCacheStagesImpl(sectionsRepositoryProvider.get(),
          stagesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
