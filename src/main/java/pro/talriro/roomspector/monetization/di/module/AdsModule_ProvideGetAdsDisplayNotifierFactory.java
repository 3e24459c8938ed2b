/*
 * Supplies GetAdsDisplayNotifier to the Dagger graph by building a new GetAdsDisplayNotifierImpl
 * on every get() call, so no instance is cached here.
 */
package pro.talriro.roomspector.monetization.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifier;

import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifierImpl;

public final class AdsModule_ProvideGetAdsDisplayNotifierFactory implements Provider<GetAdsDisplayNotifier> {
    public final AdsModule module;

    public GetAdsDisplayNotifier get() {
        GetAdsDisplayNotifierImpl impl = new GetAdsDisplayNotifierImpl();
        // The check cannot fail for a just-constructed object; it keeps the rule that a
        // non-@Nullable provision never yields null.
        Preconditions.checkNotNull(impl,
                "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }

    public AdsModule_ProvideGetAdsDisplayNotifierFactory(AdsModule adsModule) {
        this.module = adsModule;
    }
}
