// Stand-in for the Appodeal SDK's placement (com.appodeal.ads.placement.Placement): an id and name
// with the settings the server gave it.
package com.appodeal.ads.placement;

import org.json.JSONObject;

public class Placement {
    public final int id;
    public final String name;
    public JSONObject settings;

    public Placement(int id, String name, JSONObject settings) {
        this.id = id;
        this.name = name;
        this.settings = settings;
    }
}
