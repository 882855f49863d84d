/*
 * Maps one String property onto a SharedPreferences entry whose key and fallback are fixed at
 * construction. A read checks that the key exists and returns the fallback only when it does not.
 * A write stores the value under that same key. Nothing is cached, so every read goes back to the
 * preferences.
 */
package com.garraro.feature.favorites.data

import android.content.SharedPreferences
import com.garraro.android.persistence.room.spao.set
import com.garraro.android.persistence.room.spao.toLongArray
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class FilterMethodDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        return if (preferences.contains(key)) {
            // Reads the stored value according to the property's value type
            with<KClass<*>, String>(String::class) {
                // The receiver is the literal String::class, so only the String branch matches.
                // getString throws ClassCastException if the key holds another type.
                when {
                    this == Boolean::class -> preferences.getBoolean(key, false) as String
                    this == Float::class -> preferences.getFloat(key, -1F) as String
                    this == Int::class -> preferences.getInt(key, -1) as String
                    this == Long::class -> preferences.getLong(key, -1L) as String
                    this == String::class -> preferences.getString(key, null) as String
                    this == LongArray::class -> preferences.getString(key, "").toLongArray() as String
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                }
            }
        } else {
            default
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        preferences[key] = value
    }
}
