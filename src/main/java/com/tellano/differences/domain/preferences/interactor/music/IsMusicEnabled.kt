/*
 * Contract for reading the music-enabled setting from preferences.
 */
package com.tellano.differences.domain.preferences.interactor.music

interface IsMusicEnabled {

    fun exec(): Boolean
}
