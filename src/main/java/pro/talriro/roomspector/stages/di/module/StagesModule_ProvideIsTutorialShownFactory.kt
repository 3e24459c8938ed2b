/*
 * Supplies the IsTutorialShown interactor by asking isTutorialShownCacheProvider for a cache and
 * wrapping that cache in IsTutorialShownImpl, so reading the tutorial flag goes through the
 * IsTutorialShownCache type.
 */
package pro.talriro.roomspector.stages.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.stages.data.cache.tutorial.IsTutorialShownCache
import pro.talriro.roomspector.stages.domain.stage.interactor.tutorial.IsTutorialShown
import pro.talriro.roomspector.stages.domain.stage.interactor.tutorial.IsTutorialShownImpl

/**
 * A [Provider] of [IsTutorialShownImpl] from the [StagesModule] module.
 */
public class StagesModule_ProvideIsTutorialShownFactory(
  @JvmField val module: StagesModule,
  @JvmField val isTutorialShownCacheProvider: Provider<IsTutorialShownCache>
) : Provider<IsTutorialShown> {
  /**
   * A new IsTutorialShownImpl is built on each call, and the cache is requested each time too, so
   * whether two interactors see one cache object depends on what the provider returns.
   */
  override fun get(): IsTutorialShown =
      Preconditions.checkNotNull(IsTutorialShownImpl(isTutorialShownCacheProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method")
}
