/*
 * Backs a delegated property with one SharedPreferences entry. Reads return the stored Boolean
 * when the key exists and the constructor default otherwise. Writes pass the value to the
 * preferences set helper under the same key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PermissionsSPAOSpecialDelegate1 (
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) : ReadWriteProperty<Any, Any?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // A missing key returns defaultValue as given, which may be null, so it never becomes
        // false.
        if (!preferences.contains(key)) return defaultValue
        return preferences.let {
            // The subject is always Boolean::class, so the getBoolean branch is the one taken.
            when (Boolean::class) {
                Boolean::class -> it.getBoolean(key, false)
                Float::class -> it.getFloat(key, -1f) as Boolean
                Int::class -> it.getInt(key, -1) as Boolean
                Long::class -> it.getLong(key, -1) as Boolean
                String::class -> it.getString(key, null) as Boolean
                LongArray::class -> it.getString(key, "").toLongArray() as Boolean
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        preferences.set(key, value)
    }
}
