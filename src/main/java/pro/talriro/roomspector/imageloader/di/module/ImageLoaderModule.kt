/*
 * Dagger module binding the image loader's interfaces to their implementations. UncompressFile
 * resolves to the Bzip2 implementation, which then feeds ImageLoaderImpl together with the asset
 * manager, resources, memory manager and OpenGL helper. Both interactors wrap whatever ImageLoader
 * this module yields.
 */
package pro.talriro.roomspector.imageloader.di.module

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import pro.talriro.roomspector.imageloader.domain.ImageLoader
import pro.talriro.roomspector.imageloader.domain.ImageLoaderImpl
import pro.talriro.roomspector.imageloader.domain.interactor.LoadImageWithSize
import pro.talriro.roomspector.imageloader.domain.interactor.LoadImageWithSizeImpl
import pro.talriro.roomspector.imageloader.domain.interactor.LoadVectorImageWithSize
import pro.talriro.roomspector.imageloader.domain.interactor.LoadVectorImageWithSizeImpl
import pro.talriro.roomspector.imageloader.domain.interactor.UncompressFile
import pro.talriro.roomspector.imageloader.domain.interactor.UncompressFileBzip2Impl
import pro.talriro.roomspector.imageloader.util.MemoryManager
import pro.talriro.roomspector.imageloader.util.OpenGLHelper

@Module
class ImageLoaderModule {

    /**
     * No scope annotation here or on the other methods, so each injection creates a new instance.
     */
    @Provides
    fun provideUncompressFile(assetManager: AssetManager): UncompressFile = UncompressFileBzip2Impl(assetManager)

    @Provides
    fun provideImageLoader(
        assetManager: AssetManager,
        resources: Resources,
        memoryManager: MemoryManager,
        openGLHelper: OpenGLHelper,
        uncompressFile: UncompressFile
    ): ImageLoader {
        // Argument order must match ImageLoaderImpl's constructor.
        return ImageLoaderImpl(assetManager, resources, memoryManager, openGLHelper, uncompressFile)
    }

    @Provides
    fun provideLoadImageWithSize(imageLoader: ImageLoader): LoadImageWithSize = LoadImageWithSizeImpl(imageLoader)

    @Provides
    fun provideLoadVectorImageWithSize(imageLoader: ImageLoader): LoadVectorImageWithSize = LoadVectorImageWithSizeImpl(imageLoader)

    /**
     * The memory manager is built from the injected Context.
     */
    @Provides
    fun provideMemoryManager(context: Context): MemoryManager = MemoryManager(context)
}
