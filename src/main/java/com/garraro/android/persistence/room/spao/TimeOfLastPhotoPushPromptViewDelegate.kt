/*
 * Backs a Long property with one SharedPreferences key, giving the stored Long once the key exists
 * and the constructor default before that; setValue writes under the same key, whatever the
 * property is named.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class TimeOfLastPhotoPushPromptViewDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Long
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long =
        if (preferences.contains(key)) {
            when (Long::class) {
                Boolean::class -> preferences.getBoolean(key, false) as Long
                Float::class -> preferences.getFloat(key, -1f) as Long
                Int::class -> preferences.getInt(key, -1) as Long
                // This branch is reached because the match is on the constant Long::class; the -1
                // fallback matters only for an absent key, which contains(key) has already
                // excluded, so PushPromptSPAO reads 0 before any write, not -1.
                Long::class -> preferences.getLong(key, -1)
                String::class -> preferences.getString(key, null) as Long
                LongArray::class -> preferences.getString(key, "")
                    .toLongArray() as Long

                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        } else default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
        preferences.set(key, value)

}
