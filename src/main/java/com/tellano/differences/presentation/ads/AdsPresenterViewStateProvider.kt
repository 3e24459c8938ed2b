/*
 * Gives AdsPresenter its view state: each request returns a new AdsView$$State.
 */
package com.tellano.differences.presentation.ads

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AdsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AdsView$$State`()
    }
}
