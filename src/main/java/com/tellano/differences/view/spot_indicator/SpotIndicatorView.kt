/*
 * Draws one spot marker: an image pinned to the bottom of the view, with a dashed rope line
 * hanging from the top centre down to it. The view sizes itself from dimension resources and
 * ignores the parent's specs. setState swaps the image between the active and inactive drawables,
 * and can also play the spot_inficator_scale animation.
 */
package com.tellano.differences.view.spot_indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.util.extension.centerY

import timber.log.Timber

class SpotIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val indicatorSize by lazy { resources.getDimension(R.dimen.spot_indicator_size).toInt() }
    private val ropeSize by lazy { resources.getDimension(R.dimen.spot_indicator_rope_size).toInt() }

    private val ropePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            color = ContextCompat.getColor(context, R.color.starRope)
            strokeWidth = resources.getDimension(R.dimen.spot_indicator_rope_width)
            // Dashes of 16 px are followed by gaps of 8 px, starting at no offset.
            pathEffect = DashPathEffect(floatArrayOf(16f, 8f), 0f)
        }
    }

    lateinit var indicatorImageView: ImageView

    init {
        indicatorImageView = AppCompatImageView(context).apply {
            adjustViewBounds = true
        }

        setState(false, false)

        addView(indicatorImageView)

        // ViewGroups skip onDraw by default, so this call is needed for the rope to be drawn.
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the marker size, and height adds the rope length above it, whatever the parent
        // asks. The image is then forced to a square of the marker size.
        setMeasuredDimension(indicatorSize, indicatorSize + ropeSize)

        indicatorImageView.measure(
                MeasureSpec.makeMeasureSpec(indicatorSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(indicatorSize, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Places the image in the bottom indicatorSize pixels, which leaves the rope area above it
        // free.
        indicatorImageView.layout(
                0,
                height - indicatorSize,
                width,
                height)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // onDraw runs before the children are drawn, so the image is painted over the lower end of
        // the line.
        canvas?.drawLine(width / 2f, 0f, width / 2f, indicatorImageView.centerY, ropePaint)
    }

    fun setState(isActive: Boolean, animated: Boolean) {
        Timber.v("Set isActive = $isActive, animated: $animated")

        val imageRes = if (isActive) R.drawable.ic_spot_indicator_active else R.drawable.ic_spot_indicator_inactive
        indicatorImageView.setImageResource(imageRes)

        if (animated) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.spot_inficator_scale)
            indicatorImageView.startAnimation(animation)
        }
    }
}
