/*
 * Applies each animated angle to the wheel's rotation, and buzzes whenever the angle has moved far
 * enough past lastVibrationAngle.
 */
package com.tellano.differences.view.roulette

import android.animation.ValueAnimator

import kotlin.math.abs

class SectorAnimatorUpdateListener(
        private val spinView: RouletteSpinView,
        private val from: Long,
        private val angle: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val value = animation?.animatedValue as Float

        spinView.rotation = value

        // It buzzes every two sectors until the last two turns, then every sector. For example,
        // with angle 2034 and 36° sectors, it buzzes every 72° below 1314 and every 36° after
        // that.
        val minimalDelta = if (abs(value) < angle - 720f) spinView.sectorAngle * 2 else spinView.sectorAngle
        if (abs(value) - spinView.lastVibrationAngle >= minimalDelta) {
            spinView.lastVibrationAngle = abs(value)

            spinView.vibrate()
        }
    }
}
