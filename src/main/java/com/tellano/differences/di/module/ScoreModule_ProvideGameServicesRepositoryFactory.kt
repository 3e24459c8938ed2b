package com.tellano.differences.di.module

import android.content.Context
import dagger.internal.Preconditions
import pro.talriro.roomspector.mediaservices.util.getCurrentMediaServices
import com.tellano.differences.domain.game_services.repository.GoogleGameServicesRepository
import com.tellano.differences.domain.game_services.repository.HuaweiGameServicesRepository
import javax.inject.Provider
import pro.talriro.roomspector.base.domain.interactor.misc.IsPackageInstalled
import com.tellano.differences.domain.game_services.repository.GameServicesRepository

class ScoreModule_ProvideGameServicesRepositoryFactory(
    @JvmField val module: ScoreModule,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val isPackageInstalledProvider: Provider<IsPackageInstalled>
) : Provider<GameServicesRepository> {

    override fun get(): GameServicesRepository {
        val context = contextProvider.get()
        // Both dependencies are fetched before the branch, even though
        // HuaweiGameServicesRepository only takes the context.
        val isPackageInstalled = isPackageInstalledProvider.get()
        // Picks the repository by the ordinal of the current media services
        val repository: GameServicesRepository = when (getCurrentMediaServices().ordinal) {
            // Ordinal 0 maps here and 1 below, so reordering the constants behind
            // getCurrentMediaServices() swaps the repositories. Any other ordinal throws
            // NoWhenBranchMatchedException.
            0 -> GoogleGameServicesRepository(context, isPackageInstalled)
            1 -> HuaweiGameServicesRepository(context)
            else -> throw NoWhenBranchMatchedException()
        }
        Preconditions.checkNotNull(
            repository,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return repository
    }
}
