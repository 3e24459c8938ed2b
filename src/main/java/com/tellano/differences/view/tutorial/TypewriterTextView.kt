/*
 * Types a string into the text view one character at a time on a handler and reports when done. A
 * single runnable reposts itself for each character; typewriterRunnable tracks it so a new call or
 * cancelTypewriterAnimation can remove the pending post.
 */
package com.tellano.differences.view.tutorial

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import timber.log.Timber

class TypewriterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Falls back to a main looper handler while the view has none
    private val safeHandler by lazy { handler ?: Handler(Looper.getMainLooper()) }
    private var typewriterRunnable: Runnable? = null

    fun animateTypewriter(
        sequence: String,
        characterDelay: Long,
        ignoreSpaces: Boolean = true,
        completionCallback: (() -> Unit)? = null
    ) {
        typewriterRunnable?.let { safeHandler.removeCallbacks(it) } // Cancel the previous sequence if any

        // An empty sequence only logs: the text is left as it was and the callback is never
        // called.
        if (sequence.isEmpty()) {
            Timber.d("Text is empty, nothing to animate")
        } else {
            var currentIndex = 0
            val runnable = object : Runnable {
                override fun run() {
                    if (currentIndex < sequence.length) {
                        text = sequence.subSequence(0, ++currentIndex)

                        // A space next in line is posted at once: for "Hi there" the space shows
                        // right after "Hi", and only then comes the delay before "t".
                        val skipDelay = ignoreSpaces && sequence.getOrNull(currentIndex) == ' '
                        if (skipDelay) {
                            safeHandler.post(this)
                        } else {
                            safeHandler.postDelayed(this, characterDelay)
                        }
                    } else {
                        // Reached on one extra run, one delay after the last character appears.
                        typewriterRunnable = null
                        completionCallback?.invoke()
                    }
                }
            }

            safeHandler.post(runnable)
            typewriterRunnable = runnable
        }
    }

    /**
     * Leaves the text as far as it got and does not invoke the callback.
     */
    fun cancelTypewriterAnimation() {
        typewriterRunnable?.let { safeHandler.removeCallbacks(it) }
    }
}
