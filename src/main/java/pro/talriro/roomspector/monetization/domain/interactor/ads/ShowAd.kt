/*
 * Contract for displaying the ad bound to a given placement.
 */
package pro.talriro.roomspector.monetization.domain.interactor.ads

import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement

interface ShowAd {
    fun exec(placement: AdPlacement)
}
