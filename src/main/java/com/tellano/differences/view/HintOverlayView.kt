/*
 * Darkens the whole view with one colour except for a circular hole around hintLocation, and the
 * hole's radius pulses between hintRadius and two thirds of it. An animator is created when the
 * view is attached. On every frame it rebuilds hintPath from viewRect, which onLayout keeps in
 * sync, and the current radius, then invalidates so onDraw paints the path. Detaching the view
 * cancels the animator.
 */
package com.tellano.differences.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import pro.talriro.roomspector.R

class HintOverlayView(context: Context, private val hintLocation: PointF) : View(context) {

    private companion object {
        const val HINT_ANIMATION_DURATION: Long = 1_000
    }

    private val hintRadius: Float by lazy { resources.getDimension(R.dimen.hint_radius) }
    /**
     * Dividing by 1.5 gives two thirds of the full radius, so a 30px hint radius pulses down to
     * 20px.
     */
    private val smallHintRadius: Float by lazy { hintRadius / 1.5f }
    private val viewRect = RectF()
    /**
     * EVEN_ODD turns the circle added inside the full-view rectangle into an unfilled hole, so
     * only the area around the hint is tinted.
     */
    private val hintPath: Path = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }
    private val hintPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.hintOverlayBackground)
        isAntiAlias = true
        isDither = true
    }
    private var radiusAnimator: Animator? = null

    init {
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // viewRect is updated only when the bounds change; the animator reads it on each
            // frame, so a resized overlay picks up the new size on the next frame.
            viewRect.set(0f, 0f, width.toFloat(), height.toFloat())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        radiusAnimator = ValueAnimator.ofFloat(hintRadius, smallHintRadius).apply {
            addUpdateListener {
                val radius = it.animatedValue as Float

                // The path is rebuilt from scratch on each frame because the circle's radius
                // changes every time.
                hintPath.reset()
                hintPath.addRect(viewRect, Path.Direction.CW)
                hintPath.addCircle(hintLocation.x, hintLocation.y, radius, Path.Direction.CW)

                invalidate()
            }
            // Each pass lasts HINT_ANIMATION_DURATION (one second) and then reverses, with no end:
            // the hole shrinks for a second, grows back for a second, and so on.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = HINT_ANIMATION_DURATION
        }.also { it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops frame updates that would keep invalidating a detached view; a fresh
        // animator is built on the next attach.
        radiusAnimator?.cancel()
        radiusAnimator = null
        super.onDetachedFromWindow()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(hintPath, hintPaint)
    }
}
