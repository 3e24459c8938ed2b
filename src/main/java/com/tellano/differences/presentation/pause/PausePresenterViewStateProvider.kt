package com.tellano.differences.presentation.pause

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies a new PauseViewState as the viewState that PausePresenter sends commands through.
 */
class PausePresenterViewStateProvider : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return PauseViewState()
    }
}
