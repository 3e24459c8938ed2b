/*
 * Provider that builds a new LoadVectorImageWithSizeImpl around the ImageLoader from its provider
 * each time get is called.
 */
package pro.talriro.roomspector.imageloader.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.imageloader.domain.ImageLoader
import pro.talriro.roomspector.imageloader.domain.interactor.LoadVectorImageWithSize
import pro.talriro.roomspector.imageloader.domain.interactor.LoadVectorImageWithSizeImpl

class ImageLoaderModule_ProvideLoadVectorImageWithSizeFactory(
  val module: ImageLoaderModule,
  val imageLoaderProvider: Provider<ImageLoader>
) : Provider<LoadVectorImageWithSize> {
  override fun get(): LoadVectorImageWithSize {
   // The null check cannot fail, since a constructor call in Kotlin always yields an object.
   return Preconditions.checkNotNull(LoadVectorImageWithSizeImpl(imageLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
