/*
 * Shows a dialog fragment that collects free-text feedback, configured entirely from a
 * FeedbackConfig carried in its arguments bundle. It must be built through newInstance, because
 * onViewCreated reads that config with requireArguments and casts it. Cancel only closes; Submit
 * checks the length and, when it is long enough, closes and passes the text to
 * SmartRate.rateDisplayer.
 */
package com.tellano.smartrate.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.tellano.smartrate.R
import com.tellano.smartrate.SmartRate
import com.tellano.smartrate.logic.model.config.FeedbackConfig

/**
 * Asks what could be better. Submit hands a text of at least minFeedbackLength characters to the
 * displayer; a shorter one is refused with an error under the field.
 */
class FeedbackDialog : AppCompatDialogFragment() {

    companion object {
        const val TAG = "SmartRateFeedbackDialog"
        private const val ARG_CONFIG = "config"

        fun newInstance(config: FeedbackConfig) = FeedbackDialog().apply { arguments = bundleOf(ARG_CONFIG to config) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the window title and applies the library's dialog theme; setStyle has to run in
        // onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.SmartRateDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.smartrate_dialog_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = requireArguments().getSerializable(ARG_CONFIG) as FeedbackConfig
        // Decides whether back or an outside tap closes the dialog; SmartRateConfig passes false
        // here unless the app changes it.
        isCancelable = config.isFeedbackDismissible
        val context = requireContext()

        view.findViewById<TextView>(R.id.titleTv).apply {
            setText(config.feedbackTitleResId)
            setTextColor(ContextCompat.getColor(context, config.feedbackTitleTextColorResId))
        }
        val feedbackTil = view.findViewById<TextInputLayout>(R.id.feedbackTil)
        feedbackTil.hint = getString(config.feedbackHintResId)
        val feedbackEt = view.findViewById<EditText>(R.id.feedbackEt)
        view.findViewById<Button>(R.id.cancelBtn).apply {
            setText(config.feedbackCancelResId)
            setTextColor(ContextCompat.getColor(context, config.feedbackCancelButtonTextColorResId))
            setOnClickListener { dismissAllowingStateLoss() }
        }
        view.findViewById<Button>(R.id.submitBtn).apply {
            setText(config.feedbackSubmitResId)
            setTextColor(ContextCompat.getColor(context, config.feedbackSubmitButtonTextColorResId))
            setOnClickListener {
                val feedback = feedbackEt.text.toString()
                // Counts the raw characters, spaces included, with no trimming. With the default
                // minimum of 10, "too slow" (8) shows the error and keeps the dialog open, while
                // "much too slow" (13) goes through.
                if (feedback.length < config.minFeedbackLength) {
                    feedbackTil.error = getString(R.string.smartrate_feedback_too_short, config.minFeedbackLength)
                } else {
                    dismissAllowingStateLoss()
                    // If no displayer is set, the text is dropped after the dialog has closed.
                    SmartRate.rateDisplayer?.onFeedbackSubmit(requireActivity(), feedback)
                }
            }
        }
    }
}
