/*
 * Shows the premium purchase screen and carries out BuyPremiumView commands from its Moxy-injected
 * presenter. Clicks are wired once the view exists. Close pops the back stack, restore and the
 * legal links call the presenter, and purchasing goes through PurchaseClickListener, which reads
 * this fragment's presenter and activity. Results come back as dialogs, a loading toggle and a
 * price label.
 */
package com.tellano.differences.presentation.premium

import android.os.Bundle
import android.view.View

import androidx.core.view.isInvisible

import kotlinx.android.synthetic.main.fragment_buy_premium.*

import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.R
import pro.talriro.roomspector.base.util.extension.openUrl
import pro.talriro.roomspector.baseui.presentation.base.BaseFragment

/**
 * Screen for premium purchase
 */
class BuyPremiumFragment : BaseFragment(), BuyPremiumView {

    /**
     * This field is lateinit, so reading it before the generated binder assigns it throws.
     */
    @InjectPresenter
    internal lateinit var presenter: BuyPremiumPresenter

    override val screenName = "BuyPremium"

    override val layoutId = R.layout.fragment_buy_premium

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing pops the back stack directly without telling the presenter.
        closeBtn.setOnClickListener { popBackStack() }
        // The listener receives the fragment itself so that it can reach the presenter and the
        // activity at click time.
        purchaseBtn.setOnClickListener(PurchaseClickListener(this))
        restorePurchasesBtn.setOnClickListener { presenter.restorePurchases() }
        eulaTv.setOnClickListener { presenter.openEula() }
        privacyPolicyTv.setOnClickListener { presenter.openPrivacyPolicy() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun close() {
        popBackStack()
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun openGetCoinsScreen() {
        TODO()
    }

    override fun openUrl(url: String) {
        // With no attached context the URL is ignored.
        context?.openUrl(url)
    }

    override fun showSuccessDialog() {
        val title = getString(R.string.buy_premium_title_success)
        val message = getString(R.string.buy_premium_text_success)

        // The trailing lambda passed to showMessage pops the back stack, which the failure dialog
        // below does not do.
        showMessage(title, message) {
            popBackStack()
        }
    }

    override fun showFailureDialog() {
        val title = getString(R.string.buy_premium_title_fail)
        val message = getString(R.string.buy_premium_text_fail)

        showMessage(title, message)
    }

    override fun showLoading(loading: Boolean) {
        // The loader and the button swap visibility; isInvisible keeps their layout space, so
        // nothing shifts.
        loadingPb.isInvisible = !loading
        purchaseBtn.isInvisible = loading
    }

    override fun showPrice(price: String) {
        purchaseBtn.setPrimaryText(price)
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showCoins(coins: Long) {}

}
