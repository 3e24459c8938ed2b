/*
 * Provides SizesRepository through AppModule: each get() fetches Resources from the stored
 * provider, calls provideSizesRepository and checks the result with checkNotNull, throwing
 * IllegalStateException on null.
 */
package com.tellano.differences.di.module

import android.content.res.Resources
import com.tellano.differences.domain.misc.repository.SizesRepository
import javax.inject.Provider

class AppModule_ProvideSizesRepositoryFactory(module: AppModule,
                                              resourcesProvider: Provider<Resources>) : Provider<SizesRepository> {
    @JvmField
    val module: AppModule

    @JvmField
    val resourcesProvider: Provider<Resources>

    init {
        this.module = module
        this.resourcesProvider = resourcesProvider
    }

    /**
     * Holds nothing between calls, so repeated calls rebuild through the module.
     */
    override fun get(): SizesRepository {
        val resources = resourcesProvider.get()
        return checkNotNull(
            module.provideSizesRepository(
                resources
            ), {
                "Cannot return null from a non-@Nullable @Provides method"
            })
    }
}
