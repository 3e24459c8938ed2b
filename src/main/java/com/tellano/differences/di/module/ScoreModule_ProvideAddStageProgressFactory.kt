/*
 * Assembles AddStageProgressImpl from seven dependencies: remote config, stage progress storage,
 * score and star calculation, adding score and coins, and the session solved-stage counter. It
 * sits after other score factories in the chain: CalculateScore and AddScore come from factories
 * in this package. CalculateScore also takes the same StageProgressRepository type that is passed
 * in here directly.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.score.interactor.AddScore
import com.tellano.differences.domain.score.interactor.AddStageProgress
import com.tellano.differences.domain.score.interactor.AddStageProgressImpl
import com.tellano.differences.domain.score.interactor.CalculateScore
import com.tellano.differences.domain.score.interactor.CalculateStars
import javax.inject.Provider
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IncrementSessionSolvedStageCount
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository

class ScoreModule_ProvideAddStageProgressFactory(
    @JvmField val module: ScoreModule,
    @JvmField val getRemoteConfigProvider: Provider<GetRemoteConfig>,
    @JvmField val stageProgressRepositoryProvider: Provider<StageProgressRepository>,
    @JvmField val calculateScoreProvider: Provider<CalculateScore>,
    @JvmField val calculateStarsProvider: Provider<CalculateStars>,
    @JvmField val addScoreProvider: Provider<AddScore>,
    @JvmField val addCoinsProvider: Provider<AddCoins>,
    @JvmField val incrementSessionSolvedStageCountProvider: Provider<IncrementSessionSolvedStageCount>
) : Provider<AddStageProgress> {

    override fun get(): AddStageProgress {
        // The seven providers are asked in constructor order on every get(), and if any of them
        // throws, no impl is built. Changing the impl's parameter list means updating both this
        // call and the fields above.
        val impl = AddStageProgressImpl(
            getRemoteConfigProvider.get(),
            stageProgressRepositoryProvider.get(),
            calculateScoreProvider.get(),
            calculateStarsProvider.get(),
            addScoreProvider.get(),
            addCoinsProvider.get(),
            incrementSessionSolvedStageCountProvider.get()
        )
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
