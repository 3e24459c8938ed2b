/*
 * Declares adding an amount to the stored cumulative score.
 */
package com.tellano.differences.domain.score.interactor

interface AddScore {
    fun exec(score: Long)
}
