/*
 * A ShowOfferwall backed by IronSource that delegates straight to its static showOfferwall call.
 */
package pro.talriro.roomspector.monetization.domain.interactor.ads

import com.ironsource.mediationsdk.IronSource

internal class ShowOfferwallIronSrcImpl : ShowOfferwall {

    override fun exec() {
        IronSource.showOfferwall()
    }
}
