/*
 * Supplies the premium presenter's view state; each call builds a fresh BuyPremiumView$$State that
 * records and replays view commands.
 */
package com.tellano.differences.presentation.premium

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BuyPremiumPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BuyPremiumView$$State`()
    }
}
