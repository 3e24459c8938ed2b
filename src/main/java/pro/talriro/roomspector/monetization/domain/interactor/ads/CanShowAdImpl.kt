/*
 * Decides whether an ad for a placement can be shown in two stages: first whether to ask the
 * Appodeal SDK at all, then the SDK's own answer. A test run always blocks the ad. The roulette
 * and free-coins placements skip the premium check. Any other placement is blocked for premium
 * users. When the SDK is asked, the placement's ad type must be loaded and also allowed for the
 * placement's name.
 */
package pro.talriro.roomspector.monetization.domain.interactor.ads

import com.appodeal.ads.Appodeal
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import pro.talriro.roomspector.base.domain.interactor.misc.IsInTest
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement.FREE_COINS
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement.ROULETTE_DOUBLE
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement.ROULETTE_RETRY
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium
import timber.log.Timber

internal class CanShowAdImpl(
        private val isPremium: IsPremium,
        private val isDebug: IsDebug,
        private val isInTest: IsInTest
) : CanShowAd {

    override fun exec(placement: AdPlacement): Boolean {
        // Each branch of the chain below sets this exactly once, which the val declaration
        // enforces.
        val shouldCheck: Boolean

        isDebug.exec()
        if (isInTest.exec()) {
            shouldCheck = false
            Timber.d("Running tests, will not show ad")
        } else if (placement == ROULETTE_DOUBLE || placement == ROULETTE_RETRY || placement == FREE_COINS) {
            Timber.d("Ads are always enabled for roulette and free coins placements")
            shouldCheck = true
        } else if (isPremium.exec()) {
            Timber.d("Premium user, can not show ad")
            shouldCheck = false
        } else {
            shouldCheck = true
        }

        if (shouldCheck) {
            val isAdLoaded = Appodeal.isLoaded(placement.adType.type)
            val canShow = Appodeal.canShow(placement.adType.type, placement.placementName)
            Timber.d("Placement: $placement, " +
                    "isAdLoaded = $isAdLoaded, " +
                    "canShow = $canShow")
            // Both must hold; for example, isAdLoaded true with canShow false returns false.
            return isAdLoaded && canShow
        }

        return false
    }
}
