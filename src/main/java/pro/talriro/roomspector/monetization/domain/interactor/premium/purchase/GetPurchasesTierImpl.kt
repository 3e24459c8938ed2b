/*
 * Reads purchasesTier from the remote config and emits it unchanged. A failed config fetch becomes
 * the error of the Single.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium.purchase

import io.reactivex.Single

import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig

class GetPurchasesTierImpl(
    private val getRemoteConfig: GetRemoteConfig,
): GetPurchasesTier {
    override fun exec(): Single<String> {
        return getRemoteConfig.exec().map { it.purchasesTier }
    }
}
