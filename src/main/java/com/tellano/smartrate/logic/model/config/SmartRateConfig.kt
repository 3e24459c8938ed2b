package com.tellano.smartrate.logic.model.config

import android.content.Intent
import com.tellano.smartrate.R
import com.tellano.smartrate.logic.model.Store

/**
 * Settings and listeners of the rating prompt. Resource ids default to the library's own; an
 * iconDrawableResId of 0 shows the app icon.
 */
class SmartRateConfig {

    companion object {
        const val DEFAULT_MIN_FEEDBACK_LENGTH = 10
    }

    var store: Store = Store.GOOGLE_PLAY

    var iconDrawableResId: Int = 0
    var titleResId: Int = R.string.smartrate_rate_title
    var rateNeverAskResId: Int = R.string.smartrate_never
    var rateLaterResId: Int = R.string.smartrate_later
    var rateTitleTextColorResId: Int = R.color.smartrate_title_text
    var rateNeverAskButtonTextColorResId: Int = R.color.smartrate_secondary_button_text
    var rateLaterButtonTextColorResId: Int = R.color.smartrate_primary_button_text
    var isRateDismissible: Boolean = true

    var feedbackTitleResId: Int = R.string.smartrate_feedback_title
    var feedbackHintResId: Int = R.string.smartrate_feedback_hint
    var feedbackCancelResId: Int = R.string.smartrate_cancel
    var feedbackSubmitResId: Int = R.string.smartrate_submit
    var feedbackTitleTextColorResId: Int = R.color.smartrate_title_text
    var feedbackCancelButtonTextColorResId: Int = R.color.smartrate_secondary_button_text
    var feedbackSubmitButtonTextColorResId: Int = R.color.smartrate_primary_button_text
    var feedbackDismissible: Boolean = false
    val isFeedbackDismissible: Boolean
        get() = feedbackDismissible
    var minFeedbackLength: Int = DEFAULT_MIN_FEEDBACK_LENGTH

    var onRateDialogShowListener: (() -> Unit)? = null

    /** Gets the stars given, 1 to 5. */
    var onRateListener: ((Float) -> Unit)? = null

    /** Gets the feedback text; an Intent it returns (e.g. an e-mail) is started. */
    var onFeedbackSubmitClickListener: ((String) -> Intent?)? = null
}
