/*
 * Backs a String property with one SharedPreferences key and returns the constructor default until
 * a value has been written through set.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SelectedSearchTypeFilterDelegate(private val preferences: SharedPreferences, private val key: String, private val default: String): ReadWriteProperty<Any,String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        if (preferences.contains(key)) {
            // The cast yields the non-null String the property declares, and the null fallback is
            // never used because contains already matched.
            return preferences.getString(key, null) as String
        }
        return default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        return preferences.set(key, value)
    }
}
