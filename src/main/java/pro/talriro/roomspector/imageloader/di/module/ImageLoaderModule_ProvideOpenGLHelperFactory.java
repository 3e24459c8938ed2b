/*
 * Provides the OpenGLHelper interface by creating a new OpenGLHelperImpl whenever get is called.
 * Only a non-null module lets construction happen, and the factory keeps no instance between
 * calls.
 */
package pro.talriro.roomspector.imageloader.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.imageloader.util.OpenGLHelper;

import pro.talriro.roomspector.imageloader.util.OpenGLHelperImpl;

public final class ImageLoaderModule_ProvideOpenGLHelperFactory implements Provider<OpenGLHelper> {
    public final ImageLoaderModule module;

    public ImageLoaderModule_ProvideOpenGLHelperFactory(ImageLoaderModule module) {
        this.module = module;
    }

    public OpenGLHelper get() {
        ImageLoaderModule module = this.module;
        if (module != null) {
            OpenGLHelperImpl impl = new OpenGLHelperImpl();
            // The check never fails, since new cannot yield null.
            Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
            return impl;
        }
        // Null module case, which surfaces as NullPointerException.
        throw null;
    }
}
