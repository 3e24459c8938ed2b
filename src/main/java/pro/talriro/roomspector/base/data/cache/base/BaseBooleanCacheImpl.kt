/*
 * Stores one nullable Boolean in SharedPreferences under the cache name, and reads an absent key
 * as null.
 */
package pro.talriro.roomspector.base.data.cache.base

import android.content.Context

abstract class BaseBooleanCacheImpl(
  context: Context,
  name: String) : BaseCacheImpl<Boolean?>(context, name), BaseCache<Boolean?> {

  override fun getSync(): Boolean? {
    // contains is checked first because getBoolean needs a default, which keeps a stored false
    // apart from no value.
    if (sharedPreferences.contains(name)) {
      return sharedPreferences.getBoolean(name, false)
    }
    return null
  }

  override fun putSync(value: Boolean?) {
    // Null clears the key so a later getSync returns null. apply writes in the background.
    if (value == null) {
      sharedPreferences.edit().apply {
        remove(name)
        apply()
      }
    } else {
      sharedPreferences.edit().apply {
        putBoolean(name, value)
        apply()
      }
    }
  }
}
