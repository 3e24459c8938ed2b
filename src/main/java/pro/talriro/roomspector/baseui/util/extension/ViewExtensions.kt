/*
 * Small View helpers for fading, geometry, haptic feedback and detaching. The fades use view
 * animations that change visibility at the start or the end. The geometry helpers work in parent
 * or view-local coordinates. The haptic helper uses a VibrationEffect on API 26 and above, and a
 * raw timing pattern below that.
 */
package pro.talriro.roomspector.baseui.util.extension

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.CompoundButton
import pro.talriro.roomspector.baseui.util.vibrationEffectClick
import pro.talriro.roomspector.baseui.util.animation.SimpleAnimationListener

val vibrationPatternClick = longArrayOf(30, 30)

val vibrationValidSpot = longArrayOf(75, 75)

val vibrationInvalidSpot = longArrayOf(50, 50, 50, 50)

fun View.fadeIn(duration: Long, onComplete: (() -> Unit)? = null) {
    val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
        setDuration(duration)
    }
    alphaAnimation.setAnimationListener(object : SimpleAnimationListener() {
        override fun onAnimationStart(animation: Animation) {
            // The view is made visible only once the animation starts, so a hidden view appears
            // from alpha zero instead of flashing at full opacity.
            visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {
            onComplete?.invoke()
        }
    })
    startAnimation(alphaAnimation)
}

fun View.fadeOut(duration: Long, onComplete: (() -> Unit)? = null) {
    val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
        setDuration(duration)
    }
    alphaAnimation.setAnimationListener(object : SimpleAnimationListener() {
        override fun onAnimationEnd(animation: Animation) {
            // INVISIBLE rather than GONE, so the view keeps its space in the layout after fading
            // out.
            visibility = View.INVISIBLE
            onComplete?.invoke()
        }
    })
    startAnimation(alphaAnimation)
}

fun View.getCenter(): Point {
    return Point(
        (this.x + this.width / 2).toInt(),
        this.getCenterY().toInt()
    )
}

fun View.getCenterY(): Float {
    return this.y + this.height / 2
}

fun View.getLocationOnScreen(): Point {
    val location = IntArray(2).apply { getLocationOnScreen(this) }
    return Point(location[0], location[1])
}

fun View.getVibrator(): Vibrator {
    return context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}

fun View.isPointInside(x: Float, y: Float): Boolean {
    // Expects view-local coordinates. With a width of 100, x = 99 is inside and x = 100 is not.
    return x >= 0 && x <= width - 1
            && y >= 0 && y <= height - 1
}

fun View.performClickHapticFeedback() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        getVibrator().vibrate(vibrationEffectClick)
    } else {
        // Repeat index -1 plays the pattern once. Its first value is the delay before vibration
        // starts.
        getVibrator().vibrate(vibrationPatternClick, -1)
    }
}

fun View.removeFromParent() {
    // If there is no parent, or the parent isn't a ViewGroup, the view is left where it is.
    when (val parent = parent) {
        is ViewGroup -> parent.removeView(this)
    }
}

// Changes the checked state without notifying a listener, then installs the given one.
fun CompoundButton.setIsCheckedSilently(checked: Boolean, listener: (CompoundButton, Boolean) -> Unit) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}
