/*
 * Runs under Robolectric, so each test works on a real Application whose flags and granted
 * permissions it can change through the shadow API. setUp builds a fresh sdk on that Application
 * before each test, and most models here take it as a constructor argument. The tests build models
 * from inline JSON and check the fields derived from it; one starts an activity and reads its list
 * rows, and the last runs a request task twice with different results.
 */
package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import com.applovin.impl.sdk.utils.JsonUtils;
import android.widget.ListAdapter;

import com.applovin.impl.mediation.debug.model.ClassCheckInfo;
import com.applovin.impl.mediation.debug.model.CleartextTrafficInfo;
import com.applovin.impl.mediation.debug.model.NetworkInfo;
import com.applovin.impl.mediation.debug.model.PermissionInfo;
import com.applovin.impl.mediation.debugger.detail.NetworkDetailActivity;
import com.applovin.impl.mediation.signal.SignalCollectionResult;
import com.applovin.impl.mediation.signal.SignalProviderSpec;
import com.applovin.impl.sdk.d.x;
import com.applovin.impl.sdk.d.z;
import com.applovin.impl.sdk.j;
import com.applovin.mediation.adapter.MaxAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AppLovin mediation debugger's models and screen, the signal collection result and the SDK request tasks. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinPartsTest {
    private Application app;
    private j sdk;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sdk = new j(app);
    }

    @Test
    public void classCheckFindsAnyListedClassElseTheSingleOne() throws Exception {
        // The list passes once any listed class loads: "no.such.Sdk" is absent, but
        // java.lang.String always is, so exists is true.
        ClassCheckInfo listed = new ClassCheckInfo(new JSONObject(
                "{\"name\":\"Net\",\"description\":\"SDK\",\"existence_classes\":[\"no.such.Sdk\",\"java.lang.String\"]}"), sdk);
        assertEquals("Net", listed.name);
        assertEquals("SDK", listed.description);
        assertTrue(listed.exists);
        // Without existence_classes, the single existence_class key decides alone: a missing class
        // gives false, String gives true.
        assertFalse(new ClassCheckInfo(new JSONObject("{\"existence_class\":\"no.such.Sdk\"}"), sdk).exists);
        assertTrue(new ClassCheckInfo(new JSONObject("{\"existence_class\":\"java.lang.String\"}"), sdk).exists);
    }

    @Test
    public void cleartextTrafficFollowsTheManifestFlag() throws Exception {
        // The model is built after the flag is set on the live ApplicationInfo, so enabled
        // reflects that manifest flag.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC;
        CleartextTrafficInfo allowed = new CleartextTrafficInfo(
                new JSONObject("{\"cleartext_traffic\":{\"description\":\"needs http\"}}"), sdk);
        assertTrue(allowed.enabled);
        assertTrue(allowed.configured);
        assertEquals("needs http", allowed.description);

        // With the flag cleared again and no cleartext_traffic object in the JSON, both enabled
        // and configured read false.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC;
        CleartextTrafficInfo refused = new CleartextTrafficInfo(new JSONObject(), sdk);
        assertFalse(refused.enabled);
        assertFalse(refused.configured);
        assertEquals("", refused.description);
    }

    @Test
    public void permissionInfoTellsWhetherItIsGranted() {
        // Only CAMERA is granted on the shadow application, so RECORD_AUDIO reads as not granted.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        assertTrue(new PermissionInfo(android.Manifest.permission.CAMERA, "camera", app).granted);
        assertFalse(new PermissionInfo(android.Manifest.permission.RECORD_AUDIO, "audio", app).granted);
    }

    @Test
    public void signalIsCutToTheSpecAndAFailingAdapterIsDisabled() throws Exception {
        // new char[3000] is all '\0', and replace turns each one into 's', giving 3000 's'
        // characters.
        String signal = new String(new char[3000]).replace('\0', 's');
        // max_signal_length 100 caps the stored signal, so signalData keeps the first 100 of the
        // 3000 characters.
        SignalProviderSpec spec = new SignalProviderSpec(new JSONObject("{\"max_signal_length\":100}"), new JSONObject(), sdk);
        // getSdkVersion throws, which the result shows as a null sdkVersion and the adapter state
        // as disableReason "fail_version"; the adapter version still comes through.
        MediationAdapterState adapter = new MediationAdapterState(new MaxAdapter() {
            @Override
            public String getSdkVersion() {
                throw new IllegalStateException("not ready");
            }

            @Override
            public String getAdapterVersion() {
                return "1.0";
            }
        }, sdk.m);
        SignalCollectionResult result = new SignalCollectionResult(spec, adapter, signal, null);
        assertEquals(signal.substring(0, 100), result.signalData);
        assertNull(result.sdkVersion);
        assertEquals("1.0", result.adapterVersion);
        assertEquals("fail_version", adapter.disableReason);

        // With no max_signal_length the cap is 2048: the 3000-character signal is cut to 2048, a
        // 5-character one stays whole, and a null adapter is accepted.
        SignalProviderSpec noLimit = new SignalProviderSpec(new JSONObject(), new JSONObject(), sdk);
        assertEquals(2048, new SignalCollectionResult(noLimit, null, signal, null).signalData.length());
        assertEquals("short", new SignalCollectionResult(noLimit, null, "short", null).signalData);
    }

    @Test
    public void detailScreenListsTheNetwork() throws Exception {
        // INTERNET is granted so its permission row reads "Granted"; the dependency names a class
        // that cannot load, so its row reads "Missing".
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        NetworkInfo network = new NetworkInfo(new JSONObject("{\"name\":\"AdMob\","
                + "\"permissions\":{\"android.permission.INTERNET\":\"ads\"},"
                + "\"dependencies\":[{\"name\":\"Mobile Ads\",\"existence_class\":\"no.such.Ads\"}]}"), sdk);
        NetworkDetailActivity activity = Robolectric.buildActivity(NetworkDetailActivity.class).setup().get();
        activity.setNetwork(network);

        assertEquals("AdMob", activity.getTitle().toString());
        ListAdapter adapter = activity.listView.getAdapter();
        // Four rows: the test reads the permission at position 1 and the dependency at position 3
        // and does not check positions 0 and 2.
        assertEquals(4, adapter.getCount());
        assertEquals("android.permission.INTERNET: Granted", text(adapter, 1));
        assertEquals("Mobile Ads: Missing", text(adapter, 3));
    }

    @Test
    public void requestTaskSendsItsResultAndReportsTheFailedRequest() throws Exception {
        // Three values are set on the sdk and one setting is turned off before the payload is
        // built; the assertions below check which of them reach it.
        sdk.v.b = "user-1";
        sdk.v.c = "compass";
        sdk.v.applovinRandomToken = "random";
        sdk.settings.put(com.applovin.impl.sdk.b.d.dW.key, false);
        List<String> events = new ArrayList<>();
        // A one-element array lets the anonymous task read a result that the test swaps to null
        // between the two runs.
        com.applovin.impl.sdk.a.c[] result = {new com.applovin.impl.sdk.a.c("shown", null)};
        z task = new z("TaskReportResult", sdk) {
            @Override
            public com.applovin.impl.sdk.c.i a() {
                return new com.applovin.impl.sdk.c.i(tag);
            }

            @Override
            public String b() {
                return "report";
            }

            @Override
            public void a(JSONObject payload) {
                JsonUtils.putString(payload, "ad_unit", "menu", sdk);
            }

            @Override
            public com.applovin.impl.sdk.a.c c() {
                return result[0];
            }

            @Override
            public void b(JSONObject response) {
                events.add("response");
            }

            @Override
            public void a(int code) {
                events.add("failed:" + code);
            }

            @Override
            public void d() {
                events.add("nothing to send");
            }
        };

        JSONObject payload = task.i();
        assertEquals("user-1", payload.getString("cuid"));
        assertFalse(payload.has("compass_random_token"));
        assertEquals("random", payload.getString("applovin_random_token"));
        assertEquals("menu", payload.getString("ad_unit"));
        // The first run ends in the failure callback, with the code the assertion expects to equal
        // x.NO_CONNECTION; the second, after the result is nulled, ends in the "nothing to send"
        // callback, and no response event appears.
        task.run();
        result[0] = null;
        task.run();
        assertEquals("[failed:" + x.NO_CONNECTION + ", nothing to send]", events.toString());
    }

    /**
     * Inflates the row at a position with no parent and no recycled view and reads its text; the
     * cast assumes every row is a TextView.
     */
    private static String text(ListAdapter adapter, int position) {
        return ((android.widget.TextView) adapter.getView(position, null, null)).getText().toString();
    }
}
