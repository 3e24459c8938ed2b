package com.tellano.differences.di.module

import android.support.v4.media.`MediaBrowserCompatApi21$MediaItem` as MediaItem
import com.tellano.differences.domain.navigation.interactor.GetOpenScreenObservableImpl
import com.tellano.differences.domain.navigation.repository.NavigationRepository
import javax.inject.Provider
import com.tellano.differences.domain.navigation.interactor.GetOpenScreenObservable

/**
 * Wraps the navigation repository in GetOpenScreenObservableImpl. The result is typed Any, so
 * callers cast it.
 */
class NavigationModule_ProvideGetOpenScreenObservableFactory(@JvmField val module: NavigationModule,
	@JvmField val navigationRepositoryProvider: Provider<NavigationRepository>) : Provider<GetOpenScreenObservable> {
	override fun get(): GetOpenScreenObservable {
		val navigationRepository: NavigationRepository = navigationRepositoryProvider.get()
		val impl = GetOpenScreenObservableImpl(navigationRepository)
		// impl comes from a constructor call, so it is never null here.
		MediaItem.checkNotNull5(impl,
			"Cannot return null from a non-@Nullable @Provides method")
		return impl
	}
}
