/*
 * Supplies the SetTutorialShown interactor by wrapping an IsTutorialShownCache from
 * isTutorialShownCacheProvider in SetTutorialShownImpl, the same cache type the IsTutorialShown
 * factory reads from.
 */
package pro.talriro.roomspector.stages.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.stages.data.cache.tutorial.IsTutorialShownCache
import pro.talriro.roomspector.stages.domain.stage.interactor.tutorial.SetTutorialShown
import pro.talriro.roomspector.stages.domain.stage.interactor.tutorial.SetTutorialShownImpl

/**
 * A [Provider] of [SetTutorialShownImpl] from the [StagesModule] module.
 */
public class StagesModule_ProvideSetTutorialShownFactory(
  @JvmField val module: StagesModule,
  @JvmField val isTutorialShownCacheProvider: Provider<IsTutorialShownCache>
) : Provider<SetTutorialShown> {
  /**
   * Writes of the tutorial flag reach what IsTutorialShown reads only if both factories' providers
   * hand back caches over the same stored data; a new interactor is created per call.
   */
  override fun get(): SetTutorialShown =
      Preconditions.checkNotNull(SetTutorialShownImpl(isTutorialShownCacheProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method")
}
