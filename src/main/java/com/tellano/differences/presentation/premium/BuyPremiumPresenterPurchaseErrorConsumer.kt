/*
 * Error handler for a purchase stream; it logs the throwable and asks the presenter's view state
 * to show the failure dialog.
 */
package com.tellano.differences.presentation.premium

import io.reactivex.functions.Consumer
import timber.log.Timber

class BuyPremiumPresenterPurchaseErrorConsumer(private val presenter: BuyPremiumPresenter) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
        presenter.viewState.showFailureDialog()
    }
}
