/*
 * Chooses a token getter based on which media services the device reports, and supplies it as a
 * Provider. Each get call asks for the current services again and builds a new object, with
 * nothing cached in the factory. The choice is exhaustive over the reported value, so any result
 * other than GMS ends in an error rather than a fallback.
 */
package pro.talriro.roomspector.mediaservices.di.module;

import dagger.internal.Preconditions;
import pro.talriro.roomspector.mediaservices.util.MediaServices;
import pro.talriro.roomspector.mediaservices.util.MediaServicesUtilsKt;

import javax.inject.Provider;

import pro.talriro.roomspector.mediaservices.domain.interactor.GetMediaServicesTokens;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import pro.talriro.roomspector.mediaservices.domain.interactor.GetMediaServicesTokensFirebaseImpl;

public final class MediaServicesModule_ProvideGetMediaServicesTokensFactory implements Provider<GetMediaServicesTokens> {
    public final MediaServicesModule module;

    public MediaServicesModule_ProvideGetMediaServicesTokensFactory(MediaServicesModule module) {
        this.module = module;
    }

    /**
     * Only GMS yields an instance, the Firebase-backed token getter. The module is just
     * null-checked, and throw null gives NullPointerException.
     */
    public GetMediaServicesTokens get() {
        MediaServicesModule module = this.module;
        if (module != null) {
            // HMS throws NotImplementedError, and any other value throws
            // NoWhenBranchMatchedException.
            MediaServices mediaServices = MediaServicesUtilsKt.getCurrentMediaServices();
            if (mediaServices != MediaServices.GMS) {
                if (mediaServices == MediaServices.HMS) throw new NotImplementedError();
                throw new NoWhenBranchMatchedException();
            }
            // The module is not passed to this constructor, so the getter does not depend on
            // module state.
            GetMediaServicesTokensFirebaseImpl impl = new GetMediaServicesTokensFirebaseImpl();
            // A new instance is never null, so this check does not throw.
            Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
            return impl;
        }
        throw null;
    }
}
