// Stand-in for the AppLovin mediation debugger's network model (com.applovin.impl.mediation.debug.model.NetworkInfo):
// a network's name, the permissions it asks for and the classes it needs, read from its JSON spec.
package com.applovin.impl.mediation.debug.model;

import android.support.v4.media.MediaBrowserCompatApi21$MediaItem;

import com.applovin.impl.sdk.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetworkInfo {
    public final String name;
    public final List<PermissionInfo> permissions = new ArrayList<>();
    public final List<ClassCheckInfo> dependencies = new ArrayList<>();

    public NetworkInfo(JSONObject json, j sdk) {
        name = MediaBrowserCompatApi21$MediaItem.b(json, "name", "", sdk);
        JSONObject permissionsJson = MediaBrowserCompatApi21$MediaItem.b(json, "permissions", (JSONObject) null, sdk);
        if (permissionsJson != null) {
            for (Iterator<String> keys = permissionsJson.keys(); keys.hasNext(); ) {
                String permission = keys.next();
                permissions.add(new PermissionInfo(permission, permissionsJson.optString(permission), j.a_8));
            }
        }
        JSONArray dependenciesJson = MediaBrowserCompatApi21$MediaItem.b(json, "dependencies", (JSONArray) null, sdk);
        for (int i = 0; dependenciesJson != null && i < dependenciesJson.length(); i++) {
            JSONObject dependency = dependenciesJson.optJSONObject(i);
            if (dependency != null) {
                dependencies.add(new ClassCheckInfo(dependency, sdk));
            }
        }
    }
}
