/*
 * Exposes one SharedPreferences entry as a nullable Int property under the key given at
 * construction. getValue returns default when the key is missing and otherwise reads the stored
 * Int. setValue delegates the write to the set extension with the same key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class `PermissionsSPAO$special$$inlined$delegate$2`<T : Any>(private val preferences: SharedPreferences, private val key: String, private val default: T?) : ReadWriteProperty<Any, T?> {
    @Suppress("unchecked_cast") // if the delegate is used correctly, these should be OK
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // declared value type of the delegated property
        val valueClass: KClass<*> = Int::class
        return when {
            preferences.contains(key) -> when (valueClass) {
                Boolean::class -> preferences.getBoolean(key, false) as T
                Float::class -> preferences.getFloat(key, -1f) as T
                // This is the only branch reached while valueClass is Int::class. Changing
                // valueClass to a type not listed here makes every read of a present key throw
                // UnsupportedOperationException.
                Int::class -> preferences.getInt(key, -1) as T
                Long::class -> preferences.getLong(key, -1) as T
                String::class -> preferences.getString(key, null) as T
                LongArray::class -> preferences.getString(key, "").toLongArray() as T
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
            else -> default
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        preferences.set(key, value)
    }
}
