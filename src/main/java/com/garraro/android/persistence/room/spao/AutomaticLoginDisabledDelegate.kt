/*
 * Maps one Boolean preference key onto a delegated property. A read returns the stored value when
 * the key exists and the constructor default otherwise. A write is handed to the preferences' set
 * extension.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class AutomaticLoginDisabledDelegate(private val preferences: SharedPreferences, private val key: String, private val defaultValue: Boolean) : ReadWriteProperty<Any, Boolean> {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        with(preferences) {
            // Only the branch matching the stored value's type is taken
            return if (contains(key)) when (Boolean::class) {
                // The when subject is always Boolean::class, so only this branch runs. Since
                // contains already held, the false fallback is not reached. A value of another
                // type under the key makes getBoolean throw ClassCastException.
                Boolean::class -> getBoolean(key, false)
                Float::class -> getFloat(key, -1f)
                Int::class -> getInt(key, -1)
                Long::class -> getLong(key, -1)
                String::class -> getString(key, null)
                LongArray::class -> getString(key, "").toLongArray()
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            } as Boolean else defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) = preferences.set(key, value)
}
