// Stand-in for the AppLovin SDK setting keys (com.applovin.impl.sdk.b.d): a key with its default,
// read through j.a(d). Only the keys the request tasks use.
package com.applovin.impl.sdk.b;

public class d<T> {
    /** Request timeout in milliseconds. */
    public static final d<Integer> bP = new d<>("request_timeout_ms", 30000);
    /** Retry count and retry delay of a request. */
    public static final d<Integer> aN = new d<>("request_retry_count", 0);
    public static final d<Integer> aO = new d<>("request_retry_delay_ms", 0);
    /** Whether the custom user id and each random token go into request payloads. */
    public static final d<Boolean> dU = new d<>("send_cuid", true);
    public static final d<Boolean> dW = new d<>("send_compass_random_token", true);
    public static final d<Boolean> dY = new d<>("send_applovin_random_token", true);
    /** Base addresses of the mediation endpoints; the reserved .invalid domain never resolves. */
    public static final d<String> endpoint = new d<>("mediation_endpoint", "https://mediation.invalid/");
    public static final d<String> backupEndpoint = new d<>("mediation_backup_endpoint", "https://mediation-backup.invalid/");

    public final String key;
    public final T defaultValue;

    public d(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
