/*
 * Logs a failed achievement submission; no view or state change follows.
 */
package com.tellano.differences.presentation.stage_complete

import timber.log.Timber

class SubmitAchievementsErrorLog : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)

    }
}
