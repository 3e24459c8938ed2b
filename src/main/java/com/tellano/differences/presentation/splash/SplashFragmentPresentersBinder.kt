/*
 * Tells Moxy how to supply the splash fragment's presenter: one field, tagged presenter, whose
 * presenter is a new SplashPresenter whenever one must be created.
 */
package com.tellano.differences.presentation.splash

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SplashFragment$$PresentersBinder` : moxy.PresenterBinder<SplashFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SplashFragment>> {
        // Capacity 1 matches the single presenter field added below.
        val presenterFields = ArrayList<PresenterField<in SplashFragment>>(1)

        presenterFields.add(PresenterBinder())

        return presenterFields
    }

    inner class PresenterBinder : PresenterField<SplashFragment>(
        "presenter",
        null,
        SplashPresenter::class.java
    ) {

        // The fragment keeps no reference to its presenter.
        override fun bind(target: SplashFragment, presenter: MvpPresenter<*>) {
        }

        override fun providePresenter(delegated: SplashFragment): MvpPresenter<*> {
            return SplashPresenter()
        }
    }
}
