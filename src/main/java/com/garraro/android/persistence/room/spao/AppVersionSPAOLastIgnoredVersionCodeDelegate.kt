/*
 * Backs an Int property with one shared preferences entry, returning defaultValue until a value is
 * written under the key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Int property stored in [preferences] under [key], falling back to [defaultValue] when unset.
 */
class AppVersionSPAOLastIgnoredVersionCodeDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Int
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        // Checking contains first lets an unset key yield defaultValue (0 from AppVersionSPAO),
        // while a stored 42 reads back as 42.
        if (preferences.contains(key)) {
            // Read the stored value according to the property's type
            return when (Int::class) {
                Boolean::class -> preferences.getBoolean(key, false) as Int
                Float::class -> preferences.getFloat(key, -1f) as Int
                // The subject is the constant Int::class, so this branch is the one taken; its -1
                // fallback never applies because the key exists.
                Int::class -> preferences.getInt(key, -1)
                Long::class -> preferences.getLong(key, -1) as Int
                String::class -> preferences.getString(key, null) as Int
                LongArray::class -> preferences.getString(key, "").toLongArray() as Int
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        }
        return defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        preferences.set(key, value)
    }
}
