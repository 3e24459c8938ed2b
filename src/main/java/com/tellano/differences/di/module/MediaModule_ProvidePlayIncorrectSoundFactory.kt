/*
 * Supplies a PlayIncorrectSound on demand: get() pulls an AudioPlayer and an IsSoundEnabled from
 * its two providers and hands both to PlayIncorrectSoundImpl. The factory keeps no instance of its
 * own, so each get() call builds a new object.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.audio.AudioPlayer
import com.tellano.differences.domain.audio.interactor.PlayIncorrectSoundImpl
import com.tellano.differences.domain.preferences.interactor.sound.IsSoundEnabled
import javax.inject.Provider
import com.tellano.differences.domain.audio.interactor.PlayIncorrectSound

/**
 * Builds PlayIncorrectSoundImpl from the audio player and the sound-enabled check.
 */
class MediaModule_ProvidePlayIncorrectSoundFactory(
  @JvmField val module: MediaModule,
  @JvmField val audioPlayerProvider: Provider<AudioPlayer>,
  @JvmField val isSoundEnabledProvider: Provider<IsSoundEnabled>
) : Provider<PlayIncorrectSound> {
  override fun get(): PlayIncorrectSound {
    // Both dependencies are fetched again on every call, the player first and then the sound
    // check, before anything is constructed.
    val audioPlayer: AudioPlayer = audioPlayerProvider.get()
    val isSoundEnabled: IsSoundEnabled = isSoundEnabledProvider.get()
    val impl = PlayIncorrectSoundImpl(audioPlayer, isSoundEnabled)
    Preconditions.checkNotNull(impl,
        "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }
}
