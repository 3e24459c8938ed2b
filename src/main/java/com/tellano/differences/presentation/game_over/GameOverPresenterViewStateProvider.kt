/*
 * Supplies a new GameOverViewState whenever the presenter library builds the view state for
 * GameOverPresenter.
 */
package com.tellano.differences.presentation.game_over

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `GameOverPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = GameOverViewState()

}
