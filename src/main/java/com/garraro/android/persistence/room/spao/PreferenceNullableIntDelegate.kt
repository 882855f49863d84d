/*
 * Backs an optional Int property with a single preferences key, so a caller can tell a stored
 * number apart from no value.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads the stored value, or the default when the key is absent.
 */
class PreferenceNullableIntDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Int?
) : ReadWriteProperty<Any, Int?> {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Int? {
        return when {
            // A present key returns its stored Int, never the -1 fallback, while an absent key
            // returns the default, which is null for the last selected tab.
            preferences.contains(key) -> preferences.getInt(key, -1)
            else -> default
        }
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Int?) {
        preferences[key] = value
    }
}
