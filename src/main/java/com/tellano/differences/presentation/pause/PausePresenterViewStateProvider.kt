package com.tellano.differences.presentation.pause

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies a new PauseView$$State as the viewState that PausePresenter sends commands through.
 */
class `PausePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PauseView$$State`()
    }
}
