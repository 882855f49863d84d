/*
 * Backs a Boolean property with a single preferences key and reads or writes that key on every
 * access.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads the stored value, or the default when the key is absent.
 */
class PreferenceBooleanDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return when {
            // The contains check runs first, so the false fallback passed to getBoolean is never
            // used, and an absent key yields the configured default instead.
            preferences.contains(key) -> preferences.getBoolean(key, false)
            else -> default
        }
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences[key] = value
    }
}
