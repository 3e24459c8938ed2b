/*
 * Adds a top offset of spacing pixels to the adapter item at position 0 only, so the list starts
 * lower than the other items' gaps.
 */
package pro.talriro.roomspector.baseui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FirstItemSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Views being removed report NO_POSITION (-1), so they never get this offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing
        }
    }

}
