/*
 * Supplies the achievement submission interactor, building a new SubmitAchievementsImpl around the
 * game services repository on every get call.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.game_services.interactor.SubmitAchievementsImpl
import com.tellano.differences.domain.game_services.repository.GameServicesRepository
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import com.tellano.differences.domain.game_services.interactor.SubmitAchievements

class ScoreModule_ProvideSubmitAchievementsFactory(
  val module: ScoreModule?,
  val gameServicesRepositoryProvider: Provider<GameServicesRepository>
) : Provider<SubmitAchievements> {

  override fun get(): SubmitAchievements {
    val module = this.module
    // Fetched before any null checks, so this provider is called even if the module is null.
    val repository: GameServicesRepository? = gameServicesRepositoryProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    if (repository == null) {
      Intrinsics.checkNotNullParameter(null, "gameServicesRepository")
      throw NullPointerException()
    }
    val value = SubmitAchievementsImpl(repository)
    // A constructor result is never null, so this check passes and the value is returned
    // unchanged.
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method")
    return value
  }
}
