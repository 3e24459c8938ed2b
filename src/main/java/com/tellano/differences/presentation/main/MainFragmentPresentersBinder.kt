/*
 * Connects MainFragment to Moxy: it reports a single presenter field, creates a MainPresenter on
 * request and writes the presenter it is given into the fragment's presenter property.
 */
package com.tellano.differences.presentation.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MainFragment$$PresentersBinder` : moxy.PresenterBinder<MainFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MainFragment>> {
        val presenterFields = ArrayList<PresenterField<in MainFragment>>(1)
        val presenterBinder = PresenterBinder()
        presenterFields.add(presenterBinder)
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<MainFragment>(
        "presenter",
        null,
        MainPresenter::class.java) {

        override fun bind(target: MainFragment, presenter: MvpPresenter<*>) {
            // The cast throws if anything other than a MainPresenter is passed in.
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(target: MainFragment): MvpPresenter<*> {
            // Builds a new presenter with no arguments on every call.
            return MainPresenter()
        }
    }

}
