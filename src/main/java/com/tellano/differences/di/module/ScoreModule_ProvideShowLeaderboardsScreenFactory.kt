/*
 * Supplies the leaderboards screen interactor by wrapping the repository from its provider in a
 * new ShowLeaderboardsScreenImpl each time get is called, so nothing is cached between calls.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.game_services.interactor.ShowLeaderboardsScreenImpl
import com.tellano.differences.domain.game_services.repository.GameServicesRepository
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import com.tellano.differences.domain.game_services.interactor.ShowLeaderboardsScreen

class ScoreModule_ProvideShowLeaderboardsScreenFactory(
  val module: ScoreModule?,
  val gameServicesRepositoryProvider: Provider<GameServicesRepository>
) : Provider<ShowLeaderboardsScreen> {

  override fun get(): ShowLeaderboardsScreen {
    val module = this.module
    val repository: GameServicesRepository? = gameServicesRepositoryProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    if (repository == null) {
      // Reports the null repository under the name gameServicesRepository, and the bare throw
      // after it ends the method whatever that check does.
      Intrinsics.checkNotNullParameter(null, "gameServicesRepository")
      throw NullPointerException()
    }
    val value = ShowLeaderboardsScreenImpl(repository)
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method")
    return value
  }
}
