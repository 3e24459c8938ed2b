/*
 * Completion action for onNextStageClick: reports the presenter's section as complete, then opens
 * the sections screen.
 */
package com.tellano.differences.presentation.stage_complete

import io.reactivex.functions.Action
import pro.talriro.roomspector.analytics.domain.Analytics
import timber.log.Timber

class ReportSectionComplete(private val presenter: StageCompletePresenter) : Action {
    override fun run() {
        Timber.d("Section ${presenter.stage.sectionId} complete")
        val sectionId = presenter.stage.sectionId
        // Section 3 gives "3__complete"; a null proxy skips only the report.
        Analytics.analyticsProxy?.reportEvent("${sectionId}__complete", emptyMap())
        presenter.viewState.openSectionsScreen()
    }
}
