/*
 * Plays the incorrect sound only if IsSoundEnabled returns true, checked anew on each exec;
 * otherwise the call does nothing.
 */
package com.tellano.differences.domain.audio.interactor

import com.tellano.differences.domain.audio.AudioPlayer
import com.tellano.differences.domain.preferences.interactor.sound.IsSoundEnabled

class PlayIncorrectSoundImpl(
        private val audioPlayer: AudioPlayer,
        private val isSoundEnabled: IsSoundEnabled
) : PlayIncorrectSound {

    override fun exec() {
        if (isSoundEnabled.exec()) {
            audioPlayer.playIncorrectSound()
        }
    }
}
