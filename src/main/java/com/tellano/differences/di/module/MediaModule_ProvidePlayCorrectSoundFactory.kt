/*
 * Provides PlayCorrectSound through MediaModule. The constructor keeps the module, an AudioPlayer
 * provider and an IsSoundEnabled provider. Each get() pulls the player first and the sound setting
 * second, hands them to providePlayCorrectSound in that order, and passes the result through
 * checkNotNull, so a null stops with IllegalStateException and the message below.
 */
package com.tellano.differences.di.module

import com.tellano.differences.domain.audio.AudioPlayer
import com.tellano.differences.domain.audio.interactor.PlayCorrectSound
import com.tellano.differences.domain.preferences.interactor.sound.IsSoundEnabled
import javax.inject.Provider

class MediaModule_ProvidePlayCorrectSoundFactory(module: MediaModule,
                                                 audioPlayerProvider: Provider<AudioPlayer>,
                                                 isSoundEnabledProvider: Provider<IsSoundEnabled>) : Provider<PlayCorrectSound> {
    @JvmField
    val module: MediaModule

    @JvmField
    val audioPlayerProvider: Provider<AudioPlayer>

    @JvmField
    val isSoundEnabledProvider: Provider<IsSoundEnabled>

    init {
        this.module = module
        this.audioPlayerProvider = audioPlayerProvider
        this.isSoundEnabledProvider = isSoundEnabledProvider
    }

    /**
     * Both providers are queried on every call, so a fresh player and setting reader are obtained
     * whenever the providers build new ones.
     */
    override fun get(): PlayCorrectSound {
        val audioPlayer = audioPlayerProvider.get()
        val isSoundEnabled = isSoundEnabledProvider.get()
        return checkNotNull(
            module.providePlayCorrectSound(
                audioPlayer,
                isSoundEnabled
            ), {
                "Cannot return null from a non-@Nullable @Provides method"
            })
    }
}
