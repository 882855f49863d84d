/*
 * Builds delegates that keep one property under a single SharedPreferences key. Reads choose a
 * typed getter from T's class when the key exists and fall back to the default otherwise. Writes
 * pass the key and value to preferences.set.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * Property delegate backed by a SharedPreferences key; the stored value is read by the reified type
 * and [default] is returned while the key is absent.
 */
inline fun <reified T : Any> delegate(preferences: SharedPreferences, key: String, default: T): ReadWriteProperty<Any, T> =
    object : ReadWriteProperty<Any, T> {

        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            return with(T::class) {
                when {
                    // contains is checked first, so the getter fallbacks such as -1 are never
                    // returned; a missing key yields default.
                    preferences.contains(key) -> {
                        // An unsupported T throws only when the key exists; otherwise default is
                        // returned.
                        when (this) {
                            Int::class -> preferences.getInt(key, -1)
                            String::class -> preferences.getString(key, null)
                            // LongArray values are kept as a string and converted with
                            // toLongArray.
                            LongArray::class -> preferences.getString(key, "").toLongArray()
                            Float::class -> preferences.getFloat(key, -1f)
                            Long::class -> preferences.getLong(key, -1L)
                            Boolean::class -> preferences.getBoolean(key, false)
                            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                        }
                    }
                    else -> default
                }
            } as T
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            preferences.set(key, value)
        }
    }
