/*
 * Keeps one boolean flag in shared preferences through an inline ReadWriteProperty: a read returns
 * false until the key exists and the stored boolean after that, and assigning the property writes
 * the new value under that key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class AndroidLogNetworkErrorsBouncerSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    // Reads the stored value by its declared type, or the default when the key is absent.
    private val androidLogNetworkErrorsBouncerDelegate = object : ReadWriteProperty<Any, Boolean> {
        // This assignment compiles because GlobalSharedPreferences is a SharedPreferences.
        private val preferences: SharedPreferences = globalSharedPreferences
        private val key: String = "android_log_network_errors_bouncer_key"
        private val default: Boolean = false

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            // While the key is absent the read gives the default, so the flag reads false before
            // anything has been written.
            if (!preferences.contains(key)) {
                return default
            }
            val valueClass: KClass<*> = Boolean::class
            return when (valueClass) {
                // valueClass is fixed to Boolean::class, so this branch gives the result; its
                // false fallback is not reached because contains was checked first.
                Boolean::class -> preferences.getBoolean(key, false)
                Float::class -> preferences.getFloat(key, -1.0f) as Boolean
                Int::class -> preferences.getInt(key, -1) as Boolean
                Long::class -> preferences.getLong(key, -1L) as Boolean
                String::class -> preferences.getString(key, null) as Boolean
                LongArray::class -> preferences.getString(key, "").toLongArray() as Boolean
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            // Writes under the same key that getValue checks, so later reads see the key as
            // present.
            preferences.set(key, value)
        }
    }

    var androidLogNetworkErrorsBouncer: Boolean by androidLogNetworkErrorsBouncerDelegate
}
