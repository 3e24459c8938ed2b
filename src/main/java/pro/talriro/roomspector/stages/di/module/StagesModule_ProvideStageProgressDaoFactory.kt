/*
 * Hands out the StageProgressDao belonging to a ProgressDatabase by casting it to
 * ProgressDatabase_Impl and reusing or creating the DAO kept in its _stageProgressDao field.
 * Creation is guarded by a check before and inside a lock on the database object, so callers reuse
 * the DAO already stored on that database.
 */
package pro.talriro.roomspector.stages.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.stages.data.db.ProgressDatabase
import pro.talriro.roomspector.stages.data.db.ProgressDatabase_Impl
import pro.talriro.roomspector.stages.data.db.dao.StageProgressDao
import pro.talriro.roomspector.stages.data.db.dao.StageProgressDao_Impl

/**
 * A [Provider] of [StageProgressDao] from the [StagesModule] module.
 */
public class StagesModule_ProvideStageProgressDaoFactory(
  @JvmField val module: StagesModule,
  @JvmField val progressDatabaseProvider: Provider<ProgressDatabase>
) : Provider<StageProgressDao> {
  override fun get(): StageProgressDao {
    val database: ProgressDatabase = progressDatabaseProvider.get()
    // The cast throws ClassCastException if the provider yields any ProgressDatabase that is not a
    // ProgressDatabase_Impl.
    val impl = database as ProgressDatabase_Impl
    // The DAO is created lazily, once per database instance.
    val dao: StageProgressDao = if (impl._stageProgressDao != null) {
      impl._stageProgressDao
    } else {
      // Locking on impl serialises creation, and the second null check stops two threads that both
      // saw null outside the lock from each storing a new DAO.
      synchronized(impl) {
        if (impl._stageProgressDao == null) {
          impl._stageProgressDao = StageProgressDao_Impl(impl)
        }
        impl._stageProgressDao
      }
    }
    return Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method")
  }
}
