/*
 * Supplies a StageProgressRepository by wrapping the StageProgressDao from
 * stageProgressDaoProvider in StageProgressRepositoryImpl.
 */
package pro.talriro.roomspector.stages.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.stages.data.db.dao.StageProgressDao
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepositoryImpl

/**
 * A [Provider] of [StageProgressRepositoryImpl] from the [StagesModule] module.
 */
public class StagesModule_ProvideStageProgressRepositoryFactory(
  @JvmField val module: StagesModule,
  @JvmField val stageProgressDaoProvider: Provider<StageProgressDao>
) : Provider<StageProgressRepository> {
  /**
   * A new repository is created on every call; whether repositories share one DAO depends entirely
   * on what stageProgressDaoProvider returns for each request.
   */
  override fun get(): StageProgressRepository =
      Preconditions.checkNotNull(StageProgressRepositoryImpl(stageProgressDaoProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method")
}
