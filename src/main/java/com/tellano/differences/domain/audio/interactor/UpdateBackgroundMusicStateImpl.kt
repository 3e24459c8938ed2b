/*
 * Makes background music match IsMusicEnabled at call time. With AudioPlayerImpl, repeat calls are
 * harmless: a running track is left playing, and stopping without a player does nothing.
 */
package com.tellano.differences.domain.audio.interactor

import com.tellano.differences.domain.audio.AudioPlayer
import com.tellano.differences.domain.preferences.interactor.music.IsMusicEnabled

class UpdateBackgroundMusicStateImpl(
        private val audioPlayer: AudioPlayer,
        private val isMusicEnabled: IsMusicEnabled
) : UpdateBackgroundMusicState {

    override fun exec() {
        if (isMusicEnabled.exec()) {
            audioPlayer.playBackgroundMusic()
        } else {
            audioPlayer.stopBackgroundMusic()
        }
    }
}
