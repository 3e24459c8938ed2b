/*
 * Base for caches backed by a private SharedPreferences file. The name serves as the file name
 * and, in subclasses, as the key.
 */
package pro.talriro.roomspector.base.data.cache.base

import android.content.Context
import android.content.SharedPreferences

abstract class BaseCacheImpl<T : Any?>(
  context: Context,
  val name: String) : BaseCache<T> {

  /**
   * Opened on first access, not in the constructor.
   */
  val sharedPreferences: SharedPreferences by lazy {
    context.getSharedPreferences(name, Context.MODE_PRIVATE)
  }
}
