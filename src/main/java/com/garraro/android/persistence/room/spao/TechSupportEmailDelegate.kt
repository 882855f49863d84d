/*
 * Keeps a String property in the SharedPreferences entry named by key. getValue checks contains
 * first: no key gives defaultValue, and a stored key gives its text, so an empty stored string
 * overrides the default. setValue writes through the indexed-assignment operator on preferences;
 * neither method reads thisRef or property, so the key alone decides the entry.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class TechSupportEmailDelegate(private val preferences: SharedPreferences, private val key: String, private val defaultValue: String) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        var value = defaultValue
        if (preferences.contains(key)) {
            // type is pinned, so only getString runs; if the entry holds a non-String value it
            // throws ClassCastException.
            val type: KClass<*> = String::class // which equals defaultValue::class
            value = when (type) {
                Int::class -> preferences.getInt(key, -1)
                Float::class -> preferences.getFloat(key, -1F)
                String::class -> preferences.getString(key, null)
                Long::class -> preferences.getLong(key, -1L)
                Boolean::class -> preferences.getBoolean(key, false)
                LongArray::class -> preferences.getString(key, "").toLongArray()
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            } as String
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        preferences[key] = value
    }
}
