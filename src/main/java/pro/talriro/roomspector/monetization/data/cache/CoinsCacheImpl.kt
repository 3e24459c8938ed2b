/*
 * Implements CoinsCache by handing the context and the name "coins" to BaseLongCacheImpl.
 */
package pro.talriro.roomspector.monetization.data.cache

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseLongCacheImpl

class CoinsCacheImpl(context: Context) : BaseLongCacheImpl(context, "coins"), CoinsCache
