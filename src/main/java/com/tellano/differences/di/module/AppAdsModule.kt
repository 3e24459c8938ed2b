/*
 * Dagger module that builds the ShowAd use case as a ShowAdImpl from a Context, an ad display
 * notifier and a CanShowAd check, passed in that order.
 */
package com.tellano.differences.di.module

import android.content.Context
import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowAd
import com.tellano.differences.domain.monetization.interactor.ShowAdImpl
import dagger.Module
import dagger.Provides
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAd
import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifier

@Module
class AppAdsModule {
    /**
     * Carries no scope annotation, so each request for ShowAd runs this method again and builds a
     * new ShowAdImpl.
     */
    @Provides
    fun provideShowAd(
        context: Context,
        getAdsDisplayNotifier: GetAdsDisplayNotifier,
        canShowAd: CanShowAd
    ): ShowAd {
        return ShowAdImpl(
            context,
            getAdsDisplayNotifier,
            canShowAd
        )
    }
}
