/*
 * Contract for one cached value that is read and written synchronously.
 */
package pro.talriro.roomspector.base.data.cache.base

interface BaseCache<T> {

  fun getSync(): T

  fun putSync(value: T)
}
