/*
 * Binds the session count to a Long preference named "session_count", used as both file and key.
 * @Reusable lets Dagger share instances.
 */
package pro.talriro.roomspector.base.data.cache.session

import android.content.Context

import dagger.Reusable

import javax.inject.Inject

import pro.talriro.roomspector.base.data.cache.base.BaseLongCacheImpl

@Reusable
class SessionCountCacheImpl @Inject constructor(
  context: Context) : BaseLongCacheImpl(context, "session_count"), SessionCountCache
