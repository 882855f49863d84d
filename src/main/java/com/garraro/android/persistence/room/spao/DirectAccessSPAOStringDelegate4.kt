/*
 * Backs a nullable String property with one SharedPreferences key. setValue passes the value,
 * possibly null, to preferences under key. getValue returns default when the key is absent and
 * otherwise the stored string.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class DirectAccessSPAOStringDelegate4(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: String?
) : ReadWriteProperty<Any, String?> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        preferences[key] = value
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // An existing entry always wins over default. With default = "a" and a stored "", the read
        // gives "".
        if (!preferences.contains(key)) return default
        // Reads the stored value according to the property's type
        val valueClass: KClass<*> = String::class
        // valueClass is String::class, so the getString branch is the one that runs. Its null
        // fallback is not what a missing key yields, since the contains check returns default
        // first.
        return when (valueClass) {
            Boolean::class -> preferences.getBoolean(key, false) as String?
            Float::class -> preferences.getFloat(key, -1f) as String?
            Int::class -> preferences.getInt(key, -1) as String?
            Long::class -> preferences.getLong(key, -1L) as String?
            String::class -> preferences.getString(key, null)
            LongArray::class -> preferences.getString(key, "").toLongArray() as String?
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }
}
