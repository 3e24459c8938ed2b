// Stand-in for the AppLovin mediation debugger's network model (com.applovin.impl.mediation.debug.model.NetworkInfo):
// a network's name, the permissions it asks for and the classes it needs, read from its JSON spec.
package com.applovin.impl.mediation.debug.model;

import com.applovin.impl.sdk.utils.JsonUtils;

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
        name = JsonUtils.getString(json, "name", "", sdk);
        JSONObject permissionsJson = JsonUtils.getJSONObject(json, "permissions", null, sdk);
        if (permissionsJson != null) {
            for (Iterator<String> keys = permissionsJson.keys(); keys.hasNext(); ) {
                String permission = keys.next();
                permissions.add(new PermissionInfo(permission, permissionsJson.optString(permission), j.applicationContext));
            }
        }
        JSONArray dependenciesJson = JsonUtils.getJSONArray(json, "dependencies", null, sdk);
        for (int i = 0; dependenciesJson != null && i < dependenciesJson.length(); i++) {
            JSONObject dependency = dependenciesJson.optJSONObject(i);
            if (dependency != null) {
                dependencies.add(new ClassCheckInfo(dependency, sdk));
            }
        }
    }
}
