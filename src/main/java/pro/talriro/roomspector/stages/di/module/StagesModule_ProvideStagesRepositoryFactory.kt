/*
 * Supplies a StagesRepository by combining an AssetManager and a Gson instance, each taken from
 * its provider, into a StagesRepositoryImpl.
 */
package pro.talriro.roomspector.stages.di.module

import android.content.res.AssetManager
import com.google.gson.Gson
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepositoryImpl

/**
 * A [Provider] of [StagesRepositoryImpl] from the [StagesModule] module.
 */
public class StagesModule_ProvideStagesRepositoryFactory(
  @JvmField val module: StagesModule,
  @JvmField val assetManagerProvider: Provider<AssetManager>,
  @JvmField val gsonProvider: Provider<Gson>
) : Provider<StagesRepository> {
  /**
   * Both dependencies are fetched on every call and a new repository is returned each time;
   * checkNotNull would fail with its message only if the constructed value were null.
   */
  override fun get(): StagesRepository =
      Preconditions.checkNotNull(StagesRepositoryImpl(assetManagerProvider.get(),
          gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
