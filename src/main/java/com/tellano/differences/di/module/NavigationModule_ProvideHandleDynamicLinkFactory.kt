/*
 * Chooses a HandleDynamicLink implementation by media-services platform: get() takes a
 * NotifyShouldOpenScreen from its provider, then checks getCurrentMediaServices() and, for GMS,
 * builds HandleDynamicLinkFirebaseImpl around that notifier before the usual non-null check.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import pro.talriro.roomspector.mediaservices.util.MediaServices
import pro.talriro.roomspector.mediaservices.util.getCurrentMediaServices
import com.tellano.differences.domain.navigation.interactor.HandleDynamicLinkFirebaseImpl
import com.tellano.differences.domain.navigation.interactor.NotifyShouldOpenScreen
import javax.inject.Provider
import com.tellano.differences.domain.navigation.interactor.HandleDynamicLink

class NavigationModule_ProvideHandleDynamicLinkFactory(@JvmField val module: NavigationModule,
	@JvmField val notifyShouldOpenScreenProvider: Provider<NotifyShouldOpenScreen>) : Provider<HandleDynamicLink> {
	override fun get(): HandleDynamicLink {
		val notifyShouldOpenScreen: NotifyShouldOpenScreen = notifyShouldOpenScreenProvider.get()
		// Only GMS has a dynamic link handler
		val impl = when (getCurrentMediaServices()) {
			// The platform is read on every get() call rather than once when the factory is
			// created, so the branch follows whatever getCurrentMediaServices() reports at that
			// moment.
			MediaServices.GMS -> HandleDynamicLinkFirebaseImpl(notifyShouldOpenScreen)
			MediaServices.HMS -> TODO()
		}
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
