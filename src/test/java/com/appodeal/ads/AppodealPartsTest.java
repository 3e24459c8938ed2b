/*
 * Tests for placement lookup, placement frequency trimming, in-app amount handling and the
 * exceptions store, run under Robolectric against the real application context. PlacementManager
 * keeps its local map, remote map and default placement in static fields, so setUp empties them
 * before each test. UserSettings is also static and is not reset, so the in-app test's values stay
 * visible to later tests in the same run.
 */
package com.appodeal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.appodeal.ads.placement.InAppAmountHandler;
import com.appodeal.ads.placement.Placement;
import com.appodeal.ads.placement.PlacementManager;
import com.appodeal.ads.placement.UserSettings;
import com.appodeal.ads.utils.exceptions.ExceptionsStore;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Appodeal's placements, in-app amount handling and exceptions store. */
@RunWith(RobolectricTestRunner.class)
public class AppodealPartsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The maps are static and outlive a test, so without clearing, placements loaded by one
        // test would answer lookups in the next.
        PlacementManager.localPlacements.clear();
        PlacementManager.remotePlacements.clear();
        // With no default stored, the first miss must build a fresh fallback, which the lookup
        // test expects to have id -1.
        PlacementManager.defaultPlacement = null;
    }

    @Test
    public void placementIsLookedUpLocalThenRemoteThenDefault() throws Throwable {
        Placement local = new Placement(1, "menu", new JSONObject());
        PlacementManager.localPlacements.put("menu", local);
        // "menu" also arrives remotely here with id 2, but the later assertSame shows the local
        // entry still wins.
        PlacementManager.loadPlacements(new JSONArray(
                "[{\"id\":2,\"name\":\"menu\",\"settings\":{}},{\"id\":3,\"name\":\"level\",\"settings\":{}}]"));
        // Captured before the second load so the test can check that reloading keeps this same
        // object.
        Placement remote = PlacementManager.getPlacement("level");
        // Reloading "level" with id 9 and settings {"x":1} keeps the existing object and its id 3,
        // but takes the new settings, as the assertions below show.
        PlacementManager.loadPlacements(new JSONArray("[{\"id\":9,\"name\":\"level\",\"settings\":{\"x\":1}}]"));

        assertSame(local, PlacementManager.getPlacement("menu"));
        assertSame(remote, PlacementManager.getPlacement("level"));
        assertEquals(3, remote.id);
        assertEquals(1, remote.settings.getInt("x"));
        // With no placement named "default", an unknown name yields a fallback with id -1, which
        // is also stored as the default.
        Placement fallback = PlacementManager.getPlacement("unknown");
        assertEquals(-1, fallback.id);
        assertSame(fallback, PlacementManager.getDefaultPlacement());
        assertTrue(PlacementManager.isDefaultPlacement(fallback));

        // Once a remote placement named "default" exists, unknown names resolve to it, so the
        // lookup now gives id 4.
        PlacementManager.loadPlacements(new JSONArray("[{\"id\":4,\"name\":\"default\",\"settings\":{}}]"));
        assertEquals(4, PlacementManager.getPlacement("unknown").id);
    }

    @Test
    public void frequencyDataOlderThanThirtyDaysIsTrimmed() throws Exception {
        // Minutes since the epoch. Thirty days is 30 × 24 × 60 = 43200 minutes, so now - 43201 is
        // one minute past the limit and now - 60 is well inside it.
        long now = System.currentTimeMillis() / 1000 / 60;
        SharedPreferences prefs = PreferenceStore.get(app, "placements_freq").preferences;
        // commit() writes synchronously, so the trim below reads the seeded value.
        prefs.edit().putString("menu", new JSONArray().put(now - 43201).put(now - 60).toString()).commit();

        PlacementManager.trimOldFrequencyData(app);

        // Only the recent timestamp survives, still as a JSON array string under the same key.
        assertEquals(new JSONArray().put(now - 60).toString(), prefs.getString("menu", null));
    }

    @Test
    public void inAppAmountFromTheServerIsStored() throws Exception {
        InAppAmountHandler handler = new InAppAmountHandler(app);
        handler.onServerResponse(new JSONObject("{\"inapp_amount\":4.5}"), null, "ok");
        assertEquals(4.5f, UserSettings.inAppAmount, 0f);
        assertTrue(UserSettings.hasInApps);

        // A response without inapp_amount leaves the stored amount at 4.5.
        handler.onServerResponse(new JSONObject("{}"), null, "ok");
        assertEquals(4.5f, UserSettings.inAppAmount, 0f);
        // An amount of zero clears hasInApps.
        handler.onServerResponse(new JSONObject("{\"inapp_amount\":0}"), null, "ok");
        assertFalse(UserSettings.hasInApps);
    }

    @Test
    public void exceptionsStoreKeepsTenDroppingTheOldestNonFatal() {
        ExceptionsStore store = new ExceptionsStore(app);
        // The first entry is marked fatal, which is what keeps it through the trimming below.
        store.storeException(app, "{\"n\":0,\"fatal\":true}");
        store.storeException(app, "{\"n\":1}");
        assertEquals(2, store.getExceptions(app, false).size());
        // Ten more non-fatal entries bring the total to twelve, two over the limit of ten.
        for (int i = 2; i <= 11; i++) {
            store.storeException(app, "{\"n\":" + i + "}");
        }

        List<String> kept = store.getExceptions(app, true);
        assertEquals(10, kept.size());
        // The fatal n=0 survives although it is the oldest. The two oldest non-fatal entries, n=1
        // and n=2, are dropped, leaving n=3 through n=11 behind it.
        assertEquals("{\"n\":0,\"fatal\":true}", kept.get(0));
        assertEquals("{\"n\":3}", kept.get(1));
        assertEquals("{\"n\":11}", kept.get(9));
        // The call with false reports two entries both before and after the overflow.
        assertEquals(2, store.getExceptions(app, false).size());
    }
}
