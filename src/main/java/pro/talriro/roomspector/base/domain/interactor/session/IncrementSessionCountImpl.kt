/*
 * Adds one to the session count by reading the current value through GetSessionCount, logging it
 * and writing the new value back to SessionCountCache.
 */
package pro.talriro.roomspector.base.domain.interactor.session

import pro.talriro.roomspector.base.data.cache.session.SessionCountCache

import timber.log.Timber

class IncrementSessionCountImpl(
  private val getSessionCount: GetSessionCount,
  private val sessionCountCache: SessionCountCache
) : IncrementSessionCount {

  override fun exec() {
    val sessionCount = getSessionCount.exec()

    Timber.d("Current session count = $sessionCount")
    // With an empty cache, the count reads as 0, so this stores 1.
    sessionCountCache.putSync(sessionCount + 1)
  }
}
