/*
 * Contract for turning the background music preference on or off.
 */
package com.tellano.differences.domain.preferences.interactor.music

interface SetIsMusicEnabled {

    fun exec(isEnabled: Boolean)
}
