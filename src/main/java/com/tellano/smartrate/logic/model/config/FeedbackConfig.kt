package com.tellano.smartrate.logic.model.config

import java.io.Serializable

/**
 * What the feedback dialog shows; handed to it in its arguments.
 */
data class FeedbackConfig(
    val feedbackTitleResId: Int,
    val feedbackHintResId: Int,
    val feedbackCancelResId: Int,
    val feedbackSubmitResId: Int,
    val feedbackTitleTextColorResId: Int,
    val feedbackCancelButtonTextColorResId: Int,
    val feedbackSubmitButtonTextColorResId: Int,
    val isFeedbackDismissible: Boolean,
    val minFeedbackLength: Int
) : Serializable
