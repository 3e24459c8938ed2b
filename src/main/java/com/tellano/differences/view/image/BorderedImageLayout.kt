/*
 * Wraps a single child image in a rounded border with a shadow strip underneath, sized from
 * requiredImageSize. Setting that size requests layout. onMeasure then makes this view the image
 * size plus the border and shadow padding and measures the child to exactly the image size.
 * onLayout places the child inside the border and rebuilds the border and shadow paths.
 * dispatchDraw paints those paths after the children, so they cover the child's edges, and the
 * outline provider gives the view a rounded outline without clipping to it.
 */
package com.tellano.differences.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.core.view.children
import pro.talriro.roomspector.R
import pro.talriro.roomspector.imageloader.data.model.ImageSize
import timber.log.Timber

class BorderedImageLayout : ViewGroup {

    /**
     * Both paths stay null until onLayout sees a positive size, and dispatchDraw skips any path
     * that is still null.
     */
    private var borderPath: Path? = null
    private var shadowPath: Path? = null
    private var borderSize = 0f
    private var shadowSize = 0f
    private val borderPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.mainBorder)
            isAntiAlias = true
            isDither = true
        }
    }
    private val shadowPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.mainBorderShadow)
            isAntiAlias = true
            isDither = true
        }
    }

    /**
     * Lazy values are fixed on first use, which comes after the constructor has read borderSize
     * and shadowSize from the attributes. For example, border 4 and shadow 6 give 8 horizontally
     * and 14 vertically.
     */
    val horizontalPadding by lazy {
        borderSize * 2
    }
    val verticalPadding by lazy {
        borderSize * 2 + shadowSize
    }

    /**
     * Null makes the view measure to 0x0 and leaves the child unmeasured.
     */
    var requiredImageSize: ImageSize? = null
        set(value) {
            field = value
            requestLayout()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        setWillNotDraw(false)
        // Reads the border and shadow sizes (default 0) from the BorderedImageLayout attributes.
        // Any exception is only logged, which leaves any size not yet read at 0, and the
        // TypedArray is recycled in every case.
        context.theme.obtainStyledAttributes(
            attributeSet,
            com.tellano.differences.R.styleable.BorderedImageLayout,
            defStyle,
            0
        ).apply {
            try {
                // Attribute indices within the BorderedImageLayout styleable
                borderSize = getDimension(com.tellano.differences.R.styleable.BorderedImageLayout_borderSize, 0f)
                shadowSize = getDimension(com.tellano.differences.R.styleable.BorderedImageLayout_shadowSize, 0f)
                getColor(com.tellano.differences.R.styleable.BorderedImageLayout_borderColor, 0)
                getColor(com.tellano.differences.R.styleable.BorderedImageLayout_shadowColor, 0)
            } catch (ex: Exception) {
                Timber.e(ex)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Evaluated on each access, so onMeasure and onLayout throw once a second child is added.
     */
    private val child: View?
        get() = when (childCount) {
            0 -> null
            1 -> children.iterator().next()
            else -> throw IllegalStateException("This view can contain only a single child!")
        }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        canvas?.apply {
            // The shadow is painted first so that the border, which overlaps the shadow's top
            // rows, is drawn over it.
            shadowPath?.also {
                drawPath(it, shadowPaint)
            }
            borderPath?.also {
                drawPath(it, borderPaint)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        Timber.d("Finish inflate")
        // With clipToOutline false, the rounded outline shapes only the elevation shadow; the
        // child is not clipped to it.
        setOutlineProvider(outlineProvider)
        clipToOutline = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        Timber.d("onLayout: changed = $changed, LTRB = $l $t $r $b")
        // The child is inset by borderSize on the left, top and right, and by borderSize plus
        // shadowSize at the bottom. For a 208x114 view with border 4 and shadow 6, it gets 4,4 to
        // 204,104, exactly 200x100.
        val childLeft = borderSize.toInt()
        val childRight = r - l - borderSize.toInt()
        val childTop = borderSize.toInt()
        val childBottom = (b - t - borderSize - shadowSize).toInt()
        child?.layout(childLeft, childTop, childRight, childBottom)
        val cornerRadius = getBorderedImageCornerRadius(width)
        Timber.d("Width = $width, corner radius = $cornerRadius")

        // Load borders
        val borderShape = RectF(0f, 0f, width.toFloat(), height - shadowSize)
        // The border covers everything above the shadow strip. The inner rectangle is inset by
        // borderSize and gets its own radius from its own width, and EVEN_ODD leaves it hollow so
        // only the ring is filled.
        if (borderShape.width() > 0 && borderShape.height() > 0) {
            val innerRoundRect = RectF(
                borderSize,
                borderSize,
                borderShape.right - borderSize,
                borderShape.bottom - borderSize
            )
            val innerRadius = getBorderedImageCornerRadius(innerRoundRect.width().toInt())
            Timber.d("Inner rect: width = ${innerRoundRect.width().toInt()}, radius = $innerRadius")
            borderPath = Path().apply {
                addRoundRect(borderShape, cornerRadius, cornerRadius, Path.Direction.CW)
                addRoundRect(innerRoundRect, innerRadius, innerRadius, Path.Direction.CW)
                fillType = Path.FillType.EVEN_ODD
            }
        } else {
            Timber.d("View is not ready yet")
        }

        // Load shadow
        val shadowRadius = getBorderedImageCornerRadius(width)
        // The strip spans the bottom borderSize + shadowSize rows (104 to 114 in the example),
        // overlapping the border's bottom edge. The radii array rounds only the bottom corners and
        // leaves the top two square.
        val shadowRect = RectF(
            0f,
            height - borderSize - shadowSize,
            width.toFloat(),
            height.toFloat()
        )
        if (shadowRect.width() > 0 && shadowRect.height() > 0) {
            shadowPath = Path().apply {
                addRoundRect(
                    shadowRect,
                    floatArrayOf(
                        0f, 0f, 0f, 0f,
                        shadowRadius, shadowRadius, shadowRadius, shadowRadius
                    ),
                    Path.Direction.CW
                )
            }
        } else {
            Timber.d("View is not ready yet")
        }
    }

    override fun onMeasure(measureSpecW: Int, measureSpecH: Int) {
        Timber.d("onMeasure: measureSpecs = ${measureSpecW}x$measureSpecH, required image size: $requiredImageSize")
        requiredImageSize?.also {
            // For example, a 200x100 image with border 4 and shadow 6 measures this view as
            // 208x114, whatever the parent's measure specs say.
            val desiredWidth = it.width + horizontalPadding.toInt()
            val desiredHeight = it.height + verticalPadding.toInt()
            Timber.d("Setting size: ${desiredWidth}x$desiredHeight")
            setMeasuredDimension(desiredWidth, desiredHeight)
        } ?: setMeasuredDimension(0, 0)
        requiredImageSize?.also {
            // The child is forced to exactly the image size, which matches the space onLayout
            // leaves inside the border.
            val childWidthSpec = View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY)
            val childHeightSpec = View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY)
            child?.measure(childWidthSpec, childHeightSpec)
        }
    }

    private val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            // Skips the update while the view has no width or either argument is null, leaving the
            // outline as it was passed in.
            if (view == null || view.width <= 0 || outline == null) return

            val r = view.width
            // The radius comes from the same width-based helper that onLayout uses for the outer
            // border, so the outline matches the border's corners.
            val radius = getBorderedImageCornerRadius(r)
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
