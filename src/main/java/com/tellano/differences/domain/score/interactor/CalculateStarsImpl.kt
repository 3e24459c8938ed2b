/*
 * Gives three stars up to 70% of the default time, two up to the full time, and one after that; 45
 * of 60 seconds gives two.
 */
package com.tellano.differences.domain.score.interactor

class CalculateStarsImpl : CalculateStars {

    override fun exec(timePassed: Int, defaultStageTime: Int): Int =
            when {
                timePassed <= 0.7f * defaultStageTime -> 3
                timePassed <= defaultStageTime -> 2
                else -> 1
            }

}
