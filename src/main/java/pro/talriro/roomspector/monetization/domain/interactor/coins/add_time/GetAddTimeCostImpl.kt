/*
 * Prices adding time at 0 coins for premium users or instant-app sessions and at 3 coins for
 * everyone else, returned as a Single of that value.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.add_time

import io.reactivex.Single
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium

internal class GetAddTimeCostImpl(
        config: GetRemoteConfig,
        private val isPremium: IsPremium,
        private val isInstantApp: IsInstantApp
) : GetAddTimeCost {

    override fun exec(): Single<Long> {
        // Both checks run when exec is called, so the price reflects the state at that moment
        // rather than at subscription.
        return if (isPremium.exec() || isInstantApp.exec()) {
            Single.just(0L)
        } else {
            Single.just(3L)
        }
    }
}
