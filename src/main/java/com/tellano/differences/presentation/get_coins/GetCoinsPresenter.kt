/*
 * Drives a screen where the user gets coins, either by buying coin packs or from free sources: a
 * rewarded ad, sharing a link, following on social, or an offerwall. The constructor injects
 * dependencies first, then subscribes to the coin pack list and to purchase events. Both
 * subscriptions end with the presenter through disposeOnDestroy. Click handlers grant coins
 * through addCoins and push results to the view state. updateFreeSources recomputes which
 * free-coin buttons are visible and also runs after a successful share.
 */
package com.tellano.differences.presentation.get_coins

import com.tellano.differences.data.model.navigation.ShareLinkSource
import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.misc.interactor.GetAvailableSocialNetworks
import com.tellano.differences.domain.navigation.interactor.CreateShareLink
import javax.inject.Inject
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement
import pro.talriro.roomspector.monetization.data.model.ad.AdShowResult
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSource
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseEvent
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAd
import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowOfferwall
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.IsIncentiveShared
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.SetIncentiveShared
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.SetSubscribedToSocial
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.GetCoinPacks
import pro.talriro.roomspector.monetization.domain.interactor.purchase.GetPurchaseEventsObservable
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter
import timber.log.Timber

class GetCoinsPresenter(): BaseMonetizedPresenter<GetCoinsView>() {

    @Inject lateinit var getCoinPacks: GetCoinPacks
    @Inject lateinit var isIncentiveShared: IsIncentiveShared
    @Inject lateinit var setIncentiveShared: SetIncentiveShared
    @Inject lateinit var setSubscribedToSocial: SetSubscribedToSocial
    @Inject lateinit var getAvailableSocialNetworks: GetAvailableSocialNetworks

    @Inject lateinit var canShowAd: CanShowAd
    @Inject lateinit var addCoins: AddCoins
    @Inject lateinit var getPurchaseEventsObservable: GetPurchaseEventsObservable
    @Inject lateinit var showOfferwall: ShowOfferwall

    @Inject lateinit var createShareLink: CreateShareLink

    init {
        // Must run first, because the lateinit fields are read right below. Reading one before
        // injection throws UninitializedPropertyAccessException.
        DiHolder.appComponent.inject(this)

        // IN-APP PURCHASES

        getCoinPacks.exec()
            .schedulersIoToMain()
            .subscribe({
                Timber.d("Got coin packs: $it")
                viewState.showCoinPacks(it)
            }, {
                Timber.e(it)
                Analytics.analyticsProxy?.reportNonFatal(it, "Failed to update coin packs")
            })
            .disposeOnDestroy()

        // Unlike the coin pack stream, this has no schedulersIoToMain, so callbacks run on
        // whatever thread the purchase stream emits on. Only success and processing events change
        // the view; every other event type is logged and ignored.
        getPurchaseEventsObservable.exec()
            .subscribe(
                {
                    Timber.d("Got purchase event: $it")
                    when (it) {
                        is InAppPurchaseEvent.InAppPurchaseSuccess -> viewState.showCoinsAdded()
                        is InAppPurchaseEvent.InAppPurchaseProcessing -> viewState.showCoinsPending()
                        else -> Unit
                    }
                },
                Timber::e
            )
            .disposeOnDestroy()
    }

    override fun attachView(view: GetCoinsView?) {
        super.attachView(view)

        Analytics.analyticsProxy?.reportEvent("get_coins_screen_view", emptyMap())
    }

    fun onShareClick() {
        createShareLink.exec(ShareLinkSource.GET_COINS_SCREEN, null)
            .schedulersIoToMain()
            .doOnSuccess {
                // Marking the incentive shared before updateFreeSources makes that recomputation
                // hide the share button and stop repeat rewards.
                setIncentiveShared.exec()
                addCoins.exec(REWARD_INCENTIVE.toLong(), CoinsSource.SHARE)
                updateFreeSources()

                Analytics.analyticsProxy?.reportEvent("incentive_shared", emptyMap())
            }
            .subscribe(viewState::openShareScreen, Timber::e)
            .disposeOnDestroy()
    }

    fun onWatchVideoClick() {
        showAd(AdPlacement.FREE_COINS) { result: AdShowResult ->
            Timber.d("Ad result: $result")
            // Only a finished ad grants REWARD_AD (3) coins; any other result grants nothing and
            // changes no view.
            if (result is AdShowResult.AdFinished) {
                addCoins.exec(REWARD_AD.toLong(), CoinsSource.AD)
                viewState.showCoinsAdded()
            }
        }
    }

    fun onCloseClick() {
        viewState.closeSelf()
    }

    fun onFollowClick() {
        // Only the first available network is used. With an empty list nothing happens and the
        // subscribed flag is not set.
        getAvailableSocialNetworks.exec().firstOrNull()?.let {
            setSubscribedToSocial.exec()
            viewState.openFollowUsScreen(it)
        }
    }

    fun onOfferwallClick() {
        showOfferwall.exec()
    }

    fun updateFreeSources() {
        viewState.hideFreeCoinsLoading()

        val isAdReady = canShowAd.exec(AdPlacement.FREE_COINS)
        val canGetIncentive = !isIncentiveShared.exec()
        // For example, ad not ready but not yet shared gives true, so the layout shows with only
        // the share button. Ad not ready and already shared gives false.
        val canGetCoins = isAdReady || canGetIncentive

        if (isAdReady) {
            Timber.d("Ad ready")
            viewState.showAdsButton(REWARD_AD)
        } else {
            Timber.d("Ad not ready")
            viewState.hideAdsButton()
        }

        if (canGetIncentive) {
            Timber.d("Not shared yet")
            viewState.showShareButton(REWARD_INCENTIVE)
        } else {
            Timber.d("Already shared")
            viewState.hideShareButton()
        }

        // The social button is hidden on every call, whatever the subscription state.
        Timber.d("Already subscribed")
        viewState.hideSocialButton()

        viewState.showFreeCoinsLayout(canGetCoins)
    }

    /**
     * These amounts feed both addCoins and the button labels, so the shown reward and the granted
     * reward stay equal.
     */
    private companion object {
        // Coins granted for watching a rewarded ad
        private const val REWARD_AD = 3

        // Coins granted for sharing the app
        private const val REWARD_INCENTIVE = 5
    }
}
