/*
 * Extension functions split one SmartRateConfig into smaller feedback and rate configuration
 * objects by passing along selected fields.
 */
package com.tellano.smartrate.logic.model.config

/**
 * Arguments are positional, so their order must match FeedbackConfig's constructor parameters.
 */
fun SmartRateConfig.getFeedbackConfig() = FeedbackConfig(
    feedbackTitleResId,
    feedbackHintResId,
    feedbackCancelResId,
    feedbackSubmitResId,
    feedbackTitleTextColorResId,
    feedbackCancelButtonTextColorResId,
    feedbackSubmitButtonTextColorResId,
    isFeedbackDismissible,
    minFeedbackLength
)
/**
 * Each call builds a new RateConfig, again with positional arguments.
 */
fun SmartRateConfig.getRateConfig() = RateConfig(
    iconDrawableResId,
    titleResId,
    rateNeverAskResId,
    rateLaterResId,
    rateTitleTextColorResId,
    rateNeverAskButtonTextColorResId,
    rateLaterButtonTextColorResId,
    isRateDismissible
)
