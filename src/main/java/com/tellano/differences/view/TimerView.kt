/*
 * Compound view that inflates view_timer and drives its one TextView: callers set the seconds
 * left, switch the running-out colour, or show a penalty with a pop animation. Text written by
 * showPenaltyTime stays until the next setTimeLeft call replaces it.
 */
package com.tellano.differences.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import pro.talriro.roomspector.R

/**
 * The stage's time left as m:ss, red while it runs out. A penalty shows as "-20s" until the next
 * tick.
 */
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val timerTv: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_timer, this)
        timerTv = findViewById(R.id.timerTv)
        isClickable = true
    }

    fun setTimeLeft(seconds: Int) {
        // Minutes are not wrapped into hours and seconds pad to two digits: 125 gives "2:05", 3700
        // gives "61:40".
        timerTv.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    fun setRunningOut(isRunningOut: Boolean) {
        timerTv.setTextColor(ContextCompat.getColor(context, if (isRunningOut) R.color.timerRunningOut else R.color.mainText))
    }

    fun showPenaltyTime(seconds: Int) {
        timerTv.text = "-${seconds}s"
        timerTv.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_pop))
    }
}
