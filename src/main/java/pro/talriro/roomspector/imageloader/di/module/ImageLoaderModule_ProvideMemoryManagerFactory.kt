/*
 * Provider creating a new MemoryManager from the current Context on every get call, without going
 * through the module.
 */
package pro.talriro.roomspector.imageloader.di.module

import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.imageloader.util.MemoryManager

class ImageLoaderModule_ProvideMemoryManagerFactory(val module: ImageLoaderModule, val contextProvider: Provider<Context>) : Provider<MemoryManager> {
  override fun get(): MemoryManager {
   return Preconditions.checkNotNull(MemoryManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
