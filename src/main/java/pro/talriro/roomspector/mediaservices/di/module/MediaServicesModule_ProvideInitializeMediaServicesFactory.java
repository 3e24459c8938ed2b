/*
 * Supplies Dagger with an InitializeMediaServices implementation chosen by the value of
 * MediaServicesUtilsKt.getCurrentMediaServices(), checked again on every get() call. The GMS
 * branch builds InitializeMediaServicesGmsImpl from the context alone. The HMS branch builds
 * InitializeMediaServicesHmsImpl from the context and IsDebug. Each call returns a new instance.
 */
package pro.talriro.roomspector.mediaservices.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;

import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug;
import pro.talriro.roomspector.mediaservices.domain.interactor.InitializeMediaServices;
import pro.talriro.roomspector.mediaservices.domain.interactor.InitializeMediaServicesGmsImpl;
import pro.talriro.roomspector.mediaservices.domain.interactor.InitializeMediaServicesHmsImpl;
import pro.talriro.roomspector.mediaservices.util.MediaServicesUtilsKt;

public final class MediaServicesModule_ProvideInitializeMediaServicesFactory implements Provider<InitializeMediaServices> {
	public final MediaServicesModule module;

	public final Provider<Context> contextProvider;

	public final Provider<IsDebug> isDebugProvider;

	public MediaServicesModule_ProvideInitializeMediaServicesFactory(MediaServicesModule module,
			Provider<Context> contextProvider, Provider<IsDebug> isDebugProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.isDebugProvider = isDebugProvider;
	}

	@Override
	public InitializeMediaServices get() {
		Context context = contextProvider.get();
		// Fetched before the switch, so the IsDebug provider is invoked on every call, whichever
		// branch is taken.
		IsDebug isDebug = isDebugProvider.get();
		InitializeMediaServices initializeMediaServices;
		switch (MediaServicesUtilsKt.getCurrentMediaServices()) {
			case GMS:
				initializeMediaServices = new InitializeMediaServicesGmsImpl(context);
				break;
			case HMS:
				initializeMediaServices = new InitializeMediaServicesHmsImpl(context, isDebug);
				break;
			// Any other value ends in NoWhenBranchMatchedException, so adding a new media-services
			// value needs a new case here; a null value throws NullPointerException at the switch
			// itself.
			default:
				throw new NoWhenBranchMatchedException();
		}
		return Preconditions.checkNotNull(initializeMediaServices, "Cannot return null from a non-@Nullable @Provides method");
	}
}
