/*
 * Backs a nullable Long property with one SharedPreferences key. setValue passes the value,
 * including null, to preferences under key. getValue yields default when the key is absent and the
 * stored long when it is present.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class DirectAccessSPAOLongDelegate11(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Long?
) : ReadWriteProperty<Any, Long?> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long?) {
        preferences[key] = value
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Long? {
        // null comes back only through this line, when the key is missing and default is null.
        // With default = null and a stored 5L, the read gives 5.
        if (!preferences.contains(key)) return default
        // Reads the stored value according to the property's type
        val valueClass: KClass<*> = Long::class
        // valueClass is Long::class, so the getLong branch runs. Its -1L fallback is not used for
        // a missing key, because of the contains check above.
        return when (valueClass) {
            Boolean::class -> preferences.getBoolean(key, false) as Long?
            Float::class -> preferences.getFloat(key, -1f) as Long?
            Int::class -> preferences.getInt(key, -1) as Long?
            Long::class -> preferences.getLong(key, -1L)
            String::class -> preferences.getString(key, null) as Long?
            LongArray::class -> preferences.getString(key, "").toLongArray() as Long?
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }
}
