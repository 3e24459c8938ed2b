/*
 * Persists reported exception JSON strings in SharedPreferences as one string under the key
 * "exceptions", with entries joined by ":::", and also reads an "active" flag once into state.
 * storeException loads every entry through getExceptions and lets trimExceptions drop one when
 * there are MAX_EXCEPTIONS or more. It then appends the new entry, rejoins the list with
 * joinExceptions and commits it. getPreferences caches the SharedPreferences on the first call
 * that has a non-null context, so later methods use that instance whatever context they get.
 * clearStoredExceptions removes both keys.
 */
package com.appodeal.ads.utils.exceptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.appodeal.ads.bp;
import com.appodeal.ads.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ExceptionsStore {

    private static final String PREFS_NAME = "exceptions";
    private static final String ACTIVE_FIELD_NAME = "active";
    private static final String APD_OFF = "off";
    private static final int MAX_EXCEPTIONS = 10;
    private static final String SEPARATOR = ":::";

    /**
     * Holds the loaded "active" value; isEnabled treats anything other than "off" as enabled.
     */
    public String state;
    public SharedPreferences preferences;

    public ExceptionsStore(Context context) {
        SharedPreferences prefs = getPreferences(context);
        String state = APD_OFF;
        try {
            // A null preferences object or an absent key leaves the state at "off".
            state = prefs == null ? APD_OFF : prefs.getString(ACTIVE_FIELD_NAME, APD_OFF);
        } catch (Exception e) {
            clearStoredExceptions(context);
        }
        this.state = state;
        Log.log("ExceptionsStore", "loadState", state);
    }

    public SharedPreferences getPreferences(final Context context) {
        // A null context on the first call leaves the field null and returns null, which every
        // caller here treats as nothing to do.
        if (preferences == null && context != null) {
            preferences = bp.a(context, PREFS_NAME).b;
        }
        return preferences;
    }

    /**
     * Метод для получения списка эксепшенов.
     * @param context context
     * @param all  true - получить все эксепшены, false - получить не более 2 первых эксепшенов
     * @return список записанных эксепшенов
     */
    public List<String> getExceptions(Context context, boolean all) {
        SharedPreferences prefs = getPreferences(context);
        if (prefs != null) {
            String strExceptions = prefs.getString("exceptions", "");
            if (TextUtils.isEmpty(strExceptions)) {
                return new ArrayList<>();
            }
            // A length of 0 means no limit, and 2 caps the result at the first two entries.
            // Example with "a:::b:::c": all=true yields [a, b, c]. With all=false the loop stops
            // after "a" and "b", and the tail check below is skipped because the size already
            // equals 2.
            int length = all ? 0 : 2;
            Matcher m = Pattern.compile(SEPARATOR, Pattern.CASE_INSENSITIVE).matcher(strExceptions);
            int prevPos = 0;
            List<String> exceptions = new ArrayList<>(length);
            while (m.find() && (exceptions.size() < length || length == 0)) {
                exceptions.add(strExceptions.subSequence(prevPos, m.start()).toString());
                prevPos = m.end();
            }
            // Adds the text after the last separator. prevPos > 0 means at least one separator was
            // consumed, so a string with none falls to the next check. A trailing separator, as in
            // "a:::", yields an empty last entry.
            if ((length == 0 || exceptions.size() < length) && prevPos > 0) {
                exceptions.add(strExceptions.subSequence(prevPos, strExceptions.length()).toString());
            }
            // No separator was found, so the whole string is a single entry.
            if (strExceptions.length() > 0 && exceptions.size() == 0) {
                exceptions.add(strExceptions);
            }
            return exceptions;
        }
        return new ArrayList<>();
    }

    public boolean isEnabled() {
        return !state.equals(APD_OFF);
    }

    public static String joinExceptions(Collection<String> exceptions, String separator) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (String exception : exceptions) {
            sb.append(exception);
            // The separator goes only between items, so ["a", "b"] becomes "a:::b" and an empty
            // collection gives "".
            if (++i < exceptions.size()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * Метод для добавления еще одного эксепшена в список.
     * @param context context
     * @param jsonString JSON-строка с эксепшеном
     */
    public synchronized void storeException(Context context, String jsonString) {
        String logStatus = "skip";
        SharedPreferences prefs = getPreferences(context);
        // Null or empty JSON is not stored and is logged as "skip".
        if (prefs != null && jsonString != null && jsonString.length() > 0) {
            List<String> exceptions = getExceptions(context, true);
            // trimExceptions removes at most one entry. When every stored entry is fatal and the
            // new one is not, it removes none, and the append below takes the count past
            // MAX_EXCEPTIONS.
            if (exceptions.size() >= MAX_EXCEPTIONS) {
                trimExceptions(exceptions, jsonString);
            }
            exceptions.add(jsonString);
            String strExceptions = joinExceptions(exceptions, SEPARATOR);
            SharedPreferences.Editor editor = prefs.edit();
            // commit() writes synchronously, unlike the apply() used in clearStoredExceptions.
            editor.putString("exceptions", strExceptions).commit();
            logStatus = "done";
        }
        Log.log("ExceptionsStore", "storeException", logStatus);
    }

    /**
     * Drops the oldest non-fatal entry. If every entry is fatal, the oldest is dropped only when
     * the new one is fatal too; otherwise nothing is removed. An unreadable entry counts as
     * non-fatal.
     */
    public final synchronized void trimExceptions(List<String> exceptions, String justAdded) {
        try {
            boolean removed = false;
            Iterator<String> it = exceptions.iterator();
            while (it.hasNext() && !removed) {
                String strException = it.next();
                boolean fatal;
                try {
                    // A missing "fatal" key reads as false, so such an entry is treated like a
                    // non-fatal one.
                    fatal = new JSONObject(strException).optBoolean("fatal");
                } catch (JSONException e) {
                    // An entry that cannot be read counts as non-fatal, so trimming can drop it.
                    fatal = false;
                }
                if (!fatal) {
                    it.remove();
                    removed = true;
                }
            }
            if (!removed) {
                // If justAdded is not valid JSON, the outer catch swallows the JSONException and
                // nothing is removed.
                JSONObject jsonException = new JSONObject(justAdded);
                boolean fatal = jsonException.optBoolean("fatal");
                if (fatal) {
                    exceptions.remove(0);
                }
            }
        } catch (Exception e) {
            // no op
        }
    }

    public void clearStoredExceptions(Context context) {
        Log.log("ExceptionsStore", "clearStoredExceptions");
        SharedPreferences prefs = getPreferences(context);
        if (prefs != null) {
            prefs.edit().remove("exceptions").remove(ACTIVE_FIELD_NAME).apply();
        }
    }
}
