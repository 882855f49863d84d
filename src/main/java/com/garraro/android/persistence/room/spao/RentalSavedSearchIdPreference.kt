/*
 * Backs a nullable String property delegate with one SharedPreferences entry, returning
 * defaultValue while the key is absent and the stored string once it is present; setValue writes
 * under the same key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RentalSavedSearchIdPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String?
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? = with(preferences) {
        return when {
            // With the key present, the branch that compares String::class with itself is the one
            // that matches, so the read is getString with a null fallback.
            !contains(key) -> defaultValue
            String::class == Boolean::class -> getBoolean(key, false) as String?
            String::class == Float::class -> getFloat(key, -1f) as String?
            String::class == Int::class -> getInt(key, -1) as String?
            String::class == Long::class -> getLong(key, -1L) as String?
            String::class == String::class -> getString(key, null)
            String::class == LongArray::class -> getString(key, "").toLongArray() as String?
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) =
        preferences.set(key, value)
}
