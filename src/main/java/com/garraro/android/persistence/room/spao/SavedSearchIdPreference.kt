/*
 * Backs a nullable Long property delegate with one SharedPreferences entry: defaultValue while the
 * key is absent, the stored long once present, and setValue writes under the same key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedSearchIdPreference(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Long?
) : ReadWriteProperty<Any, Long?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long? = with(preferences) {
        return when {
            // An absent key returns defaultValue, so SavedSearchSPAO sees null rather than
            // getLong's -1L fallback; a present key holding a non-long value makes getLong throw
            // ClassCastException.
            !contains(key) -> defaultValue
            Long::class == Boolean::class -> getBoolean(key, false) as Long?
            Long::class == Float::class -> getFloat(key, -1f) as Long?
            Long::class == Int::class -> getInt(key, -1) as Long?
            Long::class == Long::class -> getLong(key, -1L)
            Long::class == String::class -> getString(key, null) as Long?
            Long::class == LongArray::class -> getString(key, "").toLongArray() as Long?
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long?) =
            preferences.set(key, value)
}
