// Stand-in for the AppLovin SDK JSON helpers that its debugger models and tasks call.
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.j;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonUtils {

    private JsonUtils() {
    }

    /** The key's string, or the default when the object lacks it or it cannot be read. */
    public static String getString(JSONObject json, String key, String defaultValue, j sdk) {
        Object value = json != null ? json.opt(key) : null;
        return value != null && value != JSONObject.NULL ? value.toString() : defaultValue;
    }

    /** The key's array, or the default when the object lacks it or it is no array. */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue, j sdk) {
        JSONArray value = json != null ? json.optJSONArray(key) : null;
        return value != null ? value : defaultValue;
    }

    /** The key's object, or the default when the object lacks it or it is no object. */
    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue, j sdk) {
        JSONObject value = json != null ? json.optJSONObject(key) : null;
        return value != null ? value : defaultValue;
    }

    /** The array's entries as strings; throws when an entry is null. */
    public static List<String> toList(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /** Puts the string under the key; a failure is logged through the SDK's logger. */
    public static void putString(JSONObject json, String key, String value, j sdk) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            if (sdk != null) {
                sdk.m.a("JsonUtils", true, "Failed to put JSON property for key = " + key, e);
            }
        }
    }

    /** The object's entries as a string map. */
    public static Map<String, String> toStringMap(JSONObject json) throws JSONException {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }
}
