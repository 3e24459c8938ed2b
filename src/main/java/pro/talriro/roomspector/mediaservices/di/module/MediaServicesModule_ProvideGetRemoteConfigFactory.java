/*
 * Supplies Dagger with a GetRemoteConfig by wrapping the repository from the injected provider in
 * a new GetRemoteConfigImpl. Each get() call asks the repository provider once and builds a new
 * interactor. Whether two interactors share one repository depends on what that provider returns.
 */
package pro.talriro.roomspector.mediaservices.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig;
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfigImpl;
import pro.talriro.roomspector.mediaservices.domain.repository.RemoteConfigRepository;

public final class MediaServicesModule_ProvideGetRemoteConfigFactory implements Provider<GetRemoteConfig> {
	public final MediaServicesModule module;

	public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

	public MediaServicesModule_ProvideGetRemoteConfigFactory(MediaServicesModule module,
			Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
		this.module = module;
		this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
	}

	@Override
	public GetRemoteConfig get() {
		GetRemoteConfig getRemoteConfig = new GetRemoteConfigImpl(remoteConfigRepositoryProvider.get());
		// checkNotNull throws NullPointerException with this message if the value is null, which a
		// constructor result in Java never is.
		return Preconditions.checkNotNull(getRemoteConfig, "Cannot return null from a non-@Nullable @Provides method");
	}
}
