/*
 * Backs a Long property with a single preferences key and reads or writes that key on every
 * access.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads the stored value, or the default when the key is absent.
 */
class PreferenceLongDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Long
) : ReadWriteProperty<Any, Long> {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return when {
            // Because contains is tested first, -1L is never returned here, and a missing key
            // yields the default, such as 0L for the last launch timestamp.
            preferences.contains(key) -> preferences.getLong(key, -1L)
            else -> default
        }
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        preferences[key] = value
    }
}
