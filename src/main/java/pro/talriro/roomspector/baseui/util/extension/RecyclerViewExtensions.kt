/*
 * Smoothly scrolls a RecyclerView to an adapter position. It aligns the item by one snap mode,
 * used for both axes, which defaults to the start edge.
 */
package pro.talriro.roomspector.baseui.util.extension

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {

        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }

        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    // Nothing happens when no layout manager is attached.
    layoutManager?.startSmoothScroll(smoothScroller)
}
