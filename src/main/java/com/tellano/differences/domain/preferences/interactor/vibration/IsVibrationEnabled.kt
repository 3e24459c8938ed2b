/*
 * Reads whether vibration is enabled, as one synchronous Boolean call.
 */
package com.tellano.differences.domain.preferences.interactor.vibration

interface IsVibrationEnabled {
    fun exec(): Boolean
}
