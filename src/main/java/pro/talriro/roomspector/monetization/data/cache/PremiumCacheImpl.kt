/*
 * Implements PremiumCache by handing the context and the name "is_premium" to
 * BaseBooleanCacheImpl, which does all the work.
 */
package pro.talriro.roomspector.monetization.data.cache

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl

class PremiumCacheImpl(context: Context) : BaseBooleanCacheImpl(context, "is_premium"), PremiumCache
