/*
 * Declares in-app purchase operations as Rx types: a stream of purchase events, buying coin packs
 * or premium from an Activity, restoring premium, and loading the coin pack list and the premium
 * product.
 */
package pro.talriro.roomspector.monetization.domain.repository

import android.app.Activity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import pro.talriro.roomspector.monetization.data.model.iap.CoinPack
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseEvent
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseProduct

interface InAppPurchasesRepository {

    fun getPurchaseEventsObservable(): Observable<InAppPurchaseEvent>

    fun purchaseCoinPack(activity: Activity, coinPack: CoinPack): Completable

    fun getCoinPacks(): Single<List<CoinPack>>

    fun purchasePremium(activity: Activity): Completable

    fun restorePremium(): Completable

    fun getPremiumProduct(): Single<InAppPurchaseProduct>

}
