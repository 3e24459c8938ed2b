/*
 * Connects AdsActivity's presenter field to Moxy. Its single field entry creates a fresh
 * AdsPresenter when needed and assigns it to the activity.
 */
package com.tellano.differences.presentation.ads

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AdsActivity$$PresentersBinder` : moxy.PresenterBinder<AdsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AdsActivity>> {
        val fieldList = ArrayList<PresenterField<in AdsActivity>>(1)
        fieldList.add(PresenterBinder())
        return fieldList
    }

    inner class PresenterBinder :
        PresenterField<AdsActivity>("presenter", null, AdsPresenter::class.java) {

        override fun bind(target: AdsActivity, presenter: MvpPresenter<*>) {
            // This cast relies on Moxy passing back the presenter made by providePresenter below,
            // which is always an AdsPresenter.
            target.presenter = presenter as AdsPresenter
        }

        override fun providePresenter(delegateTarget: AdsActivity): MvpPresenter<*> {
            return AdsPresenter()
        }
    }
}
