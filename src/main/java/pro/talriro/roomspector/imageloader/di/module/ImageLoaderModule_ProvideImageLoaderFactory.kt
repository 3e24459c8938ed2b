/*
 * Provider that builds a fresh ImageLoaderImpl on each get call. It pulls all five dependencies
 * from their own providers and constructs the loader directly, mirroring the module's
 * provideImageLoader body without calling the module.
 */
package pro.talriro.roomspector.imageloader.di.module

import android.content.res.AssetManager
import android.content.res.Resources
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.imageloader.domain.ImageLoader
import pro.talriro.roomspector.imageloader.domain.ImageLoaderImpl
import pro.talriro.roomspector.imageloader.domain.interactor.UncompressFile
import pro.talriro.roomspector.imageloader.util.MemoryManager
import pro.talriro.roomspector.imageloader.util.OpenGLHelper

class ImageLoaderModule_ProvideImageLoaderFactory(
  val module: ImageLoaderModule,
  val assetManagerProvider: Provider<AssetManager>,
  val resourcesProvider: Provider<Resources>,
  val memoryManagerProvider: Provider<MemoryManager>,
  val openGLHelperProvider: Provider<OpenGLHelper>,
  val uncompressFileProvider: Provider<UncompressFile>
) : Provider<ImageLoader> {
  /**
   * Every call resolves all five providers again and yields a new loader.
   */
  override fun get(): ImageLoader {
   val assetManager = assetManagerProvider.get()
   val resources = resourcesProvider.get()
   val memoryManager = memoryManagerProvider.get()
   val openGLHelper = openGLHelperProvider.get()
   val uncompressFile = uncompressFileProvider.get()
   // A Kotlin constructor call cannot yield null, so this check never fails.
   return Preconditions.checkNotNull(ImageLoaderImpl(assetManager, resources, memoryManager, openGLHelper, uncompressFile),
       "Cannot return null from a non-@Nullable @Provides method")
  }
}
