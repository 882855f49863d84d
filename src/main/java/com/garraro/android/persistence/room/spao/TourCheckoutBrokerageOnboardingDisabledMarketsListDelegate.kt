/*
 * Backs a LongArray property with one SharedPreferences entry under key, through Kotlin property
 * delegation. While the key is absent, reads return the defaultValue array itself; once present,
 * the entry is read as a String and turned into a LongArray with toLongArray. Writes pass the
 * array to the indexed-assignment operator on preferences, and thisRef and property are ignored.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class TourCheckoutBrokerageOnboardingDisabledMarketsListDelegate(private val preferences: SharedPreferences, private val key: String, private val defaultValue: LongArray) : ReadWriteProperty<Any, LongArray> {

    override fun getValue(thisRef: Any, property: KProperty<*>): LongArray {
        var value = defaultValue
        if (preferences.contains(key)) {
            // Only the LongArray branch runs with type fixed; it reads the entry through
            // getString, so the stored value must be a String.
            val type: KClass<*> = LongArray::class // which equals defaultValue::class
            value = when (type) {
                Int::class -> preferences.getInt(key, -1)
                Float::class -> preferences.getFloat(key, -1F)
                String::class -> preferences.getString(key, null)
                Long::class -> preferences.getLong(key, -1L)
                Boolean::class -> preferences.getBoolean(key, false)
                LongArray::class -> preferences.getString(key, "").toLongArray()
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            } as LongArray
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: LongArray) {
        preferences[key] = value
    }
}
