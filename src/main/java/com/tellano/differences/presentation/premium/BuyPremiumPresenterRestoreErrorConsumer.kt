/*
 * Handles restore failures. A NoPremiumPurchasedException is logged as a warning and any other
 * error at error level; in both cases the failure dialog is shown.
 */
package com.tellano.differences.presentation.premium

import io.reactivex.functions.Consumer
import pro.talriro.roomspector.monetization.domain.exception.NoPremiumPurchasedException
import timber.log.Timber

class BuyPremiumPresenterRestoreErrorConsumer(private val presenter: BuyPremiumPresenter) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        if (e is NoPremiumPurchasedException) {
            Timber.w("No premium purchased")
        } else {
            Timber.e(e)
        }
        presenter.viewState.showFailureDialog()
    }
}
