/*
 * Stores one nullable Long in SharedPreferences under the cache name, and reads an absent key as
 * null.
 */
package pro.talriro.roomspector.base.data.cache.base

import android.content.Context

abstract class BaseLongCacheImpl(
  context: Context,
  name: String) : BaseCacheImpl<Long?>(context, name), BaseCache<Long?> {

  override fun getSync(): Long? {
    // Checking contains keeps a stored 0 apart from no value, which getLong's 0L default alone
    // would merge.
    if (sharedPreferences.contains(name)) {
      return sharedPreferences.getLong(name, 0L)
    }
    return null
  }

  override fun putSync(value: Long?) {
    // Null removes the key instead of storing a sentinel value.
    if (value == null) {
      sharedPreferences.edit().apply {
        remove(name)
        apply()
      }
    } else {
      sharedPreferences.edit().apply {
        putLong(name, value)
        apply()
      }
    }
  }
}
