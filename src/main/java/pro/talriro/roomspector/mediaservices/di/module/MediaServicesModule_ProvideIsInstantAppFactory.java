/*
 * Supplies Dagger with an IsInstantApp by building a new IsInstantAppImpl around the context taken
 * from the injected provider. Every get() call reads the context provider once and returns a fresh
 * instance, checked to be non-null before it is handed back.
 */
package pro.talriro.roomspector.mediaservices.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp;
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantAppImpl;

public final class MediaServicesModule_ProvideIsInstantAppFactory implements Provider<IsInstantApp> {
	public final MediaServicesModule module;

	public final Provider<Context> contextProvider;

	public MediaServicesModule_ProvideIsInstantAppFactory(MediaServicesModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public IsInstantApp get() {
		IsInstantApp isInstantApp = new IsInstantAppImpl(contextProvider.get());
		return Preconditions.checkNotNull(isInstantApp, "Cannot return null from a non-@Nullable @Provides method");
	}
}
