/*
 * Turns elapsed time and the default stage time into a star count.
 */
package com.tellano.differences.domain.score.interactor

interface CalculateStars {

    fun exec(timePassed: Int, defaultStageTime: Int): Int

}
