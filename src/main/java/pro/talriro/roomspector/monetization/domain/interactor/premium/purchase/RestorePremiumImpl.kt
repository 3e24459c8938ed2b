/*
 * Restores premium by returning the restore Completable from InAppPurchasesRepository unchanged.
 * This class adds no caching, retries or error mapping of its own.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium.purchase

import io.reactivex.Completable

import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class RestorePremiumImpl(
    private val inAppPurchasesRepository: InAppPurchasesRepository
) : RestorePremium {
    override fun exec(): Completable {
        return inAppPurchasesRepository.restorePremium()
    }
}
