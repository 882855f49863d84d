package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Wraps one SharedPreferences key as a delegated property read as a Long. An existing entry comes
 * from getLong and is cast to T, a missing key returns defaultValue, and writes go to the set
 * extension.
 */
class PermissionsSPAOPreferenceDelegate9<T : Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T?

) : ReadWriteProperty<Any, T?> {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        if (preferences.contains(key)) {
            // The subject is Long::class, so only the getLong branch runs. An entry saved as an
            // Int rather than a Long makes getLong throw ClassCastException.
            val result: Any = when (Long::class) {
                Boolean::class -> preferences.getBoolean(key, false)
                Float::class -> preferences.getFloat(key, -1f)
                Int::class -> preferences.getInt(key, -1)
                Long::class -> preferences.getLong(key, -1)
                String::class -> preferences.getString(key, null)!!
                LongArray::class -> preferences.getString(key, "").toLongArray()!!
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
            return result as T
        }
        // Reached only for an absent key; a stored 0 is returned as 0.
        return defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) =
        preferences.set(key, value)
}
