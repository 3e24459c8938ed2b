/*
 * Hands out the Context held in the BaseModule, returning that same stored object on every call
 * instead of creating one.
 */
package pro.talriro.roomspector.base.di.module;

import android.content.Context;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideContextFactory implements Provider<Context> {
    public final BaseModule module;

    public BaseModule_ProvideContextFactory(BaseModule module) {
        this.module = module;
    }

    public Context get() {
        BaseModule module = this.module;
        // A null module fails here with NullPointerException, and a null context is rejected by
        // the check below.
        Context context = module.context;
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
