/*
 * Stands between the sections presenter and its views. Each view method records a command in the
 * view-command queue, forwards the call to every attached view, then reports the command applied.
 * The strategy given to each command decides what is kept: AddToEndSingle keeps the newest of its
 * kind for replay, Skip keeps nothing, and OneExecution waits until a view has run it once.
 */
package com.tellano.differences.presentation.sections

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import pro.talriro.roomspector.stages.data.model.section.Section
import pro.talriro.roomspector.stages.data.model.section.SectionWithProgress

class `SectionsView$$State` : MvpViewState<SectionsView>(), SectionsView {

    override fun showSections(sections: List<SectionWithProgress>) {
        val command = ShowSectionsCommand(sections)
        // This must run before the view check, so a call made while no view is attached is still
        // queued for replay; Skip commands are not kept here.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSections(sections)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list so a reattached view gets the last sections shown; a newer showSections
     * replaces this one in the queue.
     */
    inner class ShowSectionsCommand(
        val sections: List<SectionWithProgress>
    ) : ViewCommand<SectionsView>("showSections", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SectionsView) {
            view.showSections(sections)
        }
    }

    override fun showCoins(coins: Long) {
        val command = ShowCoinsCommand(coins)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCoins(coins)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Coins use the same replace-latest strategy, so a reattached view shows the last balance
     * rather than every change.
     */
    inner class ShowCoinsCommand(
        val coins: Long
    ) : ViewCommand<SectionsView>("showCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SectionsView) {
            view.showCoins(coins)
        }
    }

    override fun scrollToSection(sectionIndex: Int) {
        val command = ScrollToSectionCommand(sectionIndex)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.scrollToSection(sectionIndex)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The scroll position is kept too, so a view created later is scrolled to the last requested
     * index.
     */
    inner class ScrollToSectionCommand(
        val sectionIndex: Int
    ) : ViewCommand<SectionsView>("scrollToSection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SectionsView) {
            view.scrollToSection(sectionIndex)
        }
    }

    override fun openSectionScreen(section: Section) {
        val command = OpenSectionScreenCommand(section)
        viewCommands.beforeApply(command)

        // Opening a section while no view is attached is lost, because beforeApply does not keep a
        // Skip command.
        if (hasNotView()) return

        for (view in views) {
            view.openSectionScreen(section)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenSectionScreenCommand(
        val section: Section
    ) : ViewCommand<SectionsView>("openSectionScreen", SkipStrategy::class.java) {
        override fun apply(view: SectionsView) {
            view.openSectionScreen(section)
        }
    }

    override fun openGetCoinsScreen() {
        val command = OpenGetCoinsScreenCommand()
        viewCommands.beforeApply(command)

        // Unlike the Skip commands, this one stays queued when no view is attached and runs on the
        // next attach.
        if (hasNotView()) return

        for (view in views) {
            view.openGetCoinsScreen()
        }

        // afterApply removes the executed OneExecution command, so the coins screen is not
        // reopened on a later reattach.
        viewCommands.afterApply(command)
    }

    inner class OpenGetCoinsScreenCommand :
        ViewCommand<SectionsView>("openGetCoinsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SectionsView) {
            view.openGetCoinsScreen()
        }
    }

    override fun showComingSoonDialog() {
        val command = ShowComingSoonDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showComingSoonDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowComingSoonDialogCommand :
        ViewCommand<SectionsView>("showComingSoonDialog", SkipStrategy::class.java) {
        override fun apply(view: SectionsView) {
            view.showComingSoonDialog()
        }
    }

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(isLoading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Loading keeps its latest value, so a reattached view shows whether loading is still on.
     */
    inner class ShowLoadingCommand(
        val isLoading: Boolean
    ) : ViewCommand<SectionsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SectionsView) {
            view.showLoading(isLoading)
        }
    }

}
