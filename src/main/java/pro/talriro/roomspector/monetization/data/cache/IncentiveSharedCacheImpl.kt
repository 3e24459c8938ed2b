/*
 * Implements IncentiveSharedCache by handing the context and the name "incentive_shared" to
 * BaseBooleanCacheImpl, adding nothing of its own.
 */
package pro.talriro.roomspector.monetization.data.cache

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl

class IncentiveSharedCacheImpl(context: Context) : BaseBooleanCacheImpl(context, "incentive_shared"), IncentiveSharedCache
