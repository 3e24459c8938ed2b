package com.tellano.differences.presentation.stages

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by its generated name
class `StagesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a fresh, empty command queue for a presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `StagesView$$State`()
}
