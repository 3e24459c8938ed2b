/*
 * Contract for the ad screen. showAd and close run once each and are not replayed after running.
 * The loading and coin calls come from BaseMonetizedView.
 */
package com.tellano.differences.presentation.ads

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView

interface AdsView : BaseMonetizedView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAd(placement: AdPlacement)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
