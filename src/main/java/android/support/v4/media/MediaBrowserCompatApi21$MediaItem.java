package android.support.v4.media;

/**
 * Shared static helpers that the code calls under this merged name. Each member is the one its
 * callers need, written from those callers.
 */
public final class MediaBrowserCompatApi21$MediaItem {

    private MediaBrowserCompatApi21$MediaItem() {
    }

    /** Throws NullPointerException with the message when the reference is null; returns it otherwise. */
    public static <T> T checkNotNull5(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    // ---- JSON helpers of the AppLovin debugger models and tasks, and ironSource's init error ----

    /** The key's string, or the default when the object lacks it or it cannot be read. */
    public static String b(org.json.JSONObject json, String key, String defaultValue, com.applovin.impl.sdk.j sdk) {
        Object value = json != null ? json.opt(key) : null;
        return value != null && value != org.json.JSONObject.NULL ? value.toString() : defaultValue;
    }

    /** The key's array, or the default when the object lacks it or it is no array. */
    public static org.json.JSONArray b(org.json.JSONObject json, String key, org.json.JSONArray defaultValue, com.applovin.impl.sdk.j sdk) {
        org.json.JSONArray value = json != null ? json.optJSONArray(key) : null;
        return value != null ? value : defaultValue;
    }

    /** The key's object, or the default when the object lacks it or it is no object. */
    public static org.json.JSONObject b(org.json.JSONObject json, String key, org.json.JSONObject defaultValue, com.applovin.impl.sdk.j sdk) {
        org.json.JSONObject value = json != null ? json.optJSONObject(key) : null;
        return value != null ? value : defaultValue;
    }

    /** The array's entries as strings; throws when an entry is null. */
    public static java.util.List<String> b(org.json.JSONArray array) throws org.json.JSONException {
        java.util.List<String> list = new java.util.ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /** Whether a class of that name can be loaded. */
    public static boolean e(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Puts the string under the key; a failure is logged through the SDK's logger. */
    public static void a(org.json.JSONObject json, String key, String value, com.applovin.impl.sdk.j sdk) {
        try {
            json.put(key, value);
        } catch (org.json.JSONException e) {
            if (sdk != null) {
                sdk.m.a("JsonUtils", true, "Failed to put JSON property for key = " + key, e);
            }
        }
    }

    /** The object's entries as a string map. */
    public static java.util.Map<String, String> a_12(org.json.JSONObject json) throws org.json.JSONException {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }

    /** The error ironSource reports when an ad unit is used after its init failed (code 508, as for its other init errors). */
    public static com.ironsource.mediationsdk.logger.IronSourceError buildInitFailedError(String message, String adUnit) {
        return new com.ironsource.mediationsdk.logger.IronSourceError(508, adUnit + " init failed: " + message);
    }

    // Media services: which mobile services (Google or Huawei) the app's implementations are picked for.

    /** The app takes the Google path until an initializer requires other services. */
    private static volatile pro.talriro.roomspector.mediaservices.util.MediaServices currentMediaServices =
            pro.talriro.roomspector.mediaservices.util.MediaServices.GMS;

    /** The mobile services the app's factories pick their implementations for. */
    public static pro.talriro.roomspector.mediaservices.util.MediaServices getCurrentMediaServices() {
        return currentMediaServices;
    }

    /** Records the services an initializer requires; implementations picked afterwards follow them. */
    public static void requireMediaServices(pro.talriro.roomspector.mediaservices.util.MediaServices mediaServices) {
        currentMediaServices = mediaServices;
    }

    // --- baseui / smartrate (issue 6) ---

    /** Throws IllegalStateException when a component builder's required module was not set. */
    public static <T> void checkBuilderRequirement3(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    // --- monetization (issue 5) ---

    /** Ends a monetized presenter's injection: its coin counter starts. */
    public static void injectOnInjectionComplete(
            pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter<?> presenter) {
        presenter.onInjectionComplete();
    }

    // --- menus and start (issue 8) ---

    /** Puts the activity in immersive full screen. */
    public static void goFullscreen(android.app.Activity activity) {
        pro.talriro.roomspector.baseui.util.extension.ActivityExtensionsKt.goFullscreen(activity);
    }

    /** The views that call this show no loading state. */
    public static void showLoading() {
    }

    /** Asks for the get-coins screen on the open-screen stream that MainActivity observes. */
    public static void openGetCoinsScreen() {
        ((com.tellano.differences.di.DaggerAppComponent) com.tellano.differences.di.DiHolder.INSTANCE.getAppComponent())
                .provideNotifyShouldOpenScreenProvider.get()
                .exec(com.tellano.differences.data.model.navigation.Screen.GetCoinsScreen.INSTANCE);
    }
}
