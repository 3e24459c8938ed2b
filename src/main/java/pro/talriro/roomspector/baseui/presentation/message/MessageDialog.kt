/*
 * Shows a message dialog whose title, body and button label come from optional string arguments.
 * When an argument is missing, that view keeps whatever text the layout defines. Pressing the
 * button runs the caller's callback, if one is set, and then dismisses the dialog.
 */
package pro.talriro.roomspector.baseui.presentation.message

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.fragment_dialog_message.*
import pro.talriro.roomspector.baseui.R
import pro.talriro.roomspector.baseui.presentation.base.BaseDialogFragment

class MessageDialog : BaseDialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_TEXT = "text"
        private const val ARG_SUBMIT_BUTTON_TEXT = "submitButtonText"
    }

    /**
     * Held only in this field, not in the arguments, so an instance recreated by the system starts
     * with it null.
     */
    var onOkClickListener: (() -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.fragment_dialog_message

    override val screenName = "MessageDialog"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString(ARG_TITLE)?.let { title ->
            titleTv.text = title
        }
        arguments?.getString(ARG_TEXT)?.let { text ->
            descriptionTv.text = text
        }
        arguments?.getString(ARG_SUBMIT_BUTTON_TEXT)?.let { text ->
            okBtn.primaryText = text
        }

        okBtn.setOnClickListener {
            onOkClickListener?.invoke()
            // Dismissing while allowing state loss means the click still closes the dialog after
            // the host has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
