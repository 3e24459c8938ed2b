// Stand-in for Huawei AppGallery Connect Remote Config (agconnect-remoteconfig): no network. It keeps
// the defaults it is handed from an XML resource (<remoteconfig><value key="...">...</value></remoteconfig>);
// a fetch reaches no server, so apply hands over the values held locally, the defaults.
package com.huawei.agconnect.remoteconfig

import android.app.ActivityThread
import org.xmlpull.v1.XmlPullParser

object AGConnectConfig {

    private val values = HashMap<String, String>()

    fun applyDefault(resourceId: Int) {
        val parser = ActivityThread.currentApplication().resources.getXml(resourceId)
        var key: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> key = if (parser.name == "value") parser.getAttributeValue(null, "key") else null
                XmlPullParser.END_TAG -> key = null
                XmlPullParser.TEXT -> key?.let { values[it] = parser.text }
            }
        }
    }

    /** [fetchFail] is for a server's refusal; with no server reached, the local values are handed on. */
    @Suppress("UNUSED_PARAMETER")
    fun apply(fetch: (ConfigValues) -> Unit, fetchFail: (Exception) -> Unit) {
        fetch(ConfigValues(HashMap(values)))
    }
}
