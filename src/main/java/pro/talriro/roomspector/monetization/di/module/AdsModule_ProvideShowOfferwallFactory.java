/*
 * Supplies ShowOfferwall to the Dagger graph, backing it with ShowOfferwallIronSrcImpl; each get()
 * call returns a fresh instance.
 */
package pro.talriro.roomspector.monetization.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowOfferwall;

import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowOfferwallIronSrcImpl;

public final class AdsModule_ProvideShowOfferwallFactory implements Provider<ShowOfferwall> {
    public final AdsModule module;

    public ShowOfferwall get() {
        ShowOfferwallIronSrcImpl impl = new ShowOfferwallIronSrcImpl();
        // Throws with this message on null, guarding the non-null contract of the provision.
        Preconditions.checkNotNull(impl,
                "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }

    public AdsModule_ProvideShowOfferwallFactory(AdsModule adsModule) {
        this.module = adsModule;
    }
}
