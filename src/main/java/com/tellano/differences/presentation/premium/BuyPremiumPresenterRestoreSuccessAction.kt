/*
 * Completion callback for restoring; it logs the restore and asks the presenter's view state to
 * show the success dialog.
 */
package com.tellano.differences.presentation.premium

import io.reactivex.functions.Action
import timber.log.Timber

class BuyPremiumPresenterRestoreSuccessAction(private val presenter: BuyPremiumPresenter) : Action {

    override fun run() {
        Timber.d("Premium purchase restored")
        presenter.viewState.showSuccessDialog()
    }
}
