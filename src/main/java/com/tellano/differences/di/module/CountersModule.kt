/*
 * Dagger module that wires the session counter: a SessionCountCache built on the Context, a
 * GetSessionCount built on that cache, and an IncrementSessionCount that takes both. The
 * incrementer depends on the reader, so Dagger must build GetSessionCount for it first. None of
 * the bindings is scoped, so each request builds a separate SessionCountCacheImpl object.
 */
package com.tellano.differences.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import pro.talriro.roomspector.base.data.cache.session.SessionCountCache
import pro.talriro.roomspector.base.data.cache.session.SessionCountCacheImpl
import pro.talriro.roomspector.base.domain.interactor.session.GetSessionCount
import pro.talriro.roomspector.base.domain.interactor.session.GetSessionCountImpl
import pro.talriro.roomspector.base.domain.interactor.session.IncrementSessionCount
import pro.talriro.roomspector.base.domain.interactor.session.IncrementSessionCountImpl

@Module
class CountersModule {

    @Provides
    fun provideSessionCountCache(context: Context): SessionCountCache {
        return SessionCountCacheImpl(context)
    }

    /**
     * Sits before the provider of its first argument; Dagger orders construction by dependency,
     * not by position in the file.
     */
    @Provides
    fun provideIncrementSessionCount(
        getSessionCount: GetSessionCount,
        sessionCountCache: SessionCountCache
    ): IncrementSessionCount {
        return IncrementSessionCountImpl(
            getSessionCount,
            sessionCountCache
        )
    }

    @Provides
    fun provideGetSessionCount(sessionCountCache: SessionCountCache): GetSessionCount {
        return GetSessionCountImpl(
            sessionCountCache
        )
    }
}
