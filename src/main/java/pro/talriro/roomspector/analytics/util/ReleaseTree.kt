/*
 * Timber tree for release builds that writes warnings and errors to logcat. It also mirrors
 * non-blank messages, tagged with a priority letter, into the shared analytics proxy.
 */
package pro.talriro.roomspector.analytics.util

import android.util.Log

import pro.talriro.roomspector.analytics.domain.Analytics

import timber.log.Timber

class ReleaseTree : Timber.Tree() {

  override fun isLoggable(tag: String?,
                          priority: Int): Boolean {
    // Timber calls log only when this returns true, so lower priorities are dropped entirely.
    return priority == Log.ERROR || priority == Log.WARN
  }

  override fun log(priority: Int,
                   tag: String?,
                   message: String,
                   t: Throwable?) {

    Log.println(priority, tag, message)

    val priorityLetter = when (priority) {
      Log.VERBOSE -> "V"
      Log.DEBUG -> "D"
      Log.INFO -> "I"
      Log.WARN -> "W"
      Log.ERROR -> "E"
      else -> "?"
    }

    // Blank messages skip analytics. A warning "disk full" goes out as "W disk full", and nothing
    // is sent while the proxy is null.
    if (message.isNotBlank()) {
      val message = "$priorityLetter $message"
      Analytics.analyticsProxy?.log(message)
    }
  }
}
