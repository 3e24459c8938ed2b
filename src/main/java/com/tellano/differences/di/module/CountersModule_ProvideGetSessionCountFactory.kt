/*
 * Provides GetSessionCount through CountersModule: each get() pulls a SessionCountCache from the
 * stored provider, calls provideGetSessionCount with it and passes the result through
 * checkNotNull, which throws IllegalStateException with the message below on null.
 */
package com.tellano.differences.di.module

import javax.inject.Provider
import pro.talriro.roomspector.base.data.cache.session.SessionCountCache
import pro.talriro.roomspector.base.domain.interactor.session.GetSessionCount

class CountersModule_ProvideGetSessionCountFactory(module: CountersModule,
                                                   sessionCountCacheProvider: Provider<SessionCountCache>) : Provider<GetSessionCount> {
    @JvmField
    val module: CountersModule

    @JvmField
    val sessionCountCacheProvider: Provider<SessionCountCache>

    init {
        this.module = module
        this.sessionCountCacheProvider = sessionCountCacheProvider
    }

    /**
     * Does not reuse earlier results; each call asks the cache provider again.
     */
    override fun get(): GetSessionCount {
        val sessionCountCache = sessionCountCacheProvider.get()
        return checkNotNull(
            module.provideGetSessionCount(
                sessionCountCache
            ), {
                "Cannot return null from a non-@Nullable @Provides method"
            })
    }
}
