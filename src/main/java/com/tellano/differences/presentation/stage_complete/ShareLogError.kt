/*
 * Logs a share link failure; the view is left unchanged.
 */
package com.tellano.differences.presentation.stage_complete

import timber.log.Timber

class ShareLogError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)

    }
}
