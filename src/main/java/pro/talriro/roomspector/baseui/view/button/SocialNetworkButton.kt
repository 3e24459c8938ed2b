/*
 * Constraint layout that inflates the social network button layout into itself on construction and
 * adds no behaviour of its own.
 */
package pro.talriro.roomspector.baseui.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pro.talriro.roomspector.baseui.R

class SocialNetworkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root makes the layout's views direct children.
        LayoutInflater.from(context).inflate(R.layout.view_button_social_network, this)
    }

}
