/*
 * Provides SessionCountCache through CountersModule: each get() fetches a Context from the stored
 * provider, calls provideSessionCountCache and checks the result with checkNotNull, throwing
 * IllegalStateException on null.
 */
package com.tellano.differences.di.module

import android.content.Context
import javax.inject.Provider
import pro.talriro.roomspector.base.data.cache.session.SessionCountCache

class CountersModule_ProvideSessionCountCacheFactory(module: CountersModule,
                                                     contextProvider: Provider<Context>) : Provider<SessionCountCache> {
    @JvmField
    val module: CountersModule

    @JvmField
    val contextProvider: Provider<Context>

    init {
        this.module = module
        this.contextProvider = contextProvider
    }

    /**
     * Keeps no instance between calls; each call goes through the module again.
     */
    override fun get(): SessionCountCache {
        val context = contextProvider.get()
        return checkNotNull(
            module.provideSessionCountCache(
                context
            ), {
                "Cannot return null from a non-@Nullable @Provides method"
            })
    }
}
