/*
 * Builds the tutorial-flag cache for injection by passing a Context from contextProvider into a
 * new IsTutorialShownCacheImpl.
 */
package pro.talriro.roomspector.stages.di.module

import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.stages.data.cache.tutorial.IsTutorialShownCache
import pro.talriro.roomspector.stages.data.cache.tutorial.IsTutorialShownCacheImpl

/**
 * A [Provider] of [IsTutorialShownCacheImpl] from the [StagesModule] module.
 */
public class StagesModule_ProvideIsTutorialShownCacheFactory(
  @JvmField val module: StagesModule,
  @JvmField val contextProvider: Provider<Context>
) : Provider<IsTutorialShownCache> {
  /**
   * The Context is fetched again and a new cache is built on every call, so this method shares no
   * state between calls; checkNotNull would throw with the given message only if the constructed
   * value were null.
   */
  override fun get(): IsTutorialShownCache = Preconditions.checkNotNull(IsTutorialShownCacheImpl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
