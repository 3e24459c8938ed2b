/*
 * Contract for buying a coin pack, needing an Activity to host the purchase flow.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.purchase

import android.app.Activity
import io.reactivex.Completable
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack

interface PurchaseCoinPack {
    fun exec(activity: Activity, pack: CoinPack): Completable
}
