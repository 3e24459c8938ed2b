/*
 * Reports app activity events ("Active" or "Inactive") to a remote endpoint with HTTPS GET
 * requests. The two interface methods pick the event name and pass it to b(Context, String,
 * RestrictedData). That method checks senderId, b and the throttle time c, then runs the request
 * on the executor from s.a.f so the caller's thread does not wait on the network. The request URL
 * comes from a(a, Context, ...) and the reply body is parsed by a(a, InputStream). The worker
 * thread writes c, and later calls read it, which is why c is volatile.
 */
package com.appodeal.ads.a;

import android.content.Context;
import android.text.TextUtils;

import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.bu;
import com.appodeal.ads.d;
import com.appodeal.ads.e;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.s;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class a implements d {
    public String senderId;
    public String b;
    /**
     * Epoch milliseconds before which no event is sent; 0 means no throttle. Only a 200 reply
     * changes it.
     */
    public volatile long c;

    /**
     * Builds the GET URL from senderId, the advertising id, the app package name and the event
     * name. The limited-tracking flag is sent as 1 or 0, so a user with limited ad tracking gets
     * limitedAdTracking=1.
     */
    public static URL a(a criteoTracker, Context context, String eventName, RestrictedData restrictedData) throws Exception {
        return new URL(String.format(Locale.ENGLISH, "https://gum.criteo.com/appevent/v1/%s?gaid=%s&appId=%s&eventType=%s&limitedAdTracking=%d", new Object[]{criteoTracker.senderId, restrictedData.getIfa(), context.getPackageName(), eventName, Integer.valueOf(restrictedData.isLimitAdTrackingEnabled() ? 1 : 0)}));
    }

    @Override
    public void a(Context context, RestrictedData restrictedData) {
        b(context, "Active", restrictedData);
    }

    @Override
    public void b(Context context, RestrictedData restrictedData) {
        b(context, "Inactive", restrictedData);
    }

    public final void b(final Context context, final String eventName, final RestrictedData restrictedData) {
        // Sends only when both senderId and b are non-empty and c is either 0 (no throttle) or already
        // in the past.
        if (!(!TextUtils.isEmpty(this.senderId) && !TextUtils.isEmpty(this.b) && (this.c == 0 || System.currentTimeMillis() > this.c))) {
            return;
        }
        s.a.f.execute(new Runnable() {
            @Override
            public void run() {
                HttpsURLConnection httpsURLConnection = null;
                InputStream inputStream = null;
                try {
                    httpsURLConnection = (HttpsURLConnection) a.a(a.this, context, eventName, restrictedData).openConnection();
                    httpsURLConnection.setRequestMethod("GET");
                    // Field b is sent as the User-Agent header, and the send check above requires
                    // it to be non-empty.
                    httpsURLConnection.setRequestProperty("User-Agent", a.this.b);
                    httpsURLConnection.setConnectTimeout(10000);
                    httpsURLConnection.setReadTimeout(10000);
                    int responseCode = httpsURLConnection.getResponseCode();
                    if (responseCode == 200) {
                        inputStream = httpsURLConnection.getInputStream();
                        JSONObject response = a.a(a.this, inputStream);
                        // A 200 reply without throttleSec resets c to 0, which clears any earlier
                        // throttle. For example, throttleSec 30 sets c to now + 30000 ms, and
                        // events before that time return early.
                        long throttleUntil = 0;
                        if (response != null && response.has("throttleSec")) {
                            throttleUntil = System.currentTimeMillis() + ((long) (response.getInt("throttleSec") * 1000));
                        }
                        a.this.c = throttleUntil;
                    } else if (responseCode == 400) {
                        inputStream = httpsURLConnection.getErrorStream();
                        JSONObject errorResponse = a.a(a.this, inputStream);
                        if (errorResponse != null && errorResponse.has("error")) {
                            Log.log("Network", "Error", String.format(Locale.ENGLISH, "%s - %s", "Criteo", errorResponse.getString("error")));
                        }
                    }
                } catch (Exception e) {
                    Log.log(e);
                } finally {
                    if (httpsURLConnection != null) {
                        try {
                            httpsURLConnection.disconnect();
                        } catch (Exception e) {
                            Log.log(e);
                        }
                    }
                    bu.a(inputStream);
                }
            }
        });
    }

    /**
     * Reads the stream line by line and joins the lines with '\n', so the lines "{" and "}" become
     * "{\n}". The text is then parsed as JSON. Any read or parse failure is logged and the method
     * returns null, which both callers check for.
     */
    public static JSONObject a(a criteoTracker, InputStream inputStream) {
        JSONObject jSONObject = null;
        BufferedReader bufferedReader = null;
        try {
            // available() only sets the builder's starting capacity; it does not limit how much is
            // read.
            StringBuilder stringBuilder = new StringBuilder(inputStream.available());
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine).append('\n');
            }
            // Removes the '\n' added after the last line. An empty stream gives an empty string,
            // the JSONObject constructor throws, and the method returns null.
            if (stringBuilder.length() > 0) {
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
            jSONObject = new JSONObject(stringBuilder.toString());
        } catch (Exception e) {
            Log.log(e);
        } finally {
            bu.a(bufferedReader);
        }
        return jSONObject;
    }

    public static class a_2 extends e {}
}
