/*
 * Backs a Boolean property with one shared preferences entry, returning defaultValue (false from
 * BouncerSPAO) until a value is written under the key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Boolean property stored in [preferences] under [key], falling back to [defaultValue] when unset.
 */
class BouncerSPAOHasMigratedAppStateValuesDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // Checking contains first lets an absent key yield defaultValue, while a stored true or
        // false is read back unchanged.
        if (preferences.contains(key)) {
            // Read the stored value according to the property's type
            return when (Boolean::class) {
                // The subject is the constant Boolean::class, so this branch is the one taken; its
                // false fallback never applies because the key exists.
                Boolean::class -> preferences.getBoolean(key, false)
                Float::class -> preferences.getFloat(key, -1f) as Boolean
                Int::class -> preferences.getInt(key, -1) as Boolean
                Long::class -> preferences.getLong(key, -1) as Boolean
                String::class -> preferences.getString(key, null) as Boolean
                LongArray::class -> preferences.getString(key, "").toLongArray() as Boolean
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        }
        return defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences.set(key, value)
    }
}
