package com.tellano.differences.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import pro.talriro.roomspector.R

/**
 * A free-coins source in the get-coins dialog: its title and the coins it gives.
 */
class FreeCoinsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_button_free_coins, this)
        isClickable = true
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.titleTv).text = title
    }

    fun setAmount(coins: Int) {
        findViewById<TextView>(R.id.amountTv).text = coins.toString()
    }

    /** For a source whose reward varies. */
    fun setUnknownAmount() {
        findViewById<TextView>(R.id.amountTv).text = "?"
    }
}
