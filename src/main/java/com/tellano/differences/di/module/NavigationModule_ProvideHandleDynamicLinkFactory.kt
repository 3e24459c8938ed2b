package com.tellano.differences.di.module

import android.support.v4.media.`MediaBrowserCompatApi21$MediaItem` as MediaItem
import com.tellano.differences.domain.navigation.interactor.HandleDynamicLinkFirebaseImpl
import com.tellano.differences.domain.navigation.interactor.NotifyShouldOpenScreen
import javax.inject.Provider
import com.tellano.differences.domain.navigation.interactor.HandleDynamicLink

class NavigationModule_ProvideHandleDynamicLinkFactory(@JvmField val module: NavigationModule,
	@JvmField val notifyShouldOpenScreenProvider: Provider<NotifyShouldOpenScreen>) : Provider<HandleDynamicLink> {
	/**
	 * The variant is read on every call, so the handler returned follows the current media
	 * services value rather than one fixed at construction.
	 */
	override fun get(): HandleDynamicLink {
		val notifyShouldOpenScreen: NotifyShouldOpenScreen = notifyShouldOpenScreenProvider.get()
		// Only the first media services variant has a dynamic link handler
		val impl = when (MediaItem.getCurrentMediaServices().ordinal) {
			0 -> HandleDynamicLinkFirebaseImpl(notifyShouldOpenScreen)
			1 -> TODO()
			else -> throw NoWhenBranchMatchedException()
		}
		MediaItem.checkNotNull5(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
