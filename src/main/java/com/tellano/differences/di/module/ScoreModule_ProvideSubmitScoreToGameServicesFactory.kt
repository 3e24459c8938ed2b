/*
 * Supplies the score submission interactor, which needs two dependencies: the game services
 * repository and the score cache. Both come from providers and are passed in that order to a new
 * SubmitScoreToGameServicesImpl on each get call.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.data.cache.score.ScoreCache
import com.tellano.differences.domain.game_services.interactor.SubmitScoreToGameServicesImpl
import com.tellano.differences.domain.game_services.repository.GameServicesRepository
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import com.tellano.differences.domain.game_services.interactor.SubmitScoreToGameServices

class ScoreModule_ProvideSubmitScoreToGameServicesFactory(
  val module: ScoreModule?,
  val gameServicesRepositoryProvider: Provider<GameServicesRepository>,
  val scoreCacheProvider: Provider<ScoreCache>
) : Provider<SubmitScoreToGameServices> {

  override fun get(): SubmitScoreToGameServices {
    val module = this.module
    val repository: GameServicesRepository? = gameServicesRepositoryProvider.get()
    // Both providers run before any check, so a null module still triggers repository and cache
    // creation.
    val cache: ScoreCache? = scoreCacheProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    // The checks run module, then repository, then cache, so with several nulls the first one in
    // that order decides which exception is thrown.
    if (repository == null) {
      Intrinsics.checkNotNullParameter(null, "gameServicesRepository")
      throw NullPointerException()
    }
    if (cache == null) {
      Intrinsics.checkNotNullParameter(null, "scoreCache")
      throw NullPointerException()
    }
    val value = SubmitScoreToGameServicesImpl(repository, cache)
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method")
    return value
  }
}
