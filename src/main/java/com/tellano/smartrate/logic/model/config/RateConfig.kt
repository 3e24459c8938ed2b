package com.tellano.smartrate.logic.model.config

import java.io.Serializable

/**
 * What the rate dialog shows; handed to it in its arguments.
 */
data class RateConfig(
    val iconDrawableResId: Int,
    val titleResId: Int,
    val rateNeverAskResId: Int,
    val rateLaterResId: Int,
    val rateTitleTextColorResId: Int,
    val rateNeverAskButtonTextColorResId: Int,
    val rateLaterButtonTextColorResId: Int,
    val isRateDismissible: Boolean
) : Serializable
