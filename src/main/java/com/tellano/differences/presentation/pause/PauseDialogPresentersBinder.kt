/*
 * Tells Moxy that PauseDialog has one presenter field, named "presenter", of type PausePresenter.
 * providePresenter creates a new instance, and bind casts the supplied presenter and stores it in
 * the dialog's field.
 */
package com.tellano.differences.presentation.pause

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PauseDialog$$PresentersBinder` : moxy.PresenterBinder<PauseDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PauseDialog>> {
        val list = ArrayList<PresenterField<in PauseDialog>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<PauseDialog>("presenter", null, PausePresenter::class.java) {

        override fun bind(target: PauseDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PausePresenter
        }

        override fun providePresenter(delegateTag: PauseDialog): MvpPresenter<*> {
            return PausePresenter()
        }
    }
}
