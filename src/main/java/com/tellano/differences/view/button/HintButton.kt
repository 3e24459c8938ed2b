/*
 * Compound view that inflates view_button_hint into itself, is clickable as a whole frame, and
 * writes the cost into its cost text view.
 */
package com.tellano.differences.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import pro.talriro.roomspector.R

/**
 * The stage's hint button: its word and the hint's cost in coins.
 */
class HintButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_button_hint, this)
        isClickable = true
    }

    fun setCost(cost: Long) {
        // The Long cost shows as plain digits, for example 1500 as "1500", with no grouping.
        findViewById<TextView>(R.id.costTv).text = cost.toString()
    }
}
