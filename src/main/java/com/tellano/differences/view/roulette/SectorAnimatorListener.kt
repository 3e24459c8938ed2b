/*
 * Forwards the spin animator's start and end events to the RouletteSpinView's listener when one is
 * set, and logs each. Repeat and cancel do nothing.
 */
package com.tellano.differences.view.roulette

import android.animation.Animator

import timber.log.Timber

class SectorAnimatorListener(
        private val spinView: RouletteSpinView,
        private val from : Long,
        private val angle: Float
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        Timber.d("Animation end")
        spinView.listener?.onSpinComplete()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        Timber.d("Animation start")
        spinView.listener?.onSpinStarted()
    }
}
