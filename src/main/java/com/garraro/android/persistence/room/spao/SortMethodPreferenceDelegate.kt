/*
 * Turns one SharedPreferences key into a delegated property of type T. On read, an existing key is
 * fetched through the getter matching the default's class, and a missing key gives the default. On
 * write, the value is passed to set with that key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

class SortMethodPreferenceDelegate<T : Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return if (preferences.contains(key)) {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        val value =
            when (defaultValue::class) {
                Boolean::class -> preferences.getBoolean(key, false)
                Float::class -> preferences.getFloat(key, -1f)
                Int::class -> preferences.getInt(key, -1)
                Long::class -> preferences.getLong(key, -1)
                String::class -> preferences.getString(key, null)
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                // A LongArray default routes here. The stored string is read with "" as the
                // fallback and converted by toLongArray, and a null conversion result makes the
                // elvis throw.
                LongArray::class -> preferences.getString(key, "").toLongArray()
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        value as T
    } else {
        defaultValue
    }
}

override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
    preferences.set(key, value)
}
}
