/*
 * Drives the premium purchase screen. On construction it takes its dependencies from the Dagger
 * component, then loads the premium product, caches it and sends its price to the view. Restoring
 * runs on demand and reports through separate success and error callbacks. The EULA and privacy
 * links are passed to the view as URLs. Every subscription is tied to the presenter's destroy, so
 * it is disposed when the presenter goes away.
 */
package com.tellano.differences.presentation.premium

import com.tellano.differences.BuildConfig
import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseProduct
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPremiumProduct
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.PurchasePremium
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.RestorePremium
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter
import timber.log.Timber

class BuyPremiumPresenter : BaseMonetizedPresenter<BuyPremiumView>() {

    lateinit var getPremiumProduct: GetPremiumProduct

    lateinit var purchasePremium: PurchasePremium

    lateinit var restorePremium: RestorePremium

    /**
     * Null until the product load succeeds, and it stays null if that load fails.
     */
    var product: InAppPurchaseProduct? = null

    /**
     * The base-presenter fields are set before onInjectionComplete and the premium interactors
     * after it; the product request below needs getPremiumProduct, so it must come after this
     * block.
     */
    init {
        (DiHolder.appComponent as DaggerAppComponent).apply {
            showAd = provideShowAdProvider.get()
            getAdsDisplayNotifier = provideGetAdsDisplayNotifierProvider.get()
            getCoinsUpdatesSubject = provideGetCoinsUpdatesSubjectProvider.get()
            provideGetCurrentCoinCountProvider.get()
            // Signals that injection of the base presenter is complete
            onInjectionComplete()
            getPremiumProduct = provideGetPremiumProductProvider.get()
            purchasePremium = providePurchasePremiumProvider.get()
            restorePremium = provideRestorePremiumProvider.get()
        }

        // Loading is switched on at subscribe and off only in doOnSuccess; on error the failure
        // dialog is shown instead. A null formatted price is shown as an empty string.
        getPremiumProduct.exec()
            .schedulersIoToMain()
            .doOnSubscribe { viewState.showLoading(true) }
            .doOnSuccess { viewState.showLoading(false) }
            .subscribe(
                {
                    Timber.d("Product: $it")
                    product = it
                    viewState.showPrice(it.formattedPrice.orEmpty())
                }, {
                    Timber.e(it)
                    viewState.showFailureDialog()
                }
            )
            .disposeOnDestroy()
    }

    fun restorePurchases() {
        restorePremium.exec()
            .schedulersIoToMain()
            .subscribe(BuyPremiumPresenterRestoreSuccessAction(this), BuyPremiumPresenterRestoreErrorConsumer(this))
            .disposeOnDestroy()
    }

    fun openEula() {
        viewState.openUrl(BuildConfig.URL_EULA)
    }

    fun openPrivacyPolicy() {
        viewState.openUrl(BuildConfig.URL_PRIVACY_POLICY)
    }

    /**
     * Reports the screen-view event on every attach; nothing is sent while the analytics proxy is
     * null.
     */
    override fun attachView(view: BuyPremiumView?) {
        super.attachView(view)

        Analytics.analyticsProxy?.reportEvent("premium_screen_view", emptyMap())
    }
}
