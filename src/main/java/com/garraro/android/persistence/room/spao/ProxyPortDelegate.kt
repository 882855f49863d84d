/*
 * Backs an Int property with one preferences key, and a read falls back to the default only when
 * the key is absent.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ProxyPortDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Int
) : ReadWriteProperty<Any, Int> {
    /**
     * An absent key yields the default, for example 0 from NetworkSPAO, not the -1 given to
     * getInt.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Int =
        if (preferences.contains(key)) preferences.getInt(key, -1) else default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        preferences.set(key, value)
    }
}
