/*
 * Provides AddScore by building AddScoreImpl over the ScoreCache that its provider returns.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.data.cache.score.ScoreCache
import com.tellano.differences.domain.score.interactor.AddScoreImpl
import javax.inject.Provider
import com.tellano.differences.domain.score.interactor.AddScore

class ScoreModule_ProvideAddScoreFactory(
    @JvmField val module: ScoreModule,
    @JvmField val scoreCacheProvider: Provider<ScoreCache>
) : Provider<AddScore> {

    override fun get(): AddScore {
        // A new AddScoreImpl is made on each call. The AddStageProgress factory takes an AddScore
        // through its own provider, which can be this factory.
        val impl = AddScoreImpl(scoreCacheProvider.get())
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
