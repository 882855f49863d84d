/*
 * Backs a Boolean property with one SharedPreferences key. Reads return the stored value if the
 * key exists and the constructor default otherwise. Writes go under the same key, which comes from
 * the constructor rather than the property name.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class IsReversedDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        if (preferences.contains(key)) {
            when (Boolean::class) {
                // The match is on the constant Boolean::class, so this branch gives the result;
                // its false fallback applies only to an absent key, which contains(key) has
                // already ruled out.
                Boolean::class -> preferences.getBoolean(key, false)
                Float::class -> preferences.getFloat(key, -1f) as Boolean
                Int::class -> preferences.getInt(key, -1) as Boolean
                Long::class -> preferences.getLong(key, -1) as Boolean
                String::class -> preferences.getString(key, null) as Boolean
                LongArray::class -> preferences.getString(key, "")
                    .toLongArray() as Boolean

                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        } else default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
        preferences.set(key, value)

}
