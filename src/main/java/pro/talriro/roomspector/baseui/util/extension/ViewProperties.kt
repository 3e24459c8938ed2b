package pro.talriro.roomspector.baseui.util.extension

import android.graphics.Point
import android.os.Vibrator
import android.view.View

// Property forms of getCenter(), getCenterY() and getVibrator(); a separate file keeps their JVM
// names apart from the functions'.

val View.center: Point
    get() = getCenter()

val View.centerY: Float
    get() = getCenterY()

val View.vibrator: Vibrator
    get() = getVibrator()
