/*
 * Maps a delegated property onto a single SharedPreferences key. A read yields the stored Long
 * when the key is present and the supplied default when it is absent. A write hands the value to
 * the preferences set helper.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PermissionsSPAOSpecialDelegate11 (
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) : ReadWriteProperty<Any, Any?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // Absent keys skip the typed read, so the -1 fallback is never returned for them.
        if (!preferences.contains(key)) return defaultValue
        return preferences.let {
            // Long::class is a fixed subject, so only the getLong branch runs.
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
