/*
 * Records each splash view command and forwards it to every attached view. showLoading keeps its
 * latest value for replay, while openMainScreen is never stored.
 */
package com.tellano.differences.presentation.splash

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(isLoading)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(
        val isLoading: Boolean
    ) : ViewCommand<SplashView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showLoading(isLoading)
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        // If the splash view is detached when loading ends, the navigation is lost; only a later
        // attachView, which starts loading again, will open the main screen.
        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<SplashView>("openMainScreen", SkipStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.openMainScreen()
        }
    }
}
