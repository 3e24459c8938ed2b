/*
 * Provides GetVersion through a new GetVersionImpl built on each get call. The module must be
 * non-null, though nothing from it reaches the implementation.
 */
package pro.talriro.roomspector.base.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.base.domain.interactor.misc.GetVersion;

import pro.talriro.roomspector.base.domain.interactor.misc.GetVersionImpl;

public final class BaseModule_ProvideGetVersionFactory implements Provider<GetVersion> {
    public final BaseModule module;

    public BaseModule_ProvideGetVersionFactory(BaseModule module) {
        this.module = module;
    }

    public GetVersion get() {
        BaseModule module = this.module;
        if (module != null) {
            // The interface is bound to this one class, with no condition on the choice.
            GetVersionImpl impl = new GetVersionImpl();
            Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
            return impl;
        }
        // A null module leads here: throwing null raises NullPointerException.
        throw null;
    }
}
