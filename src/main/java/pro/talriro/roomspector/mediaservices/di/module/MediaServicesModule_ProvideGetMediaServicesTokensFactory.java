package pro.talriro.roomspector.mediaservices.di.module;

import dagger.internal.Preconditions;
import pro.talriro.roomspector.mediaservices.util.MediaServicesUtilsKt;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import pro.talriro.roomspector.mediaservices.domain.interactor.GetMediaServicesTokensFirebaseImpl;

public final class MediaServicesModule_ProvideGetMediaServicesTokensFactory implements Provider {
    public final MediaServicesModule module;

    public MediaServicesModule_ProvideGetMediaServicesTokensFactory(MediaServicesModule module) {
        this.module = module;
    }

    /**
     * Only ordinal 0 yields an instance, the Firebase-backed token getter. The module is just
     * null-checked, and throw null gives NullPointerException.
     */
    public Object get() {
        MediaServicesModule module = this.module;
        if (module != null) {
            // This branches on enum declaration order, so reordering the constants changes which
            // one gets the Firebase impl. Ordinal 1 throws NotImplementedError, and any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = MediaServicesUtilsKt.getCurrentMediaServices().ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) throw new NotImplementedError();
                throw new NoWhenBranchMatchedException();
            }
            GetMediaServicesTokensFirebaseImpl impl = new GetMediaServicesTokensFirebaseImpl();
            Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
            return impl;
        }
        throw null;
    }
}
