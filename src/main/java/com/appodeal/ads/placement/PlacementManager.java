/*
 * Keeps the placement registry: placements defined locally and placements received from the
 * server, both keyed by name in sorted maps. Name lookups try local first, then remote, then a
 * placement named "default", then one fallback object. Registered bindings are re-pointed after
 * new remote placements arrive, and stored frequency timestamps are pruned on request.
 */
package com.appodeal.ads.placement;

import android.content.Context;
import android.content.SharedPreferences;

import com.appodeal.ads.AdType;
import com.appodeal.ads.PreferenceStore;
import com.appodeal.ads.utils.Log;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlacementManager {

    public static final Map<String, Placement> localPlacements = new TreeMap<>();
    public static final Map<String, Placement> remotePlacements = new TreeMap<>();
    public static Placement defaultPlacement;

    /**
     * placementName must not be null, since TreeMap lookups throw on a null key.
     */
    public static Placement getPlacement(String placementName) {
        Placement placement;
        if (localPlacements.containsKey(placementName)) {
            placement = localPlacements.get(placementName);
        } else if (remotePlacements.containsKey(placementName)) {
            placement = remotePlacements.get(placementName);
        } else {
            if (!placementName.equals("default")) {
                Log.log(
                        "Placement",
                        "Get",
                        String.format("'%s' not found, using default placement", placementName)
                );
            }

            if (localPlacements.containsKey("default")) {
                placement = localPlacements.get("default");
            } else if (remotePlacements.containsKey("default")) {
                placement = remotePlacements.get("default");
            } else {
                // When no map has "default", for example after looking up "banner" with both maps
                // empty, one fallback with id -1 is created and then reused, so later checks can
                // compare against it.
                if (defaultPlacement == null) {
                    defaultPlacement = new Placement(-1, "default", new JSONObject());
                }
                placement = defaultPlacement;
            }
        }
        return placement;
    }

    public static void trimOldFrequencyData(Context context) {
        PreferenceStore store = PreferenceStore.get(context, "placements_freq");
        SharedPreferences preferences = store.preferences;
        // timestamps are stored in minutes; keep only the last 30 days
        long old = (System.currentTimeMillis() / 1000 / 60) - 43200;
        for (String key : preferences.getAll().keySet()) {
            try {
                JSONArray array = new JSONArray(preferences.getString(key, ""));
                JSONArray newArray = new JSONArray();
                for (int i = 0; i < array.length(); i++) {
                    long item = array.getLong(i);
                    if (item > old) {
                        newArray.put(item);
                    }
                }
                // Each key is rewritten even when nothing was dropped; a key whose value fails to
                // parse is logged and skipped while the loop continues with the others.
                preferences.edit().putString(key, newArray.toString()).apply();
            } catch (Exception e) {
                Log.log(e);
            }
        }
    }

    // load remote placements
    public static void loadPlacements(JSONArray array) throws Throwable {
        if (array == null) {
            return;
        }

        // A missing id, name or settings field throws and stops the loop, keeping the entries
        // already stored.
        for (int i = 0; i < array.length(); i++) {
            JSONObject placementJson = array.getJSONObject(i);
            final int id = placementJson.getInt("id");
            final String name = placementJson.getString("name");
            final JSONObject settings = placementJson.getJSONObject("settings");

            Placement placement = remotePlacements.get(name);
            if (placement == null) {
                placement = new Placement(id, name, settings);
            } else {
                placement.settings = settings;
            }

            remotePlacements.put(name, placement);
        }
    }

    public static boolean hasPlacements() {
        // Both conditions are required: remote placements must be loaded and the user settings id
        // must be something other than -1.
        return !remotePlacements.isEmpty() && UserSettings.get().id != -1;
    }

    public static boolean isDefaultPlacement(Placement placement) {
        // null counts as default, as does the lazily created fallback; defaultPlacement itself
        // stays null until getPlacement falls all the way through.
        return placement == null || placement.equals(defaultPlacement);
    }

    public static void updateBindings() {
        // Only bindings that have a name but still hold null or the fallback get a fresh lookup,
        // so calling this after loadPlacements moves them onto the server placement.
        for (PlacementBinding binding : bindings) {
            String placementName = binding.getPlacementName();
            if (placementName != null && isDefaultPlacement(binding.getPlacement())) {
                binding.setPlacement(getPlacement(placementName));
            }
        }
    }

    public static Placement getDefaultPlacement() {
        return getPlacement("default");
    }

    /**
     * The number of ad types sets only the initial capacity; the list can grow beyond it.
     */
    public static ArrayList<PlacementBinding> bindings = new ArrayList<>(AdType.values().length);

    public interface PlacementBinding {
        void setPlacement(Placement placement);

        Placement getPlacement();

        String getPlacementName();
    }
}
