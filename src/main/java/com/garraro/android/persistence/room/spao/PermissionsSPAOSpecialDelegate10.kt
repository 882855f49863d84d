/*
 * Backs a delegated property with one SharedPreferences entry. Reads return the stored Long when
 * the key exists and the constructor default otherwise. Writes pass the value to the preferences
 * set helper under the same key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PermissionsSPAOSpecialDelegate10 (
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) : ReadWriteProperty<Any, Any?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // A missing key returns defaultValue as given, which may be null, so it never becomes -1.
        if (!preferences.contains(key)) return defaultValue
        return preferences.let {
            // The subject is always Long::class, so the getLong branch is the one taken.
            when (Long::class) {
                Boolean::class -> it.getBoolean(key, false) as Long
                Float::class -> it.getFloat(key, -1f) as Long
                Int::class -> it.getInt(key, -1) as Long
                Long::class -> it.getLong(key, -1)
                String::class -> it.getString(key, null) as Long
                LongArray::class -> it.getString(key, "").toLongArray() as Long
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        preferences.set(key, value)
    }
}
