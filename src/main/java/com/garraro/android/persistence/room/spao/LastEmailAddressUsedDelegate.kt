/*
 * Maps one String preference key onto a nullable delegated property. A read yields the stored
 * string when the key exists, otherwise the constructor default. A write, null included, is passed
 * to the preferences' set extension.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class LastEmailAddressUsedDelegate(private val preferences: SharedPreferences, private val key: String, private val defaultValue: String?) : ReadWriteProperty<Any, String?> {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        with(preferences) {
            // Only the branch matching the stored value's type is taken
            return if (contains(key)) when (String::class) {
                Boolean::class -> getBoolean(key, false)
                Float::class -> getFloat(key, -1f)
                Int::class -> getInt(key, -1)
                Long::class -> getLong(key, -1)
                // The subject is fixed to String::class, so this branch is the one taken. A value
                // of another type stored under the key makes getString throw ClassCastException
                // instead of returning null.
                String::class -> getString(key, null)
                LongArray::class -> getString(key, "").toLongArray()
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            } as String? else defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) = preferences.set(key, value)
}
