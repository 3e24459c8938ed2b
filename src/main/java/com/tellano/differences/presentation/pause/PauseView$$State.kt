/*
 * Records and forwards every PauseView call for the Moxy framework. Each override wraps its
 * arguments in a command object, hands it to the command queue, then calls the same method on
 * every attached view. The queue's strategy decides what is kept for views that attach later.
 * Settings and the loading flag use AddToEndSingleStrategy, so only the latest value per method is
 * kept and replayed. Navigation calls use SkipStrategy and are never stored. The inner command
 * classes are what the queue replays, each calling one view method with its captured argument.
 */
package com.tellano.differences.presentation.pause

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Every override below follows the same order: queue, check for views, deliver, then notify the
 * queue.
 */
class `PauseView$$State` : MvpViewState<PauseView>(), PauseView {

    override fun setSoundEnabled(isEnabled: Boolean) {
        val command = SetSoundEnabledCommand(isEnabled)
        // Queueing happens before the view check, so a setting made while no view is attached is
        // still kept for replay on the next attach.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, and afterApply is never reached; the command's
        // only lasting effect is whatever beforeApply stored.
        if (hasNotView()) return

        // Attached views receive the call directly, not through the command object.
        for (view in views) {
            view.setSoundEnabled(isEnabled)
        }
        // Runs only after delivery, giving the strategy a chance to adjust the queue once the
        // views have the call.
        viewCommands.afterApply(command)
    }

    override fun setVibrationEnabled(isEnabled: Boolean) {
        val command = SetVibrationEnabledCommand(isEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setVibrationEnabled(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    override fun setMusicEnabled(isEnabled: Boolean) {
        val command = SetMusicEnabledCommand(isEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMusicEnabled(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command is built and passed to the queue even though SkipStrategy will not keep it.
     */
    override fun resume() {
        val command = ResumeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.resume()
        }
        viewCommands.afterApply(command)
    }

    override fun goHome() {
        val command = GoHomeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.goHome()
        }
        viewCommands.afterApply(command)
    }

    override fun restart() {
        val command = RestartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.restart()
        }
        viewCommands.afterApply(command)
    }

    override fun openAboutScreen() {
        val command = OpenAboutScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAboutScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun dismissSelf() {
        val command = DismissSelfCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.dismissSelf()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "setSoundEnabled" is what AddToEndSingleStrategy matches on. Calling
     * setSoundEnabled(true) and then setSoundEnabled(false) leaves one command, so a view
     * attaching later receives only false.
     */
    inner class SetSoundEnabledCommand(val isEnabled: Boolean) : ViewCommand<PauseView>("setSoundEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PauseView) {
            view.setSoundEnabled(isEnabled)
        }
    }

    inner class SetVibrationEnabledCommand(val isEnabled: Boolean) : ViewCommand<PauseView>("setVibrationEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PauseView) {
            view.setVibrationEnabled(isEnabled)
        }
    }

    inner class SetMusicEnabledCommand(val isEnabled: Boolean) : ViewCommand<PauseView>("setMusicEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PauseView) {
            view.setMusicEnabled(isEnabled)
        }
    }

    /**
     * Tied to SkipStrategy, so this object is created but never stored; a resume issued while no
     * view is attached is lost.
     */
    inner class ResumeCommand : ViewCommand<PauseView>("resume", SkipStrategy::class.java) {
        override fun apply(view: PauseView) {
            view.resume()
        }
    }

    inner class GoHomeCommand : ViewCommand<PauseView>("goHome", SkipStrategy::class.java) {
        override fun apply(view: PauseView) {
            view.goHome()
        }
    }

    inner class RestartCommand : ViewCommand<PauseView>("restart", SkipStrategy::class.java) {
        override fun apply(view: PauseView) {
            view.restart()
        }
    }

    inner class OpenAboutScreenCommand : ViewCommand<PauseView>("openAboutScreen", SkipStrategy::class.java) {
        override fun apply(view: PauseView) {
            view.openAboutScreen()
        }
    }

    inner class DismissSelfCommand : ViewCommand<PauseView>("dismissSelf", SkipStrategy::class.java) {
        override fun apply(view: PauseView) {
            view.dismissSelf()
        }
    }

    /**
     * Same replace-by-tag rule as the settings: only the latest loading flag is replayed to a new
     * view.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<PauseView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PauseView) {
            view.showLoading(loading)
        }
    }
}
