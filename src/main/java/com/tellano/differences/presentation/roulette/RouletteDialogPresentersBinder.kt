/*
 * Attaches the dialog's presenter for Moxy. A single PresenterField, with the name presenter and a
 * null tag, creates a new RoulettePresenter and stores it in RouletteDialog.presenter.
 */
package com.tellano.differences.presentation.roulette

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RouletteDialog$$PresentersBinder` : PresenterBinder<RouletteDialog>() {

    inner class PresenterBinder : PresenterField<RouletteDialog>(
        "presenter",
        null,
        RoulettePresenter::class.java
    ) {

        override fun bind(delegated: RouletteDialog, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter is not a RoulettePresenter.
            delegated.presenter = presenter as RoulettePresenter
        }

        override fun providePresenter(delegated: RouletteDialog): MvpPresenter<*> {
            return RoulettePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in RouletteDialog>> = mutableListOf(
        PresenterBinder()
    )
}
