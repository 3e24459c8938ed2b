/*
 * Declares computing a stage score from elapsed and maximum time.
 */
package com.tellano.differences.domain.score.interactor

import io.reactivex.Single

interface CalculateScore {
    fun exec(timePassed: Int, maxTime: Int): Single<Int>
}
