/*
 * Backs a Boolean property with one SharedPreferences entry. setValue writes straight to
 * preferences, and getValue returns default when the key is absent and otherwise reads the stored
 * boolean. Nothing is cached in the instance, so every read and write goes to preferences.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class DirectAccessSPAOBooleanDelegate1(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences[key] = value
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // The contains check is what makes default reachable: a present entry is always read back,
        // even when it holds false and default is true.
        if (!preferences.contains(key)) return default
        // Reads the stored value according to the property's type
        val valueClass: KClass<*> = Boolean::class
        // valueClass is fixed to Boolean::class, so this when always takes the getBoolean branch.
        // A non-boolean entry stored under the same key makes getBoolean throw ClassCastException.
        return when (valueClass) {
            Boolean::class -> preferences.getBoolean(key, false)
            Float::class -> preferences.getFloat(key, -1f) as Boolean
            Int::class -> preferences.getInt(key, -1) as Boolean
            Long::class -> preferences.getLong(key, -1L) as Boolean
            String::class -> preferences.getString(key, null) as Boolean
            LongArray::class -> preferences.getString(key, "").toLongArray() as Boolean
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }
}
