/*
 * Inflates view_pin into this ConstraintLayout and draws two rope lines from the centre of the
 * pinIv image to the bottom-left and bottom-right corners. onDraw runs before the children are
 * drawn, so the ropes sit beneath the inflated views. A one-shot global layout listener forces a
 * redraw once the pin has been positioned.
 */
package com.tellano.differences.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.util.extension.center

class PinView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // ViewGroups skip onDraw by default, and without this call the ropes would never be drawn.
        setWillNotDraw(false)
        // Redraws once after the first layout pass so that the ropes use the laid-out pin
        // position. The listener then unregisters itself, so later layouts do not keep triggering
        // it.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                invalidate()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // ropesPaint is already initialised here, because property initialisers run before a
        // secondary constructor body even when the declaration appears further down.
        ropesPaint.color = ContextCompat.getColor(context, R.color.rope)
        ropesPaint.strokeWidth = resources.getDimension(R.dimen.pin_rope_width)
        ropesPaint.strokeCap = Paint.Cap.SQUARE

        LayoutInflater.from(context).inflate(R.layout.view_pin, this)
    }

    private val ropesPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            // The pin's centre is looked up on every draw, so the ropes follow the pin if layout
            // moves it.
            val pinLocation =
                findViewById<AppCompatImageView>(com.tellano.differences.R.id.pinIv).center
            val x = pinLocation.x.toFloat()
            val y = pinLocation.y.toFloat()
            // Ending at height - 1 keeps the end point on the last pixel row; the second line
            // mirrors this at the right edge with width - 1.
            drawLine(
                x,
                y,
                0f,
                height.toFloat() - 1f,
                ropesPaint
            )
            drawLine(
                x,
                y,
                width.toFloat() - 1f,
                height.toFloat() - 1f,
                ropesPaint
            )
        }
    }
}
