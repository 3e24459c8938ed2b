/*
 * Moxy binder for AboutFragment with one presenter field, named "presenter" with a null tag. Moxy
 * calls providePresenter to create an AboutPresenter with no arguments, and bind puts it in the
 * fragment's presenter property.
 */
package com.tellano.differences.presentation.about

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its generated class name
class `AboutFragment$$PresentersBinder` : moxy.PresenterBinder<AboutFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AboutFragment>> {
        val presenterFields = ArrayList<PresenterField<in AboutFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<AboutFragment>("presenter", null, AboutPresenter::class.java) {

        override fun bind(target: AboutFragment, presenter: MvpPresenter<*>) {
            // The cast matches the AboutPresenter class given to PresenterField.
            target.presenter = presenter as AboutPresenter
        }

        override fun providePresenter(delegated: AboutFragment): MvpPresenter<*> = AboutPresenter()
    }
}
