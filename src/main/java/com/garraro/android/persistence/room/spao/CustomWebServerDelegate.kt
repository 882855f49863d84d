/*
 * Backs a nullable String property with one shared-preferences key. A read returns the stored
 * string when the key exists and the constructor's default otherwise, and a write passes the value
 * to set.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CustomWebServerDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: String?
) : ReadWriteProperty<Any, String?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String? =
        if (preferences.contains(key)) preferences.getString(key, null) else default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        preferences.set(key, value)
    }
}
