/*
 * Lets the player get coins, either by buying coin packs or from free sources: a video, sharing
 * the game, following a social network or an offerwall. Button clicks go to GetCoinsPresenter,
 * which calls back through the GetCoinsView methods here to show or hide buttons, open share or
 * social intents and start purchases. The purchase interactor is taken from DiHolder in onCreate,
 * so it exists before any purchase can start. Its subscriptions go into compositeDisposable from
 * the base dialog. Free sources are refreshed on every resume, and dismissing the dialog notifies
 * onCloseListener.
 */
package com.tellano.differences.presentation.get_coins

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.tellano.differences.data.model.social.SocialNetwork
import com.tellano.differences.di.DiHolder
import com.tellano.differences.view.button.BuyCoinsButton

import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.fragment_dialog_get_coins.*

import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.R
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.baseui.presentation.base.BaseDialogFragment
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.PurchaseCoinPack

import timber.log.Timber

class GetCoinsDialog : BaseDialogFragment(), GetCoinsView {

    private lateinit var purchaseCoinPack: PurchaseCoinPack
    /**
     * Invoked from onDismiss before the base dismissal runs; when null, nobody is notified.
     */
    var onCloseListener: (() -> Unit)? = null
    /**
     * Created and bound by Moxy rather than constructed here; every click handler forwards to it.
     */
    @InjectPresenter
    internal lateinit var presenter: GetCoinsPresenter

    override val layoutId = R.layout.fragment_dialog_get_coins

    override val screenName = "GetCoins"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DiHolder.appComponent.apply {
            purchaseCoinPack = providePurchaseCoinPack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        watchVideoBtn.setTitle(getString(R.string.get_coins_watch_video))
        shareBtn.setTitle(getString(R.string.get_coins_share_game))
        followBtn.setTitle(getString(R.string.get_coins_follow_us))
        offerwallBtn.setTitle(getString(R.string.get_coins_offerwall))
        // The offerwall button shows no numeric amount, while the video and share buttons get
        // theirs later from showAdsButton and showShareButton.
        offerwallBtn.setUnknownAmount()

        closeBtn.setOnClickListener { presenter.onCloseClick() }
        watchVideoBtn.setOnClickListener { presenter.onWatchVideoClick() }
        shareBtn.setOnClickListener { presenter.onShareClick() }
        followBtn.setOnClickListener { presenter.onFollowClick() }
        offerwallBtn.setOnClickListener { presenter.onOfferwallClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, for example after returning from a share or a video, so button
        // visibility and amounts follow the presenter's current data.
        presenter.updateFreeSources()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onCloseListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun showCoinPacks(coinPacks: List<CoinPack>) {
        Timber.d("Show coin packs: $coinPacks")

        // Old buttons are cleared first, so a repeated call replaces the list instead of appending
        // to it.
        buyCoinsLayout.removeAllViews()
        coinPacks.forEachIndexed { index, pack ->
            BuyCoinsButton(requireContext()).apply {
                setCoinPack(pack)
                setOnClickListener {
                    Timber.d("Click on coin pack: $pack")
                    // Routed through the presenter's view state instead of calling
                    // startPurchaseFlow on this dialog directly.
                    presenter.viewState.startPurchaseFlow(pack)
                }
            }.also {
                val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only buttons after the first get a top margin. With three packs, the second and
                // third have the gap above them and the first sits flush.
                if (index > 0) {
                    params.topMargin = resources.getDimension(R.dimen.buy_coins_button_vertical_margin).toInt()
                }
                buyCoinsLayout.addView(it, params)
            }
        }
    }

    override fun showFreeCoinsLayout(isVisible: Boolean) {
        freeCoinsLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showAdsButton(coins: Int) {
        Timber.d("Show ads button: $coins coins")
        watchVideoBtn.setAmount(coins)
        watchVideoBtn.visibility = View.VISIBLE
    }

    override fun hideAdsButton() {
        Timber.d("Hide ads button")
        watchVideoBtn.visibility = View.GONE
    }

    override fun hideFreeCoinsLoading() {
        freeCoinsProgressBar.visibility = View.GONE
    }

    override fun showShareButton(coins: Int) {
        Timber.d("Show share button: $coins coins")
        shareBtn.setAmount(coins)
        shareBtn.visibility = View.VISIBLE
    }

    override fun hideShareButton() {
        Timber.d("Hide share button")
        shareBtn.visibility = View.GONE
    }

    override fun hideSocialButton() {
        Timber.d("Hide social network")
        followBtn.visibility = View.GONE
    }

    /**
     * AddToEndSingleStrategy keeps only the latest showCoins command in the view state; the body
     * ignores the value anyway.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showCoins(coins: Long){
        // Do nothing
    }

    override fun showLoading(isLoading: Boolean) {}

    override fun openGetCoinsScreen() {}

    override fun closeSelf() {
        dismiss()
    }

    override fun openFollowUsScreen(socialNetwork: SocialNetwork) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(socialNetwork.url)
                // Limiting the intent to the network's app package makes startActivity throw
                // ActivityNotFoundException when that app is missing. That exception is logged and
                // nothing else happens.
                `package` = socialNetwork.packageName
            })
        } catch (e: ActivityNotFoundException) {
            Timber.e("No activity found to handle $socialNetwork intent")
        }
    }

    override fun openShareScreen(link: String) {
        Timber.d("Share link: $link")
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        // The share link is inserted into the localized message format, so the shared text is more
        // than the bare link.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_social_message_format, link))
        val shareTitle = getString(R.string.share_chooser_title)
        // The chooser lets the user pick the target app under the given title instead of going
        // straight to a default handler.
        val shareIntent = Intent.createChooser(share, shareTitle)
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    override fun startPurchaseFlow(coinPack: CoinPack) {
        // When the fragment has no activity, as after detaching, no purchase starts and nothing is
        // logged.
        activity?.let {
            purchaseCoinPack.exec(it, coinPack)
                    .schedulersIoToMain()
                    .subscribe({
                        Timber.d("Started purchase flow")
                    }, Timber::e)
                    .addTo(compositeDisposable)
        }
    }

    override fun showCoinsAdded() {
        Toast.makeText(context, R.string.get_coins_title_coins_added, Toast.LENGTH_LONG).apply {
            // The toast appears at the top, centred horizontally, with zero offsets;
            // showCoinsPending places its toast the same way.
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
            show()
        }
    }

    override fun showCoinsPending() {
        Toast.makeText(context, R.string.get_coins_title_coins_pending, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
            show()
        }
    }
}
