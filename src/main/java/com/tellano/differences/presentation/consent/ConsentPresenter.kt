/*
 * Runs the consent use case when the dialog reports a choice, then closes the dialog.
 */
package com.tellano.differences.presentation.consent

import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder
import moxy.InjectViewState
import pro.talriro.roomspector.baseui.presentation.base.BasePresenter
import pro.talriro.roomspector.monetization.domain.interactor.consent.UpdateConsent

@InjectViewState
class ConsentPresenter : BasePresenter<ConsentView>() {

    /**
     * The presenter pulls this from the app-wide component when it is constructed, rather than
     * receiving it by injection.
     */
    val updateConsent: UpdateConsent =
        (DiHolder.appComponent as DaggerAppComponent).provideUpdateConsentProvider.get()

    /**
     * Stores the answer, then closes the dialog, which cannot be closed otherwise.
     */
    fun updateConsent(consent: Boolean) {
        updateConsent.exec(consent)
        viewState.dismissSelf()
    }
}
