/*
 * Supplies a ScoreCache by building a new ScoreCacheImpl from the Context provider on each get
 * call, checking the module for null before the context.
 */
package com.tellano.differences.di.module

import android.content.Context
import dagger.internal.Preconditions
import com.tellano.differences.data.cache.score.ScoreCacheImpl
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import com.tellano.differences.data.cache.score.ScoreCache

class ScoreModule_ProvideScoreCacheFactory(
  val module: ScoreModule?,
  val contextProvider: Provider<Context>
) : Provider<ScoreCache> {

  override fun get(): ScoreCache {
    val module = this.module
    val context: Context? = contextProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    if (context == null) {
      // The parameter check reports the missing context by name, and the bare throw below ends the
      // method either way.
      Intrinsics.checkNotNullParameter(null, "context")
      throw NullPointerException()
    }
    val value = ScoreCacheImpl(context)
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method")
    return value
  }
}
