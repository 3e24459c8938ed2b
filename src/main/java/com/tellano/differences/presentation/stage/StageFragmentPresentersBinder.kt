/*
 * Lets Moxy create StageFragment's presenter and attach it. getPresenterFields lists one field
 * binder, whose providePresenter builds a new StagePresenter and whose bind assigns it to the
 * fragment's presenter field.
 */
package com.tellano.differences.presentation.stage

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StageFragment$$PresentersBinder` : moxy.PresenterBinder<StageFragment>() {
    inner class PresenterBinder : PresenterField<StageFragment>(
        "presenter",
        null,
        StagePresenter::class.java
    ) {
        override fun bind(target: StageFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another type.
            target.presenter = presenter as StagePresenter
        }

        override fun providePresenter(delegateTag: StageFragment): MvpPresenter<*> {
            return StagePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in StageFragment>> {
        return arrayListOf<PresenterField<in StageFragment>>(PresenterBinder())
    }
}
