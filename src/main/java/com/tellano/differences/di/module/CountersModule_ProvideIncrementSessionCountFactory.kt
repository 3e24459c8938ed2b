/*
 * Provides IncrementSessionCount through CountersModule. The constructor keeps the module plus
 * providers for GetSessionCount and SessionCountCache. Each get() pulls the reader first and the
 * cache second, hands both to provideIncrementSessionCount in that order, and passes the result
 * through checkNotNull, so a null stops with IllegalStateException. The reader's own cache and the
 * one fetched here come from separate provider calls.
 */
package com.tellano.differences.di.module

import javax.inject.Provider
import pro.talriro.roomspector.base.data.cache.session.SessionCountCache
import pro.talriro.roomspector.base.domain.interactor.session.GetSessionCount
import pro.talriro.roomspector.base.domain.interactor.session.IncrementSessionCount

class CountersModule_ProvideIncrementSessionCountFactory(module: CountersModule,
                                                         getSessionCountProvider: Provider<GetSessionCount>,
                                                         sessionCountCacheProvider: Provider<SessionCountCache>) : Provider<IncrementSessionCount> {
    @JvmField
    val module: CountersModule

    @JvmField
    val getSessionCountProvider: Provider<GetSessionCount>

    @JvmField
    val sessionCountCacheProvider: Provider<SessionCountCache>

    init {
        this.module = module
        this.getSessionCountProvider = getSessionCountProvider
        this.sessionCountCacheProvider = sessionCountCacheProvider
    }

    /**
     * Both providers are queried on every call, before the module method runs.
     */
    override fun get(): IncrementSessionCount {
        val getSessionCount = getSessionCountProvider.get()
        val sessionCountCache = sessionCountCacheProvider.get()
        return checkNotNull(
            module.provideIncrementSessionCount(
                getSessionCount,
                sessionCountCache
            ), {
                "Cannot return null from a non-@Nullable @Provides method"
            })
    }
}
