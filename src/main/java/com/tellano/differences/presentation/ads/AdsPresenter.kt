/*
 * Presenter for the ad screen. It takes its dependencies from the app component and closes the
 * view once the ad display notifier emits a result or fails.
 */
package com.tellano.differences.presentation.ads


import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder

import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter

import timber.log.Timber

class AdsPresenter : BaseMonetizedPresenter<AdsView>() {

    init {
        // The cast throws ClassCastException if appComponent holds any other implementation.
        val component = DiHolder.appComponent as DaggerAppComponent
        showAd = component.provideShowAdProvider.get()
        getAdsDisplayNotifier = component.provideGetAdsDisplayNotifierProvider.get()
        getCoinsUpdatesSubject = component.provideGetCoinsUpdatesSubjectProvider.get()
        component.provideGetCurrentCoinCountProvider.get()
        // This follows every assignment above; moving it earlier would run it before showAd and
        // the other fields are set.
        onInjectionComplete()
        getAdsDisplayNotifier.exec()
            .schedulersIoToMain()
            .subscribe({
                Timber.d("Ad show result: $it")
                viewState.close()
            }, {
                Timber.e("Failed to listen for ad events: $it")
                Timber.e(it)
                viewState.close()
            })
            .disposeOnDestroy()
    }
}
