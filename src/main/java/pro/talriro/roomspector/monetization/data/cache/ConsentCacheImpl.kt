/*
 * Implements ConsentCache by handing the context and the name "consent" to BaseBooleanCacheImpl,
 * which does all the work.
 */
package pro.talriro.roomspector.monetization.data.cache

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl

class ConsentCacheImpl(context: Context) : BaseBooleanCacheImpl(context, "consent"), ConsentCache
