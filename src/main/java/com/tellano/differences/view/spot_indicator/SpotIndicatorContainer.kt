/*
 * Lays out a row of SpotIndicatorView children spaced evenly, one per spot, and shows the first
 * openSpotCount of them as active. Either count setter rebuilds all children and reapplies their
 * states. Only a change of openSpotCount plays an animation, and only on the last open spot.
 */
package com.tellano.differences.view.spot_indicator

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.children

import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class SpotIndicatorContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    var spotCount = 0
        set(value) {
            // Assigning the same value does nothing, so repeated sets do not rebuild the children.
            val changed = field != value
            field = value
            if (changed) {
                updateSpotViews()
                updateOpenSpotCount(animated = false)
            }
        }
    var openSpotCount = 0
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                updateSpotViews()
                updateOpenSpotCount(animated = true)
            }
        }

    init {
        justifyContent = JustifyContent.SPACE_AROUND
        clipChildren = false

        if (isInEditMode) {
            spotCount = 5
            openSpotCount = 2
        }
    }

    fun updateOpenSpotCount(animated: Boolean) {
        // Every child is cast to SpotIndicatorView, which holds because updateSpotViews adds the
        // children. For example, openSpotCount 3 of 5 marks indexes 0 to 2 active and animates
        // index 2, while 0 animates none.
        children.forEachIndexed { index, view ->
            (view as SpotIndicatorView)
                    .setState(
                            isActive = index < openSpotCount,
                            animated = animated && index < openSpotCount
                                    && index == openSpotCount - 1)
        }
    }

    fun updateSpotViews() {
        removeAllViews()
        repeat(spotCount) { addView(SpotIndicatorView(context)) }
    }
}
