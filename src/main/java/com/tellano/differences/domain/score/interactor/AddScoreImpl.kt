/*
 * Adds to the cached total score, treating an empty cache as zero.
 */
package com.tellano.differences.domain.score.interactor

import com.tellano.differences.data.cache.score.ScoreCache

import timber.log.Timber

class AddScoreImpl(
    private val scoreCache: ScoreCache
) : AddScore {

    override fun exec(score: Long) {
        // A negative amount lowers the total, since no range is checked.
        val newScore = (scoreCache.getSync() ?: 0L) + score
        scoreCache.putSync(newScore)

        Timber.d("Saved score: $newScore")
    }
}
