/*
 * Moxy binder with a single field, "presenter" under a null tag: getPresenterFields hands it to
 * Moxy, which calls providePresenter for a fresh StageCompletePresenter and then bind to put it in
 * the fragment.
 */
package com.tellano.differences.presentation.stage_complete

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Tells the presenter library how to create StageCompletePresenter and assign it to
 * StageCompleteFragment.presenter.
 */
class `StageCompleteFragment$$PresentersBinder` : moxy.PresenterBinder<StageCompleteFragment>() {
    inner class PresenterBinder : PresenterField<StageCompleteFragment>(
        "presenter",
        null,
        StageCompletePresenter::class.java
    ) {
        override fun bind(target: StageCompleteFragment, presenter: MvpPresenter<*>) {
            // The cast cannot fail for presenters this field creates, since providePresenter
            // returns only StageCompletePresenter.
            target.presenter = presenter as StageCompletePresenter
        }

        override fun providePresenter(delegateTag: StageCompleteFragment): MvpPresenter<*> = StageCompletePresenter()
    }

    /**
     * A one-element list, since the fragment holds a single Moxy presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in StageCompleteFragment>> =
        arrayListOf<PresenterField<in StageCompleteFragment>>(PresenterBinder())
}
