/*
 * Hosts an original and a masked image view that share one ZoomEngine, so both follow a single
 * zoom and pan state. The engine is built in onFinishInflate, and each image view then gets it
 * along with a redraw-on-zoom listener and the shared click handler. setImageSize sizes the
 * engine's container to the image and its content to three times that. It then rescales zoom by
 * the same third that the zoom listener divides out before reporting. Clicks are mapped to
 * full-image coordinates through imageResizeFactor, and the first size change is turned once into
 * a desired size for onSizeChangedListener.
 */
package com.tellano.differences.view.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.otaliastudios.zoom.ZoomEngine
import kotlinx.android.synthetic.main.view_images_container.view.*
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.util.extension.getLocationOnScreen as getPointOnScreen
import pro.talriro.roomspector.imageloader.data.model.ImageSize
import timber.log.Timber

class ImagesContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by setImageSize and stays 0 until then, so a click before that divides by zero and
     * reports infinite or NaN coordinates.
     */
    var imageResizeFactor = 0f

    var onZoomChangeListener: ((zoom: Float) -> Unit)? = null
    /**
     * Starts at the base engine zoom, so a first change event at exactly that zoom is not
     * reported.
     */
    var lastZoom = 0.33333334F

    init {
        LayoutInflater.from(context).inflate(R.layout.view_images_container, this)
    }

    var onClickListener: ((view: ZoomPanImageLayout, x: Float, y: Float) -> Unit)? = null
    var onSizeChangedListener: ((width: Int, height: Int) -> Unit)? = null
    /**
     * Lets onSizeChanged compute and report a desired size only on the first size change.
     */
    private var isSizeInitialized = false

    /**
     * Created only in onFinishInflate, so setImageSize and getImagePointLocation throw if called
     * before that has run.
     */
    lateinit var zoomEngine: ZoomEngine

    /**
     * Inside this extension, onClickListener and engine resolve to the image view's own
     * properties, not the container's. Each zoom change invalidates the view so it redraws, and
     * setWillNotDraw(false) lets its onDraw run.
     */
    private fun ZoomPanImageLayout.setup() {
        onClickListener = imageClickListener
        Timber.d("Initialize")
        zoomEngine.addListener(object : ZoomEngine.Listener {
            override fun onZoomChanged(zoom: Float) {
                this@setup.invalidate()
            }
        })
        engine = zoomEngine
        setWillNotDraw(false)
    }

    fun getImagePointLocation(point: Point): PointF {
        // The point is in content coordinates (three times the image size); the engine zoom is
        // screen pixels per content pixel.
        val zoom = zoomEngine.zoom
        val newPoint = PointF(point.x * zoom, point.y * zoom)
        // Example: point (30, 60) at zoom 0.5 becomes (15, 30), and with the original view at
        // (100, 200) on screen the result is (115, 230).
        return PointF(originalImageView.getPointOnScreen()).apply {
            x += newPoint.x
            y += newPoint.y
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        Timber.d("Finish inflate")
        zoomEngine = ZoomEngine(context).apply {
            addListener(zoomListener)
        }
        originalImageView.setup()
        maskedImageView.setup()
    }

    private val zoomListener = object : ZoomEngine.Listener {

        override fun onZoomChanged(zoom: Float) {
            if (zoom != lastZoom) {
                lastZoom = zoom
                Timber.d("Zoom changed: $lastZoom")
                // Divides out the base zoom, so engine zoom 0.33333334 reports 1 and 0.6666667
                // reports 2.
                onZoomChangeListener?.invoke(zoom / 0.33333334F)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Timber.d("Size changed: ${oldw}x$oldh -> ${w}x$h")
        if (!isSizeInitialized) {
            isSizeInitialized = true
            val desiredWidth = width - originalBorderedImageLayout.horizontalPadding.toInt()
            // Height is twice the width over a fixed ratio, plus the pin and ropes view heights,
            // all times 1.2; width 1000 with both views at height 0 gives about 1434.
            val desiredHeight = (width / 1.6736f * 2 + pinView.height + ropesView.height) * 1.2f // TODO remove hardcoded by default mask aspect ratio
            Timber.d("Desired size: ${desiredWidth}x$desiredHeight")
            onSizeChangedListener?.invoke(desiredWidth, desiredHeight.toInt())
        }
    }

    fun setImageSize(fullImageSize: ImageSize, imageSize: ImageSize) {
        imageResizeFactor = imageSize.getScaleFactor(fullImageSize) * 3f

        Timber.v("Set sizes: full = $fullImageSize, resized = $imageSize, resize factor = $imageResizeFactor")

        // Set container size
        val newWidth = imageSize.width.toFloat()
        val newHeight = imageSize.height.toFloat()
        val controller = zoomEngine.matrixController

        // Non-positive sizes are skipped, so the engine is never given an empty container.
        if (!(newWidth <= 0 || newHeight <= 0)) {
            controller.containerWidth = newWidth
            controller.containerHeight = newHeight
            controller.onSizeChanged(controller.zoom, true)
        }

        // Set content size
        val newContentWidth = imageSize.width * 3f
        val newContentHeight = imageSize.height * 3f
        val matrixController = zoomEngine.matrixController

        if (!(newContentWidth <= 0 || newContentHeight <= 0)) {
            val oldWidth = matrixController.contentWidth
            val oldHeight = matrixController.contentHeight
            // Content is reset only when its size actually changes, and the current zoom is passed
            // back so it is kept.
            if (oldWidth != newContentWidth || oldHeight != newContentHeight) {
                val zoom = matrixController.zoom
                matrixController.contentRect.set(0f, 0f, newContentWidth, newContentHeight)
                matrixController.onSizeChanged(zoom, false)
            }
        }

        // Set correct zoom level
        zoomEngine.realZoomTo(zoomEngine.zoomManager.transformationZoom * 0.33333334F, false)
        // Both bordered layouts get the resized image size, not the full one.
        originalBorderedImageLayout.requiredImageSize = imageSize
        maskedBorderedImageLayout.requiredImageSize = imageSize
    }

    fun setOriginalImage(bitmap: Bitmap) {
        originalImageView.setImage(bitmap)
    }

    fun setMaskedImage(bitmap: Bitmap) {
        maskedImageView.setImage(bitmap)
    }

    /**
     * Converts view pixel coordinates to full-image ones by dividing by imageResizeFactor; with a
     * factor of 1.5, a click at (300, 150) reports (200, 100).
     */
    private val imageClickListener: (view: ZoomPanImageLayout, x: Int, y: Int) -> Unit = { view, x, y ->
        val realX = x / imageResizeFactor
        val realY = y / imageResizeFactor
        Timber.d("Click from view: ${view.id} -> $x:$y, real: $realX:$realY")
        onClickListener?.invoke(view, realX, realY)
    }
}
