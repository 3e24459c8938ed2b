// Stand-in for Firebase Remote Config (firebase-config): no network. It keeps the defaults it is handed
// from an XML resource (<defaultsMap><entry><key/><value/></entry></defaultsMap>) and answers reads from
// them; a fetch reaches no server and fails, so the defaults stay active.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser
import java.io.IOException

class FirebaseRemoteConfig private constructor() {

    private val values = HashMap<String, String>()
    /** With no server to fetch from, the fetch settings change nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void> = try {
        val parser = ActivityThread.currentApplication().resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { values[it] = parser.text }
                }
            }
        }
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IOException("Remote config fetch reached no server"))

    fun getString(key: String): String = values[key] ?: ""

    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}
