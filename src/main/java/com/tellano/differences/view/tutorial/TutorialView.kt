/*
 * Draws a tinted overlay with a pulsing circular hole over the screen for a tutorial, with a cat
 * image and a typewriter text box at the bottom, and can place looping Lottie animations at given
 * points. Callers set state to the step being shown; taps then reach Listener callbacks through
 * the touch listener, and the hide methods end a step, shrink the hole and report back one second
 * later. The hole is redrawn from hintPath, which each radius animator update rebuilds from
 * viewRect and the current radius before invalidating. radiusAnimator holds the latest animator,
 * which stopRadiusAnimation cancels.
 */
package com.tellano.differences.view.tutorial

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.util.extension.removeFromParent

import timber.log.Timber

class TutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val hintRadius by lazy { resources.getDimension(R.dimen.tutorial_hint_radius) }
    /**
     * Lower end of the pulse: a 30 px hintRadius gives 20 px.
     */
    private val smallHintRadius by lazy { hintRadius / 1.5f }
    private val animationSize by lazy { resources.getDimension(R.dimen.tutorial_animation_size).toInt() }
    private val tutorHeight by lazy { resources.getDimension(R.dimen.tutorial_tutor_height).toInt() }
    private val tutorMargins by lazy { resources.getDimension(R.dimen.tutorial_tutor_margins).toInt() }

    /**
     * Bounds of the overlay rectangle, refreshed in onLayout when the size changes; the hole path
     * is built on it.
     */
    private val viewRect = RectF()
    // Even-odd filling leaves the hint circle cut out of the overlay rectangle
    private val hintPath = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private val hintPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.tutorialOverlayBackground)
        isAntiAlias = true
        isDither = true
    }

    lateinit var textView: TypewriterTextView
    /**
     * The step now on screen; the touch listener and hideStep act on it, and SHOWING_COINS and
     * FINISHING get no tap handling here.
     */
    var state = State.NONE

    var listener: Listener? = null
    /**
     * Centre of the tappable spot, and also where hideStep shrinks the hole, whichever step is
     * being hidden.
     */
    var spotLocation: PointF? = null
    /**
     * Where onAttachedToWindow restarts the pulse once the view is back in a window.
     */
    var lastHintLocation: PointF? = null
    var radiusAnimator: Animator? = null
    /**
     * Radius from the last pulse update, kept after cancel so the shrink starts from the size on
     * screen.
     */
    var lastRadius = 0f

    init {
        // FrameLayout skips onDraw by default; without this the overlay path would never be drawn.
        setWillNotDraw(false)

        // Only ACTION_UP acts, but returning true for ACTION_DOWN in the other states is what
        // keeps the later events of the gesture coming to this listener.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                when (state) {
                    State.SHOWING_SPOT -> {
                        val x = event.x
                        val y = event.y

                        Timber.d("Check spot touch at ${x}x$y")
                        val location = spotLocation
                        if (location != null) {
                            // The hit box is a 200 px square around the spot: for a spot at (300,
                            // 400) a tap at (350, 480) counts, one at (420, 400) does not.
                            val hintRect = RectF(location.x - 100f, location.y - 100f, location.x + 100f, location.y + 100f)
                            if (hintRect.contains(x, y)) {
                                Timber.d("Touch is on spot!")
                                // Animations are cleared before the listener runs, so the listener
                                // can add new ones.
                                removeAnimationViews()
                                listener?.onSpotClick()
                            }
                        }
                    }
                    State.SHOWING_HINT_BUTTON -> {
                        listener?.onHintButtonClick()
                    }
                    else -> {
                    }
                }
            }

            // The touch is left unconsumed by this listener only while zoom is shown.
            state != State.SHOWING_ZOOM
        }

        val imageView = AppCompatImageView(context).apply {
            setImageResource(R.drawable.tutorial_cat)
            adjustViewBounds = true
        }
        addView(imageView, LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                tutorHeight
        ).apply {
            rightMargin = tutorMargins
            bottomMargin = tutorMargins
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        })

        textView = TypewriterTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tutorial_text_size))
            setLines(3)
            gravity = Gravity.BOTTOM
            setTextColor(Color.WHITE)
        }
        addView(textView, LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                tutorHeight
        ).apply {
            leftMargin = tutorMargins
            rightMargin = tutorMargins
            // Lifts the text above the cat: with 16 px margins and a 100 px tutor height its
            // bottom sits 132 px up, one margin above the image.
            bottomMargin = tutorMargins * 2 + tutorHeight
            gravity = Gravity.BOTTOM
        })
    }

    /**
     * Adds a looping Lottie view centred on location: a 120 px animation at (300, 400) gets
     * margins 240 and 340. Views added here are the ones removeAnimationViews clears.
     */
    fun createAnimationView(animationResId: Int, location: PointF): LottieAnimationView {
        val animView = LottieAnimationView(context)
        animView.setAnimation(animationResId)
        animView.repeatCount = Animation.INFINITE
        addView(animView, LayoutParams(animationSize, animationSize).apply {
            leftMargin = location.x.toInt() - animationSize / 2
            topMargin = location.y.toInt() - animationSize / 2
        })
        animView.playAnimation()

        return animView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        lastHintLocation?.let { startRadiusAnimation(it) }
    }

    override fun onDetachedFromWindow() {
        stopRadiusAnimation()

        super.onDetachedFromWindow()
    }

    /**
     * hintPath stays empty until the first radius update, so nothing is tinted before a pulse
     * starts.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(hintPath, hintPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (changed) {
            viewRect.set(0f, 0f, width.toFloat(), height.toFloat())
        }
    }

    fun removeAnimationViews() {
        // Walks backwards so removing a child does not shift the indices still to visit.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child is LottieAnimationView) {
                child.removeFromParent()
            }
        }
    }

    /**
     * With even-odd filling the circle inside the rectangle is left clear, so the overlay shows a
     * hole at location.
     */
    private fun updatePath(radius: Float, location: PointF) {
        hintPath.reset()
        hintPath.addRect(viewRect, Path.Direction.CW)
        hintPath.addCircle(location.x, location.y, radius, Path.Direction.CW)
    }

    /**
     * Pulses the hole between hintRadius and smallHintRadius, one second each way, until
     * cancelled; each update stores lastRadius.
     */
    fun startRadiusAnimation(location: PointF) {
        Timber.d("Starting animation at $location")
        radiusAnimator = ValueAnimator.ofFloat(hintRadius, smallHintRadius).apply {
            addUpdateListener { animation ->
                lastRadius = animation.animatedValue as Float
                updatePath(lastRadius, location)
                invalidate()
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 1000
            start()
        }
    }

    fun startSmallRadiusAnimation(location: PointF) {
        // Runs once over one second, the same span as the postDelayed in hideStep, so the hidden
        // callback lands as the shrink ends; lastRadius is not updated here.
        radiusAnimator = ValueAnimator.ofFloat(lastRadius, smallHintRadius).apply {
            addUpdateListener { animation ->
                updatePath(animation.animatedValue as Float, location)
                invalidate()
            }
            duration = 1000
            start()
        }
    }

    fun stopRadiusAnimation() {
        radiusAnimator?.cancel()
        radiusAnimator = null
    }

    fun hideSpot() = hideStep(State.SHOWING_SPOT, HideSpotRunnable(this))

    fun hideZoom() = hideStep(State.SHOWING_ZOOM, HideZoomRunnable(this))

    fun hideHintButton() = hideStep(State.SHOWING_HINT_BUTTON, HideHintButtonRunnable(this))

    /**
     * Ends the step being shown (a call for another step does nothing): its animations go, the
     * hole shrinks for one second, and then the listener hears that the step is hidden.
     */
    private fun hideStep(step: State, onHidden: Runnable) {
        if (state != step) return
        // Cleared first so a repeated hide call, or a tap during the shrink, does nothing.
        state = State.NONE
        // The pulse is cancelled before the shrink starts so the two do not both rewrite the path.
        stopRadiusAnimation()
        removeAnimationViews()
        spotLocation?.let { startSmallRadiusAnimation(it) }
        postDelayed(onHidden, 1000)
    }

    interface Listener {
        fun onSpotClick()
        fun onZoomHidden()
        fun onSpotHidden()
        fun onHintButtonClick()
        fun onHintButtonHidden()
    }

    /**
     * Posted by hideSpot; the listener is read when it runs, one second later, not when posted.
     */
    class HideSpotRunnable(private val tutorialView: TutorialView) : Runnable {

        override fun run() {
            tutorialView.listener?.onSpotHidden()
        }
    }

    class HideZoomRunnable(private val tutorialView: TutorialView) : Runnable {

        override fun run() {
            tutorialView.listener?.onZoomHidden()
        }
    }

    class HideHintButtonRunnable(private val tutorialView: TutorialView) : Runnable {

        override fun run() {
            tutorialView.listener?.onHintButtonHidden()
        }
    }

    enum class State {
        NONE, SHOWING_SPOT, SHOWING_ZOOM, SHOWING_HINT_BUTTON, SHOWING_COINS, FINISHING
    }
}
