/*
 * Maps a delegated property onto a single SharedPreferences key. A read yields the stored Boolean
 * when the key is present and the supplied default when it is absent. A write hands the value to
 * the preferences set helper.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PermissionsSPAOSpecialDelegate13 (
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) : ReadWriteProperty<Any, Any?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // Absent keys skip the typed read, so the false fallback is never returned for them.
        if (!preferences.contains(key)) return defaultValue
        return preferences.let {
            // Boolean::class is a fixed subject, so only the getBoolean branch runs and the result
            // is a plain Boolean.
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
