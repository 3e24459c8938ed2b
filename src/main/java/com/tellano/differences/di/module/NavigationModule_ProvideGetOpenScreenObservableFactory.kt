/*
 * Produces a GetOpenScreenObservable whenever get() runs, by taking the current
 * NavigationRepository from its provider and wrapping it in GetOpenScreenObservableImpl.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.navigation.interactor.GetOpenScreenObservableImpl
import com.tellano.differences.domain.navigation.repository.NavigationRepository
import javax.inject.Provider
import com.tellano.differences.domain.navigation.interactor.GetOpenScreenObservable

/**
 * Wraps the navigation repository in GetOpenScreenObservableImpl.
 */
class NavigationModule_ProvideGetOpenScreenObservableFactory(@JvmField val module: NavigationModule,
	@JvmField val navigationRepositoryProvider: Provider<NavigationRepository>) : Provider<GetOpenScreenObservable> {
	override fun get(): GetOpenScreenObservable {
		// The repository is requested anew on each call, so whether callers share one repository
		// is decided by that provider, not by this factory.
		val navigationRepository: NavigationRepository = navigationRepositoryProvider.get()
		val impl = GetOpenScreenObservableImpl(navigationRepository)
		Preconditions.checkNotNull(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
