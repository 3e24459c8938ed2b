/*
 * Buys a coin pack by handing the Activity and pack straight to
 * InAppPurchasesRepository.purchaseCoinPack and returning its Completable unchanged.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.purchase

import android.app.Activity
import io.reactivex.Completable
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class PurchaseCoinPackImpl(
    private val inAppPurchasesRepository: InAppPurchasesRepository
) : PurchaseCoinPack {
    override fun exec(activity: Activity, pack: CoinPack): Completable {
        return inAppPurchasesRepository.purchaseCoinPack(activity, pack)
    }
}
