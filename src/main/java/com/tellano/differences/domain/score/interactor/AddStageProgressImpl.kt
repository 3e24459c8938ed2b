/*
 * Records a completed stage. Score and stars are computed from elapsed time against the stage's
 * allowed time. The score is added to the total, the configured coins are granted, and the best
 * progress is saved and then read back. Old progress keeps its own time and timestamp and only
 * raises score or stars. With no old progress, a new record takes this run's time and the current
 * clock. The session solved-stage count is incremented when the chain ends, whether it succeeds,
 * fails or is disposed.
 */
package com.tellano.differences.domain.score.interactor

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSource
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins
import pro.talriro.roomspector.stages.data.db.model.StageProgress
import pro.talriro.roomspector.stages.data.model.stage.Stage
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IncrementSessionSolvedStageCount
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository

class AddStageProgressImpl(
    private val getRemoteConfig: GetRemoteConfig,
    private val stageProgressRepository: StageProgressRepository,
    private val calculateScore: CalculateScore,
    private val calculateStars: CalculateStars,
    private val addScore: AddScore,
    private val addCoins: AddCoins,
    private val incrementSessionSolvedStageCount: IncrementSessionSolvedStageCount,
) : AddStageProgress {

    override fun exec(stage: Stage, timePassed: Int): Single<StageProgress> {
        return calculateScore.exec(timePassed, stage.time)
            .map { score -> score to calculateStars.exec(timePassed, stage.time) }
            .flatMap { (score, stars) ->
                addScore.exec(score.toLong())

                val addCoinsCompletable = getRemoteConfig.exec()
                    .map { it.coinsPerStage }
                    .flatMapCompletable { coins ->
                        addCoins.exec(coins, CoinsSource.STAGE_COMPLETION)
                        Completable.complete()
                    }

                val getOldProgressOrNewSingle = stageProgressRepository.getForStage(stage.id)
                    .flatMap { oldProgress ->
                        val bestStageProgress = if (oldProgress.score < score || oldProgress.stars < stars) {
                            StageProgress(
                                id = oldProgress.id,
                                stageId = oldProgress.stageId,
                                sectionId = oldProgress.sectionId,
                                score = maxOf(oldProgress.score, score),
                                stars = maxOf(oldProgress.stars, stars),
                                time = oldProgress.time,
                                timestamp = oldProgress.timestamp
                            )
                        } else {
                            oldProgress
                        }

                        // Wrapping the result in Maybe keeps the chain a Maybe, so switchIfEmpty
                        // supplies the new record only when no row exists.
                        Maybe.just(bestStageProgress)
                    }
                    .switchIfEmpty(
                        Single.just(
                            StageProgress(
                                stageId = stage.id,
                                sectionId = stage.sectionId,
                                score = score,
                                stars = stars,
                                time = timePassed,
                                timestamp = System.currentTimeMillis()
                            )
                        )
                    )

                // A config fetched now answers on the main thread: Room is queried on io.
                addCoinsCompletable.observeOn(Schedulers.io()).andThen(
                    getOldProgressOrNewSingle
                )
            }
            .flatMap(stageProgressRepository::add)
            .flatMap {
                // Reads the stored row again so the caller gets the repository's version; toSingle
                // errors if the row is absent.
                stageProgressRepository.getForStage(stage.id).toSingle()
            }
            .doFinally {
                // doFinally runs on success, error or disposal, so the count rises even when
                // saving fails.
                incrementSessionSolvedStageCount.exec()
            }
    }
}
