/*
 * Shared vibration effects for the haptic helpers: two single pulses and a waveform, with all
 * durations in milliseconds.
 */
package pro.talriro.roomspector.baseui.util

import android.os.VibrationEffect

val vibrationEffectClick = VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)

val vibrationEffectValidSpot = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)

val vibrationEffectInvalidSpot = VibrationEffect.createWaveform(
    longArrayOf(200, 50, 50, 50),
    VibrationEffect.DEFAULT_AMPLITUDE
)
