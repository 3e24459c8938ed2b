/*
 * Clickable frame that inflates the close-button layout into itself with a background, and gives
 * haptic feedback on each click.
 */
package pro.talriro.roomspector.baseui.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import pro.talriro.roomspector.baseui.R
import pro.talriro.roomspector.baseui.util.extension.performClickHapticFeedback

class CloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as root attaches the inflated views as this frame's children.
        LayoutInflater.from(context).inflate(R.layout.view_button_close, this)
        setBackgroundResource(R.drawable.bg_button_close)
    }

    override fun performClick(): Boolean {
        // Feedback runs before super.performClick dispatches to the click listener, so it fires
        // even when no listener is set.
        performClickHapticFeedback()
        return super.performClick()
    }

}
