/*
 * Backs an Int property with a single preferences key and reads or writes that key on every
 * access.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads the stored value, or the default when the key is absent.
 */
class PreferenceIntDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Int
) : ReadWriteProperty<Any, Int> {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return when {
            // Because contains is checked first, the -1 fallback is never returned, and an absent
            // key gives the configured default, for example 0 for the launch count.
            preferences.contains(key) -> preferences.getInt(key, -1)
            else -> default
        }
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        preferences[key] = value
    }
}
