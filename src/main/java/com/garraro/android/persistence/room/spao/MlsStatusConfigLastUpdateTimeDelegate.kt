/*
 * Maps a Long property onto one SharedPreferences entry through Kotlin delegation. Reading yields
 * defaultValue until the key has been stored, after which getLong supplies the value, so a stored
 * 0 is returned rather than the default. Writing uses the indexed-assignment operator on
 * preferences, and the owner and property arguments are ignored.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MlsStatusConfigLastUpdateTimeDelegate(private val preferences: SharedPreferences, private val key: String, private val defaultValue: Long) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        var value = defaultValue
        if (preferences.contains(key)) {
            // Because type is set to Long::class, only the getLong branch executes; the other
            // branches cannot be reached.
            val type: KClass<*> = Long::class // which equals defaultValue::class
            value = when (type) {
                Int::class -> preferences.getInt(key, -1)
                Float::class -> preferences.getFloat(key, -1F)
                String::class -> preferences.getString(key, null)
                Long::class -> preferences.getLong(key, -1L)
                Boolean::class -> preferences.getBoolean(key, false)
                LongArray::class -> preferences.getString(key, "").toLongArray()
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            } as Long
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        preferences[key] = value
    }
}
