/*
 * Provider that builds a new UncompressFileBzip2Impl from the asset manager provider each time get
 * is called, matching the module's binding.
 */
package pro.talriro.roomspector.imageloader.di.module

import android.content.res.AssetManager
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.imageloader.domain.interactor.UncompressFile
import pro.talriro.roomspector.imageloader.domain.interactor.UncompressFileBzip2Impl

class ImageLoaderModule_ProvideUncompressFileFactory(
  val module: ImageLoaderModule,
  val assetManagerProvider: Provider<AssetManager>
) : Provider<UncompressFile> {
  override fun get(): UncompressFile {
   // Each call asks the asset manager provider again; the constructor result is never null.
   return Preconditions.checkNotNull(UncompressFileBzip2Impl(assetManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
