package pro.talriro.roomspector.imageloader.di.module

import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.imageloader.util.MemoryManager

class ImageLoaderModule_ProvideMemoryManagerFactory(val module: ImageLoaderModule, val contextProvider: Provider<Context>) : Provider<MemoryManager> {
  /**
   * Each call builds a new MemoryManager from the provided Context.
   */
  override fun get(): MemoryManager {
   val context = contextProvider.get()
   val instance = MemoryManager(context)
   return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
  }
}
