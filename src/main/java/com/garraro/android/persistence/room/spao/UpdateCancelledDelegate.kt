/*
 * Backs a nullable Int property with one preferences key, so a key never written reads as the
 * default, null when built as in AppUpdateSPAO, and a stored number reads back as itself.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class UpdateCancelledDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int?
) : ReadWriteProperty<Any, Int?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Int? = preferences.run {
        if (contains(key)) {
            @Suppress("UNCHECKED_CAST")
            when (Int::class as KClass<Any>) {
                Boolean::class -> getBoolean(key, false) as Int?
                Float::class -> getFloat(key, -1f) as Int?
                Int::class -> getInt(key, -1)
                Long::class -> getLong(key, -1) as Int?
                String::class -> getString(key, null) as Int?
                LongArray::class -> getString(key, "").toLongArray() as Int?
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        } else defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int?) =
        preferences.set(key, value)

}
