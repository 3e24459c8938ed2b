/*
 * Implements SubscribedToSocialCache by handing the context and the name "subscribed_to_social" to
 * BaseBooleanCacheImpl, adding nothing of its own.
 */
package pro.talriro.roomspector.monetization.data.cache

import android.content.Context
import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl

class SubscribedToSocialCacheImpl(context: Context) : BaseBooleanCacheImpl(context, "subscribed_to_social"), SubscribedToSocialCache
