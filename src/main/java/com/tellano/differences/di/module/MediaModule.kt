/*
 * Dagger module for sound: an AudioPlayer built on the AssetManager, and a PlayCorrectSound that
 * combines such a player with the IsSoundEnabled setting. Both bindings are unscoped.
 */
package com.tellano.differences.di.module

import android.content.res.AssetManager
import com.tellano.differences.domain.audio.AudioPlayer
import com.tellano.differences.domain.audio.AudioPlayerImpl
import com.tellano.differences.domain.audio.interactor.PlayCorrectSound
import com.tellano.differences.domain.audio.interactor.PlayCorrectSoundImpl
import com.tellano.differences.domain.preferences.interactor.sound.IsSoundEnabled
import dagger.Module
import dagger.Provides

@Module
class MediaModule {

    @Provides
    fun provideAudioPlayer(assetManager: AssetManager): AudioPlayer {
        return AudioPlayerImpl(assetManager)
    }

    /**
     * Each build of PlayCorrectSound requests an AudioPlayer from the graph, which
     * provideAudioPlayer above answers with a new AudioPlayerImpl.
     */
    @Provides
    fun providePlayCorrectSound(
        audioPlayer: AudioPlayer,
        isSoundEnabled: IsSoundEnabled
    ): PlayCorrectSound {
        return PlayCorrectSoundImpl(
            audioPlayer,
            isSoundEnabled
        )
    }


}
