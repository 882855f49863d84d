/*
 * Maps one Int? property onto a SharedPreferences key, yielding the default while the key is unset
 * and the stored int once it is set.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

internal class GisNumberOfHomesParamNYCDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int?
) : ReadWriteProperty<Any, Int?> {

    // Type the stored preference is read as
    private val valueClass: KClass<*> = Int::class

    /**
     * valueClass is fixed to Int::class, so getInt supplies every result after the presence check.
     * Example: unset gives null from the SPAO, and a stored 8 gives 8.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Int? {
        // Without this guard a missing key would read as getInt's -1 fallback instead of the
        // default.
        if (!preferences.contains(key)) return defaultValue
        return when (valueClass) {
            Boolean::class -> preferences.getBoolean(key, false) as Int?
            Float::class -> preferences.getFloat(key, -1f) as Int?
            Int::class -> preferences.getInt(key, -1)
            Long::class -> preferences.getLong(key, -1) as Int?
            String::class -> preferences.getString(key, null) as Int?
            LongArray::class -> preferences.getString(key, "").toLongArray() as Int?
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }

    /**
     * Passes the new value, null included, to the set extension for this key.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int?) =
        preferences.set(key, value)
}
