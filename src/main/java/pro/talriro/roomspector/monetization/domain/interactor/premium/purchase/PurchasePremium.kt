/*
 * Declares a premium purchase flow that needs an Activity and signals completion.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium.purchase

import android.app.Activity

import io.reactivex.Completable

interface PurchasePremium {
    fun exec(activity: Activity): Completable
}
