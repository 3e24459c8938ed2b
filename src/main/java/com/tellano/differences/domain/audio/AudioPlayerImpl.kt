/*
 * Plays looping background music and short feedback sounds from app assets through two separate
 * MediaPlayer instances. Music tracks are listed once from media/music. Each track's completion
 * starts the next, and a shared index wraps to the first track after the last. Feedback sounds
 * reuse one player that is stopped and reset before each clip, so a new clip cuts off the previous
 * one.
 */
package com.tellano.differences.domain.audio

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.media.MediaPlayer

import java.util.Arrays
import java.util.Collections

import timber.log.Timber

class AudioPlayerImpl(
        private val assetManager: AssetManager
) : AudioPlayer {

    /**
     * Chains tracks, so music keeps going until stopBackgroundMusic removes the player.
     */
    private val musicPlayerCompletionListener = MediaPlayer.OnCompletionListener {
        Timber.d("Music track done")
        playNextMusicTrack()
    }

    private var musicPlayer: MediaPlayer? = null
    private var soundsPlayer: MediaPlayer? = null

    /**
     * Read on first use only; a null listing for a missing folder gives an empty list.
     */
    private val musicFiles by lazy {
        assetManager.list("media/music")?.let {
            when (it.size) {
                0 -> emptyList<String>()
                1 -> Collections.singletonList(it[0])
                else -> ArrayList<String>(Arrays.asList(*it))
            }
        } ?: emptyList()
    }

    /**
     * Starts at -1 so the first increment selects track 0; stopping leaves it unchanged, so a
     * restart plays the following track.
     */
    private var currentMusicFileIndex = -1

    override fun playBackgroundMusic() {
        musicPlayer?.let {
            if (it.isPlaying) {
                Timber.d("Background music is already playing")
                return
            }
            // An idle player, e.g. after a failed track, is released before a new one replaces it.
            it.release()
        }
        musicPlayer = MediaPlayer().also {
            it.setOnCompletionListener(musicPlayerCompletionListener)
        }
        playNextMusicTrack()
    }

    private fun playNextMusicTrack() {
        musicPlayer?.let {
            // Stop and reset return the player to the idle state, which setDataSource requires.
            it.stop()
            it.reset()
            Timber.d("Music files: $musicFiles")
            // Wraps around: with three files the index goes 0, 1, 2, then 3 is reset to 0.
            currentMusicFileIndex++
            if (currentMusicFileIndex >= musicFiles.size) {
                currentMusicFileIndex = 0
            }
            val fileName = musicFiles[currentMusicFileIndex]
            val fd = assetManager.openFd("media/music/$fileName")
            try {
                it.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                it.prepare()
                it.start()
            } catch (e: Exception) {
                Timber.e("Failed to play next music track (index = $currentMusicFileIndex, fd = $fd): $e")
                Timber.e(e)
            } finally {
                // The player keeps its own copy of the descriptor.
                fd.close()
            }
        }
    }

    override fun stopBackgroundMusic() {
        musicPlayer?.let {
            it.stop()
            it.reset()
            it.release()
            // Cleared so the next playBackgroundMusic call builds a fresh player.
            musicPlayer = null
        }
    }

    override fun playIncorrectSound() {
        val fd = assetManager.openFd("media/sounds/incorrect.mp3")
        playSound(fd)
    }

    override fun playCorrectSound() {
        val fd = assetManager.openFd("media/sounds/correct.mp3")
        playSound(fd)
    }

    private fun playSound(fd: AssetFileDescriptor) {
        // An existing player is stopped and reset, which ends any clip still playing; the first
        // call creates the player instead.
        soundsPlayer?.let {
            it.stop()
            it.reset()
        } ?: let {
            soundsPlayer = MediaPlayer()
        }
        soundsPlayer?.let {
            it.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            fd.close()
            it.prepare()
            it.start()
        }
    }
}
