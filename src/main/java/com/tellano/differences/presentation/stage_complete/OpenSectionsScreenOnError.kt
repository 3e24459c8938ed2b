/*
 * Logs a failure, then opens the sections screen; onNextStageClick uses it when the next-stage
 * lookup fails.
 */
package com.tellano.differences.presentation.stage_complete

import io.reactivex.functions.Consumer
import timber.log.Timber

class OpenSectionsScreenOnError(private val presenter: StageCompletePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        presenter.viewState.openSectionsScreen()
    }
}
