/*
 * Contract for a single-call action that plays the correct sound.
 */
package com.tellano.differences.domain.audio.interactor

interface PlayCorrectSound {

    fun exec()
}
