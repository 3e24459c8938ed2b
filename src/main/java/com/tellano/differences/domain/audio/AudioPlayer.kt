/*
 * Audio operations: background music control and the correct and incorrect feedback sounds.
 */
package com.tellano.differences.domain.audio

interface AudioPlayer {

    fun playBackgroundMusic()

    fun stopBackgroundMusic()

    fun playIncorrectSound()

    fun playCorrectSound()
}
