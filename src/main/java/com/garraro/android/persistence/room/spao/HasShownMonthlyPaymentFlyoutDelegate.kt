/*
 * Backs a Boolean property with a single SharedPreferences key, reading the stored flag and
 * writing new values through the set extension.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class HasShownMonthlyPaymentFlyoutDelegate(private val preferences: SharedPreferences, private val key: String, private val default: Boolean): ReadWriteProperty<Any,Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // The contains check sends a missing key to the constructor default, so getBoolean's false
        // fallback is never the result for a missing key.
        if (preferences.contains(key)) {
            return preferences.getBoolean(key, false)
        }
        return default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        return preferences.set(key, value)
    }
}
