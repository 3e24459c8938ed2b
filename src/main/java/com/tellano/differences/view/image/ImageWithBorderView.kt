/*
 * A rounded card view that inflates its own child layout, shows an image loaded with Glide, and
 * paints a border ring and a bottom shadow strip over its children. Each pass of onLayout rebuilds
 * the border and shadow paths from the current size. After the children are drawn, dispatchDraw
 * paints those paths on top. The public setters look up child views by id on each call and change
 * their text or visibility. The star list and every setter rely on init having inflated the layout
 * first.
 */
package com.tellano.differences.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import pro.talriro.roomspector.R

import timber.log.Timber

class ImageWithBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both paints are built on first use, which happens in the first dispatchDraw that has a path
     * to paint.
     */
    private val borderPaint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = context.getColorCompat(R.color.mainBorder)
            isAntiAlias = true
            isDither = true
        }
    }

    private val shadowPaint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = context.getColorCompat(R.color.mainBorderShadow)
            isAntiAlias = true
            isDither = true
        }
    }

    /**
     * getDimension returns pixels, so both sizes are in the same units as width and height in
     * onLayout.
     */
    private val borderSize: Float by lazy { resources.getDimension(R.dimen.image_with_border_border_size) }

    private val shadowSize: Float by lazy { resources.getDimension(R.dimen.image_with_border_shadow_size) }

    /**
     * Resolved on first use in setStarsRating; because it is lazy, the lookup runs only after init
     * has inflated the child views.
     */
    private val starViews by lazy {
        listOf<AppCompatImageView>(
            findViewById(R.id.ratingStar1Iv),
            findViewById(R.id.ratingStar2Iv),
            findViewById(R.id.ratingStar3Iv)
        )
    }

    init {
        // Passing this as the root attaches the inflated children to this layout, so every later
        // findViewById finds them.
        LayoutInflater.from(context).inflate(R.layout.view_image_with_border, this)
    }

    // Clips the view to a rounded rectangle matching its bounds
    private val outlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
        // The radius is read once, when the provider is created.
        private val radius = resources.getDimension(R.dimen.image_with_border_corner_radius)

        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }

    private var borderPath: Path? = null

    private var shadowPath: Path? = null

    private fun setStarsRating(rating: Int) {
        starViews.forEachIndexed { index, star ->
            star.setImageResource(
                if (index <= rating - 1) {
                    R.drawable.ic_star_small_filled
                } else {
                    R.drawable.ic_star_small_outlined
                }
            )
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // Calling super first puts the shadow and border on top of the children; the shadow is
        // painted before the border, so the border covers the band where they overlap.
        super.dispatchDraw(canvas)
        if (canvas != null) {
            shadowPath?.let { canvas.drawPath(it, shadowPaint) }
            borderPath?.let { canvas.drawPath(it, borderPaint) }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        Timber.d("Finish inflate")
        setOutlineProvider(outlineProvider)
        // The outline is registered, but with clipping off the children are not cut to the rounded
        // shape.
        clipToOutline = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val radius = getBorderedImageCornerRadius(width)
        Timber.d("Width = $width, corner radius = $radius")
        // The border stops shadowSize above the bottom. With width 300, height 200, shadow 8 and
        // border 4, the outer rect is 300 by 192 and the inner rect runs from (4,4) to (296,188).
        val outerRect = RectF(0f, 0f, width.toFloat(), height.toFloat() - shadowSize)
        // When the size is zero or negative, borderPath keeps its last value, or stays null before
        // the first usable layout.
        val isReady = outerRect.width() > 0 && outerRect.height() > 0
        if (isReady) {
            val innerRect = RectF(
                borderSize,
                borderSize,
                outerRect.right - borderSize,
                outerRect.bottom - borderSize
            )
            // The inner radius comes from the narrower inner width (292 in the example above), not
            // the outer width.
            val innerRadius = getBorderedImageCornerRadius(innerRect.width().toInt())
            Timber.d(
                "Inner rect: width = ${innerRect.width().toInt()}, radius = $innerRadius"
            )
            // Even-odd fill leaves only the ring between the outer and inner rects
            borderPath = Path().apply {
                addRoundRect(outerRect, radius, radius, Path.Direction.CW)
                addRoundRect(innerRect, innerRadius, innerRadius, Path.Direction.CW)
                fillType = Path.FillType.EVEN_ODD
            }
        } else {
            Timber.d("View is not ready yet")
        }
        // The strip covers the bottom border plus the shadow. In the example it runs from y 188 to
        // 200, under the border's lower edge.
        val shadowRect = RectF(0f, height.toFloat() - borderSize - shadowSize, width.toFloat(), height.toFloat())
        if (shadowRect.width() > 0 && shadowRect.height() > 0) {
            // Only the bottom corners are rounded
            shadowPath = Path().apply {
                addRoundRect(
                    shadowRect,
                    floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius),
                    Path.Direction.CW
                )
            }
        } else {
            Timber.d("View is not ready yet")
        }
    }

    fun setImageUri(imageUri: Uri) {
        // Glide.with(view) ties the load to that view's lifecycle; each call replaces any earlier
        // request on imageIv.
        Glide.with(findViewById<AppCompatImageView>(R.id.imageIv))
            .load(imageUri)
            .into(findViewById<AppCompatImageView>(R.id.imageIv))
    }

    fun setIsLocked(isLocked: Boolean) {
        val lockedOverlayLayout = findViewById<ConstraintLayout>(R.id.lockedOverlayLayout)
        // GONE removes the overlay from layout entirely, not just from sight.
        lockedOverlayLayout.visibility = if (isLocked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setSectionInfo(sectionName: String, solvedStageCount: Int, stageCount: Int) {
        val sectionTitleTv = findViewById<TextView>(R.id.sectionTitleTv)
        sectionTitleTv.text = sectionName
        val sectionSolvedCountTv = findViewById<TextView>(R.id.sectionSolvedCountTv)
        // The format string takes the solved count first and the total second.
        sectionSolvedCountTv.text = resources.getString(
            R.string.sections_format_solved_stage_count,
            solvedStageCount,
            stageCount
        )
    }

    fun setStageInfo(stageName: String, rating: Int) {
        val stageTitleTv = findViewById<TextView>(R.id.stageTitleTv)
        stageTitleTv.text = stageName
        setStarsRating(rating)
    }

    fun setStyle(style: Style) {
        when (style) {
            Style.SECTION -> {
                findViewById<FrameLayout>(R.id.bottomLayout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.stageInfoLayout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.sectionInfoLayout).visibility = View.VISIBLE
            }
            Style.STAGE -> {
                findViewById<FrameLayout>(R.id.bottomLayout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.sectionInfoLayout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.stageInfoLayout).visibility = View.VISIBLE
            }
            // NONE hides only the bottom container; the inner info layouts keep whatever
            // visibility the last style gave them.
            Style.NONE -> {
                findViewById<FrameLayout>(R.id.bottomLayout).visibility = View.GONE
            }
        }
    }

    enum class Style {
        SECTION,
        STAGE,
        NONE
    }
}
