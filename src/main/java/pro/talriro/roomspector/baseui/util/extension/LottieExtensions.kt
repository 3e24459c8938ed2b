/*
 * Runs a callback when a Lottie animation ends. Each call adds a new listener that is never
 * removed, so repeated calls stack callbacks.
 */
package pro.talriro.roomspector.baseui.util.extension

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import pro.talriro.roomspector.baseui.util.animation.SimpleAnimatorListener

fun LottieAnimationView.addOnAnimationCompleteListener(listener: () -> Unit) {
    addAnimatorListener(object : SimpleAnimatorListener() {
        override fun onAnimationEnd(animator: Animator?) {
            listener.invoke()
        }
    })
}
