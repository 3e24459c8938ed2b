/*
 * Builds a stage score as a Single from the solved-stage count read from StageProgressRepository,
 * in three steps: 128 points per solved stage, plus a time part that falls as elapsed time nears
 * the default stage time, plus a random 10% to 20% bonus.
 */
package com.tellano.differences.domain.score.interactor

import io.reactivex.Single
import kotlin.random.Random
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository

class CalculateScoreImpl(
        private val stageProgressRepository: StageProgressRepository
) : CalculateScore {

    override fun exec(timePassed: Int, defaultStageTime: Int): Single<Int> {
        return stageProgressRepository.getSolvedCount()
                .map {
                    val score = 128F * it
                    score.toInt()
                }
                .map { score ->
                    var k = timePassed.toFloat() / defaultStageTime
                    if (k > 0.7F) k = 0.7F
                    val minusTime = 1 - k
                    var timeScore = 4096F * minusTime
                    if (timeScore < 1024) timeScore = 1024F
                    score + timeScore.toInt()
                }
                .map { score ->
                    // Adds a random bonus of 10% to 20% of the score
                    val randomness = Random.nextInt((score * 0.1).toInt(), (score * 0.2).toInt())
                    // The upper bound of nextInt is exclusive: with 5 solved stages (640) plus
                    // 2048, 2688 gets a bonus from 268 to 536.
                    score + randomness
                }
    }

}
