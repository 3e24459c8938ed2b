/*
 * Defines the contract for the coins screen, covering purchases, sharing, following and ad-reward
 * buttons. A presenter drives the screen through these calls. Moxy's strategy on each method
 * decides what happens to a call across view detach and reattach: it is replayed to a reattached
 * view, run once, or dropped when no view is attached.
 */
package com.tellano.differences.presentation.get_coins

import com.tellano.differences.data.model.social.SocialNetwork
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView

@StateStrategyType(AddToEndSingleStrategy::class)
interface GetCoinsView : BaseMonetizedView {

    @StateStrategyType(SkipStrategy::class)
    fun closeSelf()

    @StateStrategyType(SkipStrategy::class)
    fun openFollowUsScreen(socialNetwork: SocialNetwork)

    @StateStrategyType(SkipStrategy::class)
    fun openShareScreen(link: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startPurchaseFlow(offer: CoinPack)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCoinsPending()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCoinsAdded()

    /**
     * The calls from here on have no annotation of their own, so they fall back to the
     * interface-level AddToEndSingleStrategy, and only the latest call of each keeps being
     * replayed.
     */
    fun showFreeCoinsLayout(show: Boolean)

    fun hideShareButton()

    fun showShareButton(rewardCoins: Int)

    fun hideSocialButton()

    fun showAdsButton(rewardCoins: Int)

    fun hideAdsButton()

    fun hideFreeCoinsLoading()

    fun showCoinPacks(coinPacks: List<CoinPack>)

}
