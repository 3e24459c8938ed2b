/*
 * Checks a promo code by fetching the remote config and looking the code up in its
 * premiumPromoCodes.
 */
package pro.talriro.roomspector.monetization.domain.interactor.premium

import io.reactivex.Single

import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig

class IsPromoCodeValidImpl(
    private val getRemoteConfig: GetRemoteConfig,
): IsPromoCodeValid {
    override fun exec(code: String): Single<Boolean> {
        // If the config fetch fails, the Single fails with that error instead of emitting false.
        return getRemoteConfig.exec()
            .map { config ->
                config.premiumPromoCodes.contains(code)
            }
    }
}
