/*
 * Starts the premium purchase by passing the caller's Activity straight to
 * InAppPurchasesRepository. The repository's Completable is returned unchanged, so completion and
 * errors come only from it.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium.purchase

import android.app.Activity

import io.reactivex.Completable

import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class PurchasePremiumImpl(
    private val inAppPurchasesRepository: InAppPurchasesRepository,
): PurchasePremium {
    override fun exec(activity: Activity): Completable {
        return inAppPurchasesRepository.purchasePremium(activity)
    }
}
