/*
 * Provides AudioPlayer through MediaModule: each get() fetches an AssetManager from the stored
 * provider, calls provideAudioPlayer and checks the result with checkNotNull, throwing
 * IllegalStateException on null.
 */
package com.tellano.differences.di.module

import android.content.res.AssetManager
import com.tellano.differences.domain.audio.AudioPlayer
import javax.inject.Provider

class MediaModule_ProvideAudioPlayerFactory(module: MediaModule,
                                            assetManagerProvider: Provider<AssetManager>) : Provider<AudioPlayer> {
    @JvmField
    val module: MediaModule

    @JvmField
    val assetManagerProvider: Provider<AssetManager>

    init {
        this.module = module
        this.assetManagerProvider = assetManagerProvider
    }

    /**
     * Holds no player between calls, so each call yields whatever the module builds anew.
     */
    override fun get(): AudioPlayer {
        val assetManager = assetManagerProvider.get()
        return checkNotNull(
            module.provideAudioPlayer(
                assetManager
            ), {
                "Cannot return null from a non-@Nullable @Provides method"
            })
    }
}
