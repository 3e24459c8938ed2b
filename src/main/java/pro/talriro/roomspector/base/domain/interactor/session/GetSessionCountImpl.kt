/*
 * Reads the stored session count synchronously from SessionCountCache.
 */
package pro.talriro.roomspector.base.domain.interactor.session

import pro.talriro.roomspector.base.data.cache.session.SessionCountCache

class GetSessionCountImpl(
  private val sessionCountCache: SessionCountCache
) : GetSessionCount {

  override fun exec(): Long {
    // An empty cache returns null, which counts as zero sessions.
    return sessionCountCache.getSync() ?: 0L
  }
}
