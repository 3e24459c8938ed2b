/*
 * Starts the premium purchase when the buy button is tapped. It runs the presenter's purchase use
 * case and reports errors through the presenter's view state.
 */
package com.tellano.differences.presentation.premium

import android.view.View

import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import timber.log.Timber

/**
 * Listener for Purchase button click
 */
class PurchaseClickListener(
        private val fragment: BuyPremiumFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A tap while the fragment has no activity does nothing.
        val activity = fragment.activity ?: return
        val presenter = fragment.presenter

        Timber.d("Buy click")
        Analytics.analyticsProxy?.reportEvent("purchase_premium_click", emptyMap())
        val disposable = presenter.purchasePremium
                .exec(activity)
                .schedulersIoToMain()
                .subscribe({
                }, {
                    // The success callback is empty; only errors reach the view, as a failure
                    // dialog.
                    presenter.viewState.showFailureDialog()
                })
        // The subscription is disposed with the presenter, not with the view.
        presenter.disposeOnDestroy(disposable)
    }
}
