/*
 * Stateless completion callback that only logs that the purchase flow has started.
 */
package com.tellano.differences.presentation.premium

import io.reactivex.functions.Action
import timber.log.Timber

object BuyPremiumPresenterPurchaseLaunchedAction : Action {

    override fun run() {
        Timber.d("Purchase flow launched")
    }
}
