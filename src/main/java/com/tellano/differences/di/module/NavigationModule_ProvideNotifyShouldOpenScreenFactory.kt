/*
 * Builds a NotifyShouldOpenScreen by fetching a NavigationRepository from its provider and passing
 * it to NotifyShouldOpenScreenImpl, producing a fresh object on each get() call.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.navigation.interactor.NotifyShouldOpenScreenImpl
import com.tellano.differences.domain.navigation.repository.NavigationRepository
import javax.inject.Provider
import com.tellano.differences.domain.navigation.interactor.NotifyShouldOpenScreen

class NavigationModule_ProvideNotifyShouldOpenScreenFactory(@JvmField val module: NavigationModule,
	@JvmField val navigationRepositoryProvider: Provider<NavigationRepository>) : Provider<NotifyShouldOpenScreen> {
	override fun get(): NotifyShouldOpenScreen {
		val navigationRepository: NavigationRepository = navigationRepositoryProvider.get()
		// This uses the same repository type as the open-screen observable factory, so both
		// interactors work over one NavigationRepository whenever the provider returns a single
		// instance.
		val impl = NotifyShouldOpenScreenImpl(navigationRepository)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
