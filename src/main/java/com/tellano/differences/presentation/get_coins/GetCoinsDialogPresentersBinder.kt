/*
 * Connects GetCoinsDialog to its presenter for Moxy: getPresenterFields hands Moxy one field,
 * whose providePresenter builds a GetCoinsPresenter and whose bind stores it in the dialog's
 * presenter property.
 */
package com.tellano.differences.presentation.get_coins

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GetCoinsDialog$$PresentersBinder` : PresenterBinder<GetCoinsDialog>() {

    inner class PresenterBinder : PresenterField<GetCoinsDialog>(
        "presenter",
        null,
        GetCoinsPresenter::class.java
    ) {

        override fun bind(delegated: GetCoinsDialog, presenter: MvpPresenter<*>) {
            // A presenter of any other type fails this cast with ClassCastException.
            delegated.presenter = presenter as GetCoinsPresenter
        }

        override fun providePresenter(delegated: GetCoinsDialog): MvpPresenter<*> {
            // A new GetCoinsPresenter with no arguments is created whenever Moxy asks for one.
            return GetCoinsPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in GetCoinsDialog>> = mutableListOf(
        PresenterBinder()
    )
}
