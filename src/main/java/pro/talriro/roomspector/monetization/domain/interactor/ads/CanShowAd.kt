/*
 * Contract deciding, for one ad placement, whether an ad may be shown right now.
 */
package pro.talriro.roomspector.monetization.domain.interactor.ads

import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement

interface CanShowAd {
    fun exec(placement: AdPlacement): Boolean
}
