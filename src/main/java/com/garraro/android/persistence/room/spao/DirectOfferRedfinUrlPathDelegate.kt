/*
 * Backs a non-null String property with one preferences key. A read returns the stored string when
 * the key is present and the default when it is absent, and a write goes through set.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DirectOfferRedfinUrlPathDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: String
) : ReadWriteProperty<Any, String> {
    // A stored null fails the cast to non-null String
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        if (preferences.contains(key)) preferences.getString(key, null) as String else default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        preferences.set(key, value)
    }
}
