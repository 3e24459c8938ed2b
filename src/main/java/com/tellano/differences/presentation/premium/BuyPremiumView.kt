/*
 * Declares the premium screen's view contract. The interface-wide default keeps only the latest
 * showPrice for replay, while the dialogs, URL opening and close use SkipStrategy and reach only
 * the views attached at the time.
 */
package com.tellano.differences.presentation.premium

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView

@StateStrategyType(AddToEndSingleStrategy::class)
interface BuyPremiumView : BaseMonetizedView {

    @StateStrategyType(SkipStrategy::class)
    fun showFailureDialog()

    @StateStrategyType(SkipStrategy::class)
    fun showSuccessDialog()

    @StateStrategyType(SkipStrategy::class)
    fun openUrl(url: String)

    fun showPrice(price: String)

    @StateStrategyType(SkipStrategy::class)
    fun close()
}
