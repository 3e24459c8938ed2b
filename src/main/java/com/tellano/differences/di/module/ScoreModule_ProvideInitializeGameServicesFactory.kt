/*
 * Provides InitializeGameServices by building InitializeGameServicesImpl over the
 * GameServicesRepository that its provider returns.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.game_services.interactor.InitializeGameServicesImpl
import com.tellano.differences.domain.game_services.repository.GameServicesRepository
import javax.inject.Provider
import com.tellano.differences.domain.game_services.interactor.InitializeGameServices

class ScoreModule_ProvideInitializeGameServicesFactory(
    @JvmField val module: ScoreModule,
    @JvmField val gameServicesRepositoryProvider: Provider<GameServicesRepository>
) : Provider<InitializeGameServices> {

    override fun get(): InitializeGameServices {
        // The sign-in interactor takes the same repository type, so the two act on one backend
        // only when the repository provider returns a shared instance or makes the same platform
        // choice.
        val impl = InitializeGameServicesImpl(gameServicesRepositoryProvider.get())
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
