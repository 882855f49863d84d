/*
 * Backs a Boolean property delegate with one SharedPreferences entry: getValue returns
 * defaultValue until the key exists and the stored boolean after that, while setValue writes the
 * new value under the same key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class HasSavedSearchPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) : ReadWriteProperty<Any, Boolean> {

    /**
     * contains is checked before reading, so an unset key yields defaultValue, not getBoolean's
     * false fallback; with defaultValue true and no entry, the read gives true.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = with(preferences) {
        return when {
            !contains(key) -> defaultValue
            Boolean::class == Boolean::class -> getBoolean(key, false)
            Boolean::class == Float::class -> getFloat(key, -1f) as Boolean
            Boolean::class == Int::class -> getInt(key, -1) as Boolean
            Boolean::class == Long::class -> getLong(key, -1L) as Boolean
            Boolean::class == String::class -> getString(key, null) as Boolean
            Boolean::class == LongArray::class -> getString(key, "").toLongArray() as Boolean
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }

    /**
     * Writes through the set helper on preferences under the same key that getValue reads.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
        preferences.set(key, value)
}
