package com.tellano.differences.presentation.sections

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
class `SectionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new state object, and none is shared.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SectionsView$$State`()

}
