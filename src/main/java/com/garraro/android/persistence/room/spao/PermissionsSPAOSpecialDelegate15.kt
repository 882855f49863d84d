/*
 * Ties a delegated property to one SharedPreferences key. Reading gives the stored Int if the key
 * exists, or else the default passed in. Writing forwards the new value, including null, to the
 * preferences set helper.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PermissionsSPAOSpecialDelegate15 (
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) : ReadWriteProperty<Any, Any?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // The contains check comes first, so a default of null survives instead of the -1
        // fallback.
        if (!preferences.contains(key)) return defaultValue
        return preferences.let {
            // With Int::class as the fixed subject, the getInt branch is the one that runs.
            when (Int::class) {
                Boolean::class -> it.getBoolean(key, false) as Int
                Float::class -> it.getFloat(key, -1f) as Int
                Int::class -> it.getInt(key, -1)
                Long::class -> it.getLong(key, -1) as Int
                String::class -> it.getString(key, null) as Int
                LongArray::class -> it.getString(key, "").toLongArray() as Int
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        preferences.set(key, value)
    }
}
