/*
 * Writes the vibration setting; callers pass the new on or off value.
 */
package com.tellano.differences.domain.preferences.interactor.vibration

interface SetIsVibrationEnabled {
    fun exec(enabled: Boolean)
}
