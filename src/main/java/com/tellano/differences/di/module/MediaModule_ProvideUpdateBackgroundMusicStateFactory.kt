/*
 * Supplies an UpdateBackgroundMusicState by resolving an AudioPlayer and an IsMusicEnabled from
 * the injected providers and passing them to UpdateBackgroundMusicStateImpl. Nothing is cached
 * here, so repeated get() calls yield distinct instances.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.audio.AudioPlayer
import com.tellano.differences.domain.audio.interactor.UpdateBackgroundMusicStateImpl
import com.tellano.differences.domain.preferences.interactor.music.IsMusicEnabled
import javax.inject.Provider
import com.tellano.differences.domain.audio.interactor.UpdateBackgroundMusicState

/**
 * Builds UpdateBackgroundMusicStateImpl from the audio player and the music-enabled check.
 */
class MediaModule_ProvideUpdateBackgroundMusicStateFactory(
  @JvmField val module: MediaModule,
  @JvmField val audioPlayerProvider: Provider<AudioPlayer>,
  @JvmField val isMusicEnabledProvider: Provider<IsMusicEnabled>
) : Provider<UpdateBackgroundMusicState> {
  override fun get(): UpdateBackgroundMusicState {
    val audioPlayer: AudioPlayer = audioPlayerProvider.get()
    val isMusicEnabled: IsMusicEnabled = isMusicEnabledProvider.get()
    val impl = UpdateBackgroundMusicStateImpl(audioPlayer, isMusicEnabled)
    // Dagger's checkNotNull throws a NullPointerException carrying this message when its argument
    // is null and otherwise returns it, so a just-constructed object reaches the return unchanged.
    Preconditions.checkNotNull(impl,
        "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }
}
