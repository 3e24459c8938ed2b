package pro.talriro.roomspector.baseui.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import pro.talriro.roomspector.baseui.R

/**
 * Shows the player's coin balance beside a coin; a click opens the coin shop where it is used.
 */
class CoinsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_button_coins, this)
        isClickable = true
    }

    fun setCoinAmount(coins: Long) {
        findViewById<TextView>(R.id.amountTv).text = coins.toString()
    }
}
