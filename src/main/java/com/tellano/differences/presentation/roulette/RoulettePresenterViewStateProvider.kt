/*
 * Gives Moxy a new RouletteView$$State whenever this presenter needs a view state.
 */
package com.tellano.differences.presentation.roulette

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RoulettePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RouletteView$$State`()

}
