/*
 * Tells the presenter library how to create the GameOverPresenter for a GameOverDialog and where
 * to store it. The single field entry has no tag, builds a fresh presenter and assigns it to the
 * dialog's presenter property.
 */
package com.tellano.differences.presentation.game_over

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `GameOverDialog$$PresentersBinder` : moxy.PresenterBinder<GameOverDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in GameOverDialog>> =
        mutableListOf(
            PresenterBinder()
        )

    class PresenterBinder :
        PresenterField<GameOverDialog>("presenter", null, GameOverPresenter::class.java) {

        // Creates the presenter directly, so its injection and cost lookup run in its own init
        // block.
        override fun providePresenter(delegated: GameOverDialog): MvpPresenter<*> = GameOverPresenter()

        override fun bind(target: GameOverDialog, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a GameOverPresenter for this field.
            target.presenter = presenter as GameOverPresenter
        }

    }
}
