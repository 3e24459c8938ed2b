/*
 * Provides CompleteGameServicesSignIn by wrapping whichever GameServicesRepository its provider
 * returns in CompleteGameServicesSignInImpl.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.game_services.interactor.CompleteGameServicesSignInImpl
import com.tellano.differences.domain.game_services.repository.GameServicesRepository
import javax.inject.Provider
import com.tellano.differences.domain.game_services.interactor.CompleteGameServicesSignIn

class ScoreModule_ProvideCompleteGameServicesSignInFactory(
    @JvmField val module: ScoreModule,
    @JvmField val gameServicesRepositoryProvider: Provider<GameServicesRepository>
) : Provider<CompleteGameServicesSignIn> {

    override fun get(): CompleteGameServicesSignIn {
        // The repository may be the Google or the Huawei variant, chosen in the game services
        // repository factory. This interactor is built the same way for both.
        val impl = CompleteGameServicesSignInImpl(gameServicesRepositoryProvider.get())
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
