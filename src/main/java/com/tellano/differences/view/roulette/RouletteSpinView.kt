/*
 * Draws a wheel bitmap scaled to a square view and spins it to a chosen sector with a decelerating
 * ValueAnimator, buzzing the device as sectors pass. animateToSector builds the animator and
 * attaches two listeners: SectorAnimatorUpdateListener writes rotation and calls vibrate, and
 * SectorAnimatorListener reports start and end to listener. onMeasure must run before drawing so
 * that targetRect has a size, and sectorCount must be set before animateToSector is called.
 */
package com.tellano.differences.view.roulette

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder

import pro.talriro.roomspector.R

import timber.log.Timber

class RouletteSpinView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val wheelBitmap = BitmapFactory.decodeResource(resources, R.drawable.roulette)!!
    val bitmapRect = Rect(0, 0, wheelBitmap.width, wheelBitmap.height)
    val targetRect = Rect()

    var center = PointF()
    var radius = 0f
    var sectorCount = 0
    var sectorAngle = 0f
    var listener: RouletteListener? = null

    lateinit var vibrator: Vibrator

    init {
        vibrator = (DiHolder.appComponent as DaggerAppComponent).provideVibratorProvider.get()
        setWillNotDraw(false)
    }

    /**
     * Angle at which the last buzz fired. SectorAnimatorUpdateListener compares the current angle
     * against it and moves it forward after each buzz.
     */
    var lastVibrationAngle = 0f

    internal fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(spinVibrationEffect)
        } else {
            // This is the path before API 26: a 20 ms pause, then a 20 ms buzz, and -1 means the
            // pattern does not repeat.
            vibrator.vibrate(spinVibrationPattern, -1)
        }
    }

    private var spinVibrationEffect: VibrationEffect? = null
        get() {
            // Built lazily because VibrationEffect exists only from API 26, and this getter is
            // read only on that branch of vibrate. The expression 3 * 20 / 6 gives a 10 ms pulse.
            if (field == null) field = VibrationEffect.createOneShot(3 * 20L / 6, VibrationEffect.DEFAULT_AMPLITUDE)
            return field
        }

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.drawBitmap(wheelBitmap, bitmapRect, targetRect, backgroundPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wheel is square: the width spec is used for both dimensions
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)

        radius = measuredWidth / 2f
        center.x = measuredWidth / 2f
        center.y = measuredHeight / 2f
        // targetRect fills the measured square, so onDraw scales the whole bitmap to the view.
        targetRect.set(0, 0, measuredWidth, measuredHeight)
        Timber.d("Width: $measuredWidth, radius = $radius")
    }

    /**
     * Turns the wheel several times and stops with the given sector's middle at the top, slowing
     * down to the end; sector 0 starts at the top of the bitmap and the sectors follow clockwise.
     */
    fun animateToSector(sector: Int, duration: Long) {
        sectorAngle = 360f / sectorCount
        // The start is reduced to less than one turn so that earlier spins do not add up. For
        // example, after a spin that ends at 2034 the next one starts at 234.
        val from = rotation % 360f
        // With 10 sectors of 36° and sector 3, this is 5 * 360 + 360 - 3.5 * 36 = 2034. The wheel
        // turns almost six times and ends with the middle of sector 3 at the top.
        val angle = SPIN_TURNS * 360f + 360f - (sector + 0.5f) * sectorAngle
        lastVibrationAngle = from
        ValueAnimator.ofFloat(from, angle).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener(SectorAnimatorUpdateListener(this@RouletteSpinView, from.toLong(), angle))
            addListener(SectorAnimatorListener(this@RouletteSpinView, from.toLong(), angle))
            start()
        }
    }

    interface RouletteListener {
        fun onSpinStarted()
        fun onSpinComplete()
    }

    companion object {
        val spinVibrationPattern = longArrayOf(20, 20)
        private const val SPIN_TURNS = 5
    }
}
