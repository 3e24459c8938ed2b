/*
 * Lists coin packs by delegating directly to InAppPurchasesRepository.getCoinPacks, adding no
 * filtering, sorting or caching.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.purchase

import io.reactivex.Single
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository

class GetCoinPacksImpl(
  private val inAppPurchasesRepository: InAppPurchasesRepository
): GetCoinPacks {
    override fun exec(): Single<List<CoinPack>> {
        return inAppPurchasesRepository.getCoinPacks()
    }
}
