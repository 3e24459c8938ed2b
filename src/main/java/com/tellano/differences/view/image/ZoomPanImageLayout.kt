/*
 * Hosts an image inside a zoomable, pannable layout and draws markers, animations and hint
 * overlays on top of it. The constructor puts a FrameLayout inside the zoom layout and adds a
 * full-size image view as its first child. Every later overlay goes into that same container, so
 * it zooms and pans with the image. Callers give overlay positions as centre points in the
 * container's coordinates, and taps are passed on through onClickListener.
 */
package com.tellano.differences.view.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import com.tellano.differences.view.HintOverlayView
import com.otaliastudios.zoom.ZoomLayout
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.util.extension.addOnAnimationCompleteListener
import pro.talriro.roomspector.baseui.util.extension.fadeIn
import pro.talriro.roomspector.baseui.util.extension.fadeOut
import pro.talriro.roomspector.baseui.util.extension.removeFromParent
import pro.talriro.roomspector.stages.data.model.spot.Spot

class ZoomPanImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoomLayout(context, attrs, defStyleAttr) {
    /**
     * Built once in init; the private setter keeps callers from swapping it.
     */
    lateinit var imageView: ImageView
        private set
    private lateinit var containerLayout: FrameLayout
    /**
     * Receives this layout plus the tap coordinates handed to onTap.
     */
    var onClickListener: ((view: ZoomPanImageLayout, x: Int, y: Int) -> Unit)? = null

    /**
     * Read from resources on first use, with the pixel dimension truncated to an Int.
     */
    private val spotSize: Int by lazy {
        resources.getDimension(R.dimen.spot_size).toInt()
    }
    private val debugSpotSize: Int by lazy {
        resources.getDimension(R.dimen.debug_spot_size).toInt()
    }

    init {
        // The container is the only child added directly to the zoom layout, so anything placed
        // inside it zooms and pans with the image.
        containerLayout = FrameLayout(context).also { addView(it) }
            .run { layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); this }

        // Added to the container before any overlay, so overlays added later draw above the image.
        imageView = AppCompatImageView(context).also { itImageView ->
            itImageView.scaleType = ImageView.ScaleType.FIT_XY
            itImageView.adjustViewBounds = true

            containerLayout.addView(itImageView)
        }.run { layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); this }

        // Shows a stub drawable in the layout editor preview, where no bitmap is ever set.
        if (isInEditMode) {
            imageView.setImageResource(R.drawable.stage_stub)
        }

        // Gives the view a rounded-rectangle outline, but clipToOutline is false below, so the
        // outline shapes the view's shadow rather than clipping its content.
        outlineProvider = object : ViewOutlineProvider() {

            override fun getOutline(view: View?, outline: Outline?) {
                // Skips the outline until the view has a width.
                if (view != null && view.width > 0 && outline != null) {
                    outline.setRoundRect(
                        0, 0,
                        view.width, view.height, getBorderedImageCornerRadius(view.width)
                    )
                }
            }
        }

        clipToOutline = false
    }

    fun setImage(image: Bitmap) {
        imageView.setImageBitmap(image)
        onUpdate()
    }

    fun addToLayout(view: View, spotX: Int, spotY: Int, size: Int) {
        val layoutParams = FrameLayout.LayoutParams(size, size)
        // Margins centre the square on the point; for example, spotX 200 with size 40 gives
        // leftMargin 180, so the view spans 180 to 220.
        layoutParams.leftMargin = spotX - size / 2
        layoutParams.topMargin = spotY - size / 2

        containerLayout.addView(view, layoutParams)
    }

    fun createSpotAnimation(spotX: Int, spotY: Int, isValid: Boolean) {
        @RawRes val animationRes = if (isValid) R.raw.lottie_valid else R.raw.lottie_invalid
        val lottieAnimationView = LottieAnimationView(context)
        lottieAnimationView.setAnimation(animationRes)
        lottieAnimationView.adjustViewBounds = true
        lottieAnimationView.scaleType = ImageView.ScaleType.FIT_XY

        addToLayout(lottieAnimationView, spotX, spotY, spotSize)

        // Invalid-tap animations remove themselves when they finish, while valid ones stay in the
        // container as lasting markers.
        if (!isValid) {
            lottieAnimationView.addOnAnimationCompleteListener {
                lottieAnimationView.removeFromParent()
            }
        }

        lottieAnimationView.playAnimation()
    }

    fun showValidSpot(spot: Spot) {
        createSpotAnimation(spot.x.toInt(), spot.y.toInt(), true)
    }

    fun showHint(spot: Spot) {
        val view = HintOverlayView(context, PointF(spot.x, spot.y))
        // Hidden at first so that fadeIn can reveal it.
        view.visibility = View.INVISIBLE

        // Sized to the image view's current width and height, which are 0 if it has not been laid
        // out yet.
        containerLayout.addView(view, FrameLayout.LayoutParams(imageView.width, imageView.height))
        view.fadeIn(500L)
    }

    fun hideAllHints() {
        // Picks only hint overlays and removes each one in its fade-out callback, so it leaves the
        // container after the fade.
        containerLayout.children
            .filter { it is HintOverlayView }
            .forEach { view ->
                view.fadeOut(500L) {
                    view.removeFromParent()
                }
            }
    }

    fun showDebugSpotHints(spots: List<Spot>) {
        spots.forEach { spot ->
            val image = AppCompatImageView(context)
            image.scaleType = ImageView.ScaleType.FIT_XY
            image.adjustViewBounds = true
            image.setImageResource(R.drawable.ic_spot_debug_hint)
            // These debug markers are never removed by this class.
            addToLayout(image, spot.x.toInt(), spot.y.toInt(), debugSpotSize)
        }
    }

    override fun onTap(x: Int, y: Int) {
        onClickListener?.invoke(this, x, y)
    }
}
