/*
 * Contract for syncing background music with the current music setting.
 */
package com.tellano.differences.domain.audio.interactor

interface UpdateBackgroundMusicState {

    fun exec()
}
