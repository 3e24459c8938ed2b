/*
 * Supplies Dagger with the RemoteConfigRepository that matches
 * MediaServicesUtilsKt.getCurrentMediaServices(). The GMS branch uses
 * FirebaseRemoteConfigRepositoryImpl and the HMS branch uses AppGalleryRemoteConfigRepositoryImpl,
 * both built around the Gson from the injected provider. The choice is made anew on each get(),
 * and each call returns a new repository.
 */
package pro.talriro.roomspector.mediaservices.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;

import pro.talriro.roomspector.mediaservices.domain.repository.AppGalleryRemoteConfigRepositoryImpl;
import pro.talriro.roomspector.mediaservices.domain.repository.FirebaseRemoteConfigRepositoryImpl;
import pro.talriro.roomspector.mediaservices.domain.repository.RemoteConfigRepository;
import pro.talriro.roomspector.mediaservices.util.MediaServicesUtilsKt;

public final class MediaServicesModule_ProvideRemoteConfigRepositoryFactory implements Provider<RemoteConfigRepository> {
	public final MediaServicesModule module;

	public final Provider<Gson> gsonProvider;

	public MediaServicesModule_ProvideRemoteConfigRepositoryFactory(MediaServicesModule module,
			Provider<Gson> gsonProvider) {
		this.module = module;
		this.gsonProvider = gsonProvider;
	}

	@Override
	public RemoteConfigRepository get() {
		// Taken before the switch, so the Gson provider runs even when the switch then throws.
		Gson gson = gsonProvider.get();
		RemoteConfigRepository remoteConfigRepository;
		switch (MediaServicesUtilsKt.getCurrentMediaServices()) {
			case GMS:
				remoteConfigRepository = new FirebaseRemoteConfigRepositoryImpl(gson);
				break;
			case HMS:
				remoteConfigRepository = new AppGalleryRemoteConfigRepositoryImpl(gson);
				break;
			// Any other value throws NoWhenBranchMatchedException, and a null value throws
			// NullPointerException at the switch.
			default:
				throw new NoWhenBranchMatchedException();
		}
		return Preconditions.checkNotNull(remoteConfigRepository, "Cannot return null from a non-@Nullable @Provides method");
	}
}
