/*
 * Records whether a named, described feature is present at runtime, judged by whether classes
 * named in its JSON entry can be loaded. Name and description come straight from JSON with
 * empty-string defaults. The constructor then checks class availability once, so exists is fixed
 * for the object's life.
 */
package com.applovin.impl.mediation.debug.model;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.Utils;

import com.applovin.impl.sdk.j;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassCheckInfo
{
    public final String description;
    public final boolean exists;
    public final String name;

    public ClassCheckInfo(JSONObject json, j sdk) {
        this.name = JsonUtils.getString(json, "name", "", sdk);
        this.description = JsonUtils.getString(json, "description", "", sdk);
        List<String> classesToCheck;
        try {
            // The "existence_classes" array takes priority, and a missing or unreadable array
            // leaves classesToCheck null so the single-class key below is used instead.
            final JSONArray jsonArray = JsonUtils.getJSONArray(json, "existence_classes", null, sdk);
            if (jsonArray != null) {
                classesToCheck = JsonUtils.toList(jsonArray);
            }
            else {
                classesToCheck = null;
            }
        }
        catch (JSONException ex) {
            classesToCheck = null;
        }
        // Any one loadable class is enough. For ["a.B", "c.D"] where only c.D loads, exists
        // becomes true on the second check. A present but empty array gives false and never
        // reaches the single-class fallback.
        if (classesToCheck != null) {
            boolean exists = false;
            Iterator<String> iterator = classesToCheck.iterator();
            while (iterator.hasNext()) {
                if (Utils.isClassAvailable(iterator.next())) {
                    exists = true;
                    break;
                }
            }
            this.exists = exists;
            return;
        }
        // Reached only when the array is absent or unreadable.
        this.exists = Utils.isClassAvailable(JsonUtils.getString(json, "existence_class", "", sdk));
    }
}
