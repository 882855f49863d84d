/*
 * Backs a nullable String property with one shared preferences entry, returning defaultValue (null
 * from BouncerSPAO) until a value is written under the key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Nullable String property stored in [preferences] under [key], falling back to [defaultValue] when unset.
 */
class BouncerSPAOColdStartBouncerHashDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String?
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // Checking contains first means the default applies only to an absent key; since the
        // subject below is the constant String::class, the getString branch is the one taken.
        if (preferences.contains(key)) {
            // Read the stored value according to the property's type
            return when (String::class) {
                Boolean::class -> preferences.getBoolean(key, false) as String?
                Float::class -> preferences.getFloat(key, -1f) as String?
                Int::class -> preferences.getInt(key, -1) as String?
                Long::class -> preferences.getLong(key, -1) as String?
                String::class -> preferences.getString(key, null)
                LongArray::class -> preferences.getString(key, "").toLongArray() as String?
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        }
        // Reached only when the key is absent; with BouncerSPAO's null default, an unset hash
        // reads as null.
        return defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        preferences.set(key, value)
    }
}
