/*
 * Tells Moxy how to create and attach the fragment's single presenter. getPresenterFields returns
 * one field binder named presenter. Its providePresenter builds a fresh SectionsPresenter, and its
 * bind writes that presenter into the fragment's lateinit field.
 */
package com.tellano.differences.presentation.sections

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its generated class name
class `SectionsFragment$$PresentersBinder` : moxy.PresenterBinder<SectionsFragment>() {

    inner class PresenterBinder : moxy.presenter.PresenterField<SectionsFragment>("presenter", null, com.tellano.differences.presentation.sections.SectionsPresenter::class.java) {

        override fun providePresenter(delegated: SectionsFragment): MvpPresenter<*> {
            return SectionsPresenter()
        }

        override fun bind(target: SectionsFragment, presenter: MvpPresenter<*>) {
            // The cast cannot fail for presenters from providePresenter, which only ever creates
            // this type.
            target.presenter = presenter as com.tellano.differences.presentation.sections.SectionsPresenter
        }
    }

    override fun getPresenterFields(): List<PresenterField<in SectionsFragment>> {
        val presenterFieldBinders = ArrayList<moxy.presenter.PresenterField<in com.tellano.differences.presentation.sections.SectionsFragment>>(1)
        presenterFieldBinders.add(PresenterBinder())
        return presenterFieldBinders
    }
}
