/*
 * Opens the Room-backed ProgressDatabase, stored under the name "progress", using a Context
 * obtained from contextProvider.
 */
package pro.talriro.roomspector.stages.di.module

import android.content.Context
import androidx.room.Room
import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.stages.data.db.ProgressDatabase

/**
 * A [Provider] of [ProgressDatabase] from the [StagesModule] module.
 */
public class StagesModule_ProvideProgressDatabaseFactory(
  @JvmField val module: StagesModule,
  @JvmField val contextProvider: Provider<Context>
) : Provider<ProgressDatabase> {
  override fun get(): ProgressDatabase {
    val context: Context = contextProvider.get()
    // This method keeps no reference to the result, so each call builds a new database object over
    // the same "progress" file; sharing one instance depends on how callers hold or scope this
    // provider.
    val database: ProgressDatabase = Room
        .databaseBuilder(context, ProgressDatabase::class.java, "progress")
        .build()
    return Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method")
  }
}
