package pro.talriro.roomspector.baseui.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import pro.talriro.roomspector.baseui.R

/**
 * A small round button for secondary actions; its word comes from android:text in the layout.
 */
class SmallButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_button_small, this)
        isClickable = true
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        findViewById<TextView>(R.id.text).text = a.getText(0)
        a.recycle()
    }
}
