/*
 * Backs a LongArray property with one SharedPreferences key: the stored string is read back and
 * turned into an array by toLongArray, and writes hand the array to set.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class VirtualTourSearchFilterSearchMarketsDelegate(private val preferences: SharedPreferences, private val key: String, private val default: LongArray): ReadWriteProperty<Any,LongArray> {

    override fun getValue(thisRef: Any, property: KProperty<*>): LongArray {
        // With no stored entry, the constructor's own array instance is returned, so an empty
        // default gives an empty result.
        if (preferences.contains(key)) {
            return preferences.getString(key, "").toLongArray() as LongArray
        }
        return default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: LongArray) {
        return preferences.set(key, value)
    }
}
