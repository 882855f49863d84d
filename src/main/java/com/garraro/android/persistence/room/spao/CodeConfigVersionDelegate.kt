/*
 * Backs an Int property, declared with Kotlin's by keyword, with one SharedPreferences entry named
 * by key. Reading returns defaultValue until the key exists, then the stored Int, so a stored 0 or
 * -1 comes back as is. Writing goes through the indexed-assignment operator on preferences.
 * thisRef and property are ignored, so the key alone picks the entry.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class CodeConfigVersionDelegate(private val preferences: SharedPreferences, private val key: String, private val defaultValue: Int) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        var value = defaultValue
        if (preferences.contains(key)) {
            // type is fixed here, so only the Int branch runs; if the entry holds another type,
            // getInt throws ClassCastException.
            val type: KClass<*> = Int::class // which equals defaultValue::class
            value = when (type) {
                Int::class -> preferences.getInt(key, -1)
                Float::class -> preferences.getFloat(key, -1F)
                String::class -> preferences.getString(key, null)
                Long::class -> preferences.getLong(key, -1L)
                Boolean::class -> preferences.getBoolean(key, false)
                LongArray::class -> preferences.getString(key, "").toLongArray()
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            } as Int
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        preferences[key] = value
    }
}
