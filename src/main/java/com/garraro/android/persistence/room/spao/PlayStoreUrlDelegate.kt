/*
 * Backs a non-null String property with one preferences key, returning the stored string when the
 * key exists and the default otherwise. NetworkSPAO uses it with an empty-string default.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PlayStoreUrlDelegate(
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
