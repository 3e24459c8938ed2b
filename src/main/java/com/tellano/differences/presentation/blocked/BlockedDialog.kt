/*
 * Shows a dialog explaining that a stage or section is blocked or coming soon, choosing its text
 * from two Parcelable enum arguments. Each of the four type and kind pairs maps to its own string
 * resource. If either argument is missing, the dialog logs an error and closes itself at once. The
 * OK button only dismisses.
 */
package com.tellano.differences.presentation.blocked

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_dialog_blocked.*
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.presentation.base.BaseDialogFragment
import timber.log.Timber

class BlockedDialog : BaseDialogFragment() {

    override val layoutId = R.layout.fragment_dialog_blocked

    override val screenName = "Blocked"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must put both enums into the arguments Bundle under the keys "type" and
        // "kind". They are read back as Parcelable, which is why both enums carry @Parcelize.
        val type = arguments?.getParcelable<Type>("type")
        val kind = arguments?.getParcelable<Kind>("kind")
        when {
            type == null || kind == null -> {
                Timber.e("Some of parameters are null: type = $type, kind = $kind")
                dismiss()
            }
            else -> {
                // The nested when is exhaustive. For example, SECTION with COMING_SOON yields
                // blocked_dialog_description_section_coming_soon. A new enum constant will not
                // compile until it is given a string.
                @StringRes val description = when (type) {
                    Type.STAGE -> when (kind) {
                        Kind.BLOCKED -> R.string.blocked_dialog_description_stage_blocked
                        Kind.COMING_SOON -> R.string.blocked_dialog_description_stage_coming_soon
                    }
                    Type.SECTION -> when (kind) {
                        Kind.BLOCKED -> R.string.blocked_dialog_description_section_blocked
                        Kind.COMING_SOON -> R.string.blocked_dialog_description_section_coming_soon
                    }
                }
                descriptionTv.setText(description)
                okBtn.setOnClickListener { dismiss() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Parcelize
    enum class Type : Parcelable {
        STAGE, SECTION
    }

    @Parcelize
    enum class Kind : Parcelable {
        BLOCKED, COMING_SOON
    }
}
