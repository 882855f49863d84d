/*
 * Property delegate that persists a nullable Long under one SharedPreferences key. Reads fall back
 * to the constructor default while the key is absent.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class FeedLastViewedTimePreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Long?
) : ReadWriteProperty<Any, Long?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long? = with(preferences) {
        if (contains(key)) {
            // The type is fixed to Long, so the when always takes the getLong branch.
            val type: KClass<*> = Long::class
            when (type) {
                Boolean::class -> getBoolean(key, false)
                Float::class -> getFloat(key, -1f)
                Int::class -> getInt(key, -1)
                // The -1 fallback cannot be returned after contains(key). A non-Long value stored
                // under this key makes getLong throw ClassCastException.
                Long::class -> getLong(key, -1)
                String::class -> getString(key, null)
                // LongArray values are stored as a string
                LongArray::class -> getString(key, "").toLongArray()
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            } as Long?
        } else default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long?) {
        preferences[key] = value
    }
}
