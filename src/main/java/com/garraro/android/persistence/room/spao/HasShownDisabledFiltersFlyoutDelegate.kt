/*
 * Backs a Boolean property with one SharedPreferences key: reads return the stored value, and
 * writes go through the set extension.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class HasShownDisabledFiltersFlyoutDelegate(private val preferences: SharedPreferences, private val key: String, private val default: Boolean): ReadWriteProperty<Any,Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // An absent key returns the constructor default, so a default of true is never replaced by
        // getBoolean's fallback of false.
        if (preferences.contains(key)) {
            return preferences.getBoolean(key, false)
        }
        return default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        return preferences.set(key, value)
    }
}
