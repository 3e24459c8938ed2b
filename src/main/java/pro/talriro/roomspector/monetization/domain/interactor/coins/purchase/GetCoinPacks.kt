/*
 * Contract for listing the coin packs offered for purchase.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.purchase

import io.reactivex.Single
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack

interface GetCoinPacks {
    fun exec(): Single<List<CoinPack>>
}
