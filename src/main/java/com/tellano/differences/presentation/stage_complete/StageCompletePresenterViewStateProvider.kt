package com.tellano.differences.presentation.stage_complete

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name
class `StageCompletePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new state object that records the presenter's view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `StageCompleteView$$State`()

}
