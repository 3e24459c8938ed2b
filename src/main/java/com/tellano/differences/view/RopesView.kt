/*
 * Draws two vertical rope lines along the left and right edges of the view, using the rope colour
 * and the pin rope width. A one-shot global layout listener redraws the view once after its first
 * layout.
 */
package com.tellano.differences.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import pro.talriro.roomspector.R

class RopesView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                invalidate()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        ropesPaint.color = ContextCompat.getColor(context, R.color.rope)
        ropesPaint.strokeWidth = resources.getDimension(R.dimen.pin_rope_width)
        ropesPaint.strokeCap = Paint.Cap.SQUARE
    }

    /**
     * Initialised before the constructor body that configures it, even though it appears later in
     * the class.
     */
    private val ropesPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            // Insetting by half the stroke width keeps each stroke fully inside the view. With a
            // 4px stroke, x is 2, so the left line covers 0 to 4 and the right one covers width -
            // 4 to width.
            val x = ropesPaint.strokeWidth / 2
            drawLine(x, 0f, x, height.toFloat() - 1f, ropesPaint)
            drawLine(width - x, 0f, width - x, height.toFloat() - 1f, ropesPaint)
        }
    }
}
