/*
 * Backs a LongArray property with one SharedPreferences key. setValue hands the array to
 * preferences under key. getValue returns default when the key is missing; otherwise it reads the
 * entry as a String and turns it into a LongArray with toLongArray.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class DirectAccessSPAOLongArrayDelegate10(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: LongArray
) : ReadWriteProperty<Any, LongArray> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: LongArray) {
        preferences[key] = value
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): LongArray {
        // For a missing key, the default instance itself is returned, not a copy. Changing its
        // elements changes what later reads of an absent key return.
        if (!preferences.contains(key)) return default
        // Reads the stored value according to the property's type
        val valueClass: KClass<*> = LongArray::class
        // valueClass is LongArray::class, so only the last listed branch runs. That branch reads a
        // String entry, falling back to "", and converts it.
        return when (valueClass) {
            Boolean::class -> preferences.getBoolean(key, false) as LongArray
            Float::class -> preferences.getFloat(key, -1f) as LongArray
            Int::class -> preferences.getInt(key, -1) as LongArray
            Long::class -> preferences.getLong(key, -1L) as LongArray
            String::class -> preferences.getString(key, null) as LongArray
            LongArray::class -> preferences.getString(key, "").toLongArray() as LongArray
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }
}
