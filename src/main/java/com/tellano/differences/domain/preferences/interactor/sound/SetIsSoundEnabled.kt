/*
 * Writes the sound setting; callers pass the new on or off value.
 */
package com.tellano.differences.domain.preferences.interactor.sound

interface SetIsSoundEnabled {
    fun exec(enabled: Boolean)
}
