/*
 * Provides CalculateScore by building CalculateScoreImpl over a StageProgressRepository.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.score.interactor.CalculateScoreImpl
import javax.inject.Provider
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository
import com.tellano.differences.domain.score.interactor.CalculateScore

class ScoreModule_ProvideCalculateScoreFactory(
    @JvmField val module: ScoreModule,
    @JvmField val stageProgressRepositoryProvider: Provider<StageProgressRepository>
) : Provider<CalculateScore> {

    override fun get(): CalculateScore {
        // The same repository type is also passed straight to AddStageProgressImpl, so both use
        // one store only if the repository provider returns a shared instance.
        val impl = CalculateScoreImpl(stageProgressRepositoryProvider.get())
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
