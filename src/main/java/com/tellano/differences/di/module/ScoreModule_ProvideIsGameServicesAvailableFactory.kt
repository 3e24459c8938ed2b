/*
 * Supplies the interactor that reports game-services availability. On every get call it wraps the
 * repository from its provider in a new IsGameServicesAvailableImpl, and nothing is cached between
 * calls.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.game_services.interactor.IsGameServicesAvailableImpl
import com.tellano.differences.domain.game_services.repository.GameServicesRepository
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import com.tellano.differences.domain.game_services.interactor.IsGameServicesAvailable

class ScoreModule_ProvideIsGameServicesAvailableFactory(
  val module: ScoreModule?,
  val gameServicesRepositoryProvider: Provider<GameServicesRepository>
) : Provider<IsGameServicesAvailable> {

  override fun get(): IsGameServicesAvailable {
    val module = this.module
    // The repository provider runs before the module check, so its side effects happen even when
    // the module is null.
    val repository: GameServicesRepository? = gameServicesRepositoryProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    if (repository == null) {
      Intrinsics.checkNotNullParameter(null, "gameServicesRepository")
      throw NullPointerException()
    }
    val value = IsGameServicesAvailableImpl(repository)
    // A freshly constructed object is never null, so this check always passes.
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method")
    return value
  }
}
