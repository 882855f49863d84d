/*
 * Property delegate that keeps one Boolean under a SharedPreferences key. It returns the
 * constructor default while the key is missing and the saved value afterward. Assignments are
 * written with the indexed set operator on SharedPreferences.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class NewFeedTabsFlyoutPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Boolean
) : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = with(preferences) {
        if (contains(key)) {
            // The fixed Boolean type means only the getBoolean branch runs, so the cast to Boolean
            // always holds.
            val type: KClass<*> = Boolean::class
            when (type) {
                // The false fallback never applies here because the key's presence was checked
                // just before.
                Boolean::class -> getBoolean(key, false)
                Float::class -> getFloat(key, -1f)
                Int::class -> getInt(key, -1)
                Long::class -> getLong(key, -1)
                String::class -> getString(key, null)
                // LongArray values are stored as a string
                LongArray::class -> getString(key, "").toLongArray()
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            } as Boolean
        } else default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // note: using custom extension function on SharedPrefs to "set" the value
        preferences[key] = value
    }
}
