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
  /**
   * Each call builds a new LoadImageWithSizeImpl around whatever ImageLoader the provider returns.
   */
  override fun get(): LoadImageWithSize {
   val imageLoader = imageLoaderProvider.get()
   val instance = LoadImageWithSizeImpl(imageLoader)
   return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
  }
}
