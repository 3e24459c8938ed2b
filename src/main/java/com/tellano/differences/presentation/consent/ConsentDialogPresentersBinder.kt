/*
 * Moxy binder for ConsentDialog with one field, "presenter" under a null tag. When Moxy needs a
 * presenter it builds a ConsentPresenter with no arguments, and bind stores it in the dialog's
 * presenter property.
 */
package com.tellano.differences.presentation.consent

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its generated class name
class `ConsentDialog$$PresentersBinder` : moxy.PresenterBinder<ConsentDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ConsentDialog>> {
        val presenterFields = ArrayList<PresenterField<in ConsentDialog>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<ConsentDialog>("presenter", null, ConsentPresenter::class.java) {

        override fun bind(target: ConsentDialog, presenter: MvpPresenter<*>) {
            // The cast holds because the field declares ConsentPresenter::class.java as its type.
            target.presenter = presenter as ConsentPresenter
        }

        override fun providePresenter(delegated: ConsentDialog): MvpPresenter<*> = ConsentPresenter()
    }
}
