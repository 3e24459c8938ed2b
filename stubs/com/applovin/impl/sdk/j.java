// Stand-in for the AppLovin SDK core object (com.applovin.impl.sdk.j); the SDK itself is not rebuilt.
// Holds the members its callers use: the application context, logger, task runner, identifiers and
// the settings store.
package com.applovin.impl.sdk;

import android.content.Context;

import com.applovin.impl.sdk.d.TaskRunner;

import java.util.HashMap;
import java.util.Map;

public class j extends AppLovinSdkCore {
    /** The application context, set when the SDK starts. */
    public static Context applicationContext;

    public final p m = new p();
    public final TaskRunner n = new TaskRunner();
    public final Identifiers v = new Identifiers();
    /** Settings received from the server, by key; a key not set reads as its default. */
    public final Map<String, Object> settings = new HashMap<>();

    public j(Context context) {
        applicationContext = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public <T> T a(com.applovin.impl.sdk.b.d<T> setting) {
        Object value = settings.get(setting.key);
        return value != null ? (T) value : setting.defaultValue;
    }

    /** The identifiers sent with requests: the custom user id and the two random tokens. */
    public static class Identifiers {
        public String b;
        public String c;
        public String applovinRandomToken;
    }
}
