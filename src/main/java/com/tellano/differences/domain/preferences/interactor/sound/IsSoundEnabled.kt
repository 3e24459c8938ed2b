/*
 * Reads whether sound is enabled, as one synchronous Boolean call.
 */
package com.tellano.differences.domain.preferences.interactor.sound

interface IsSoundEnabled {
    fun exec(): Boolean
}
