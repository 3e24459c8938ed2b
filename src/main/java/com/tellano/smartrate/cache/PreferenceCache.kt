/*
 * Each subclass keeps one value under a key equal to its name, inside a private preferences file
 * of that same name, as a Gson string.
 */
package com.tellano.smartrate.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * One value kept as JSON in its own preferences file; null when unset.
 */
abstract class PreferenceCache<T : Any>(
    private val gson: Gson,
    context: Context,
    private val name: String,
    private val type: Class<T>
) {

    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Gson decodes with the class passed in, which is why subclasses pass the boxed
     * javaObjectType.
     */
    fun get(): T? = preferences.getString(name, null)?.let { gson.fromJson(it, type) }

    fun put(value: T?) {
        if (value == null) {
            // After removal get returns null again; both branches write with apply, which does not
            // wait for the disk write.
            preferences.edit().remove(name).apply()
        } else {
            preferences.edit().putString(name, gson.toJson(value)).apply()
        }
    }
}
