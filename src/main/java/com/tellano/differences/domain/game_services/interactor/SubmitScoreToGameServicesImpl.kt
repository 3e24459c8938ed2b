/*
 * Reads the cached score synchronously when exec is called. It submits that score only if it is
 * present and at least 1; otherwise it returns an already completed Completable.
 */
package com.tellano.differences.domain.game_services.interactor

import com.tellano.differences.data.cache.score.ScoreCache
import com.tellano.differences.domain.game_services.repository.GameServicesRepository

import io.reactivex.Completable

class SubmitScoreToGameServicesImpl(
        private val gameServicesRepository: GameServicesRepository,
        private val scoreCache: ScoreCache
) : SubmitScoreToGameServices {

    override fun exec(): Completable {
        scoreCache.getSync()?.let {
            // For example, a cached null or 0 completes at once without contacting the repository,
            // while 250 is submitted.
            if (it >= 1L) {
                return gameServicesRepository.submitScore(it)
            }
        }
        return Completable.complete()
    }
}
