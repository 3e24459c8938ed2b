/*
 * Provider that wraps the ImageLoader from its provider in a new LoadImageWithSizeImpl on every
 * get call.
 */
package pro.talriro.roomspector.imageloader.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.imageloader.domain.ImageLoader
import pro.talriro.roomspector.imageloader.domain.interactor.LoadImageWithSize
import pro.talriro.roomspector.imageloader.domain.interactor.LoadImageWithSizeImpl

class ImageLoaderModule_ProvideLoadImageWithSizeFactory(
  val module: ImageLoaderModule,
  val imageLoaderProvider: Provider<ImageLoader>
) : Provider<LoadImageWithSize> {
  override fun get(): LoadImageWithSize {
   // A fresh loader is requested on each call, and the constructor result is never null.
   return Preconditions.checkNotNull(LoadImageWithSizeImpl(imageLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
