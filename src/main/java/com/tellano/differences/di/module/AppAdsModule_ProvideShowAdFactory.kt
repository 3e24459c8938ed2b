/*
 * Supplies ShowAd on demand by delegating to AppAdsModule.provideShowAd. The constructor keeps the
 * module and one Provider per argument in public fields. Each get() pulls a Context, a notifier
 * and a CanShowAd from those providers in that order, then hands them to the module. The result
 * passes through checkNotNull, so a null from the module stops with IllegalStateException and the
 * message below instead of reaching callers.
 */
package com.tellano.differences.di.module

import android.content.Context
import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowAd
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAd
import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifier

class AppAdsModule_ProvideShowAdFactory(module: AppAdsModule,
                                        contextProvider: Provider<Context>,
                                        getAdsDisplayNotifierProvider: Provider<GetAdsDisplayNotifier>,
                                        canShowAdProvider: Provider<CanShowAd>) : Provider<ShowAd> {
    @JvmField
    val module: AppAdsModule

    @JvmField
    val contextProvider: Provider<Context>

    @JvmField
    val getAdsDisplayNotifierProvider: Provider<GetAdsDisplayNotifier>

    @JvmField
    val canShowAdProvider: Provider<CanShowAd>

    /**
     * Assigns here because the fields are declared apart from the constructor parameters of the
     * same name.
     */
    init {
        this.module = module
        this.contextProvider = contextProvider
        this.getAdsDisplayNotifierProvider = getAdsDisplayNotifierProvider
        this.canShowAdProvider = canShowAdProvider
    }

    /**
     * Keeps no result between calls; whether instances repeat depends only on the providers and
     * the module.
     */
    override fun get(): ShowAd {
        val context = contextProvider.get()
        val getAdsDisplayNotifier = getAdsDisplayNotifierProvider.get()
        val canShowAd = canShowAdProvider.get()
        return checkNotNull(
            module.provideShowAd(
                context,
                getAdsDisplayNotifier,
                canShowAd
            ), {
                "Cannot return null from a non-@Nullable @Provides method"
            })
    }
}
