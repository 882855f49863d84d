/*
 * Backs a Boolean property with one preferences key. An absent key reads as the default, true in
 * NetworkSPAO, rather than the false fallback passed to getBoolean.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ShouldClearOkHttpCacheDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Boolean
) : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        if (preferences.contains(key)) preferences.getBoolean(key, false) else default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences.set(key, value)
    }
}
