/*
 * Supplies a SectionsRepository by combining an AssetManager and a Gson instance, each taken from
 * its provider, into a SectionsRepositoryImpl.
 */
package pro.talriro.roomspector.stages.di.module

import android.content.res.AssetManager
import com.google.gson.Gson
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepositoryImpl

/**
 * A [Provider] of [SectionsRepositoryImpl] from the [StagesModule] module.
 */
public class StagesModule_ProvideSectionsRepositoryFactory(
  @JvmField val module: StagesModule,
  @JvmField val assetManagerProvider: Provider<AssetManager>,
  @JvmField val gsonProvider: Provider<Gson>
) : Provider<SectionsRepository> {
  /**
   * Both dependencies are fetched on every call and a new repository is returned each time;
   * checkNotNull would fail with its message only if the constructed value were null.
   */
  override fun get(): SectionsRepository =
      Preconditions.checkNotNull(SectionsRepositoryImpl(assetManagerProvider.get(),
          gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
