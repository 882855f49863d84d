/*
 * Stores a Long property in a single SharedPreferences key, reading through getLong when the key
 * is present and returning the default otherwise, and writing back through set with the same key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class TimeReviewReminderSetDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Long
) : ReadWriteProperty<Any, Long> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long = preferences.run {
        if (contains(key)) {
            @Suppress("UNCHECKED_CAST")
            when (Long::class as KClass<Any>) {
                Boolean::class -> getBoolean(key, false) as Long
                Float::class -> getFloat(key, -1f) as Long
                Int::class -> getInt(key, -1) as Long
                Long::class -> getLong(key, -1)
                String::class -> (getString(key, null)) as Long
                LongArray::class -> (getString(key, "").toLongArray()) as Long
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        } else defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
        preferences.set(key, value)

}
