/*
 * Declares to Moxy a single presenter field, named "presenter" with no tag. providePresenter
 * creates a new StagesPresenter, and bind casts the presenter Moxy supplies and stores it in the
 * fragment's lateinit field.
 */
package com.tellano.differences.presentation.stages

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this binder by its class name
class `StagesFragment$$PresentersBinder` : moxy.PresenterBinder<StagesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StagesFragment>> {
        return arrayListOf(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<StagesFragment>("presenter", null, StagesPresenter::class.java) {
        override fun bind(container: StagesFragment, presenter: MvpPresenter<*>) {
            container.presenter = presenter as StagesPresenter
        }

        override fun providePresenter(delegated: StagesFragment): MvpPresenter<*> {
            return StagesPresenter()
        }
    }
}
