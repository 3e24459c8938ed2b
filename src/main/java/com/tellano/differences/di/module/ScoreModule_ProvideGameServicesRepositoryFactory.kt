/*
 * Picks the game services backend when the dependency is requested: get() checks the current media
 * services and returns a Google or a Huawei GameServicesRepository. The initialize and sign-in
 * factories take a GameServicesRepository, so the choice made here sets which platform they work
 * against.
 */
package com.tellano.differences.di.module

import android.content.Context
import dagger.internal.Preconditions
import pro.talriro.roomspector.mediaservices.util.MediaServices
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
        // Both dependencies are fetched before the branch, although only the GMS branch passes
        // isPackageInstalled on.
        val context = contextProvider.get()
        val isPackageInstalled = isPackageInstalledProvider.get()
        // Picks the repository by the current media services
        val repository: GameServicesRepository = when (getCurrentMediaServices()) {
            // The when is used as an expression with no else, so it must cover every MediaServices
            // value. Adding a value stops this from compiling until a branch for it is added.
            MediaServices.GMS -> GoogleGameServicesRepository(context, isPackageInstalled)
            MediaServices.HMS -> HuaweiGameServicesRepository(context)
        }
        Preconditions.checkNotNull(
            repository,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return repository
    }
}
