package com.applovin.impl.mediation.debug.model;

import android.support.v4.media.MediaBrowserCompatApi21$MediaItem;

import com.applovin.impl.sdk.j;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Captures one named class-existence check from a JSON config object, along with its display name
 * and description.
 */
public class ClassCheckInfo
{
    public final String description;
    public final boolean exists;
    public final String name;

    public ClassCheckInfo(JSONObject json, j sdk) {
        this.name = MediaBrowserCompatApi21$MediaItem.b(json, "name", "", sdk);
        this.description = MediaBrowserCompatApi21$MediaItem.b(json, "description", "", sdk);
        List<String> classesToCheck;
        try {
            final JSONArray jsonArray = MediaBrowserCompatApi21$MediaItem.b(json, "existence_classes",  (JSONArray) null, sdk);
            if (jsonArray != null) {
                classesToCheck = MediaBrowserCompatApi21$MediaItem.b(jsonArray);
            }
            else {
                classesToCheck = null;
            }
        }
        catch (JSONException ex) {
            classesToCheck = null;
        }
        // A list under existence_classes takes precedence; then exists is true if any entry passes
        // the check, and an empty list yields false.
        if (classesToCheck != null) {
            boolean exists = false;
            Iterator<String> iterator = classesToCheck.iterator();
            while (iterator.hasNext()) {
                if (MediaBrowserCompatApi21$MediaItem.e((String)iterator.next())) {
                    exists = true;
                    break;
                }
            }
            this.exists = exists;
            return;
        }
        // existence_class is consulted only when no list could be obtained (key absent or
        // unreadable).
        this.exists = MediaBrowserCompatApi21$MediaItem.e(MediaBrowserCompatApi21$MediaItem.b(json, "existence_class", "", sdk));
    }
}
