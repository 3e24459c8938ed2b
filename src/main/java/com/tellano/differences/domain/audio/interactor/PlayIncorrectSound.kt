/*
 * Contract for a single-call action that plays the incorrect sound.
 */
package com.tellano.differences.domain.audio.interactor

interface PlayIncorrectSound {

    fun exec()
}
