/*
 * Backs one Boolean property with a SharedPreferences entry, using a key and fallback given at
 * construction. A read checks whether the key exists: if it does, the stored boolean is returned,
 * and if not, the fallback is returned. A write puts the value under the same key. Every read
 * consults the preferences again.
 */
package com.garraro.feature.favorites.data

import android.content.SharedPreferences
import com.garraro.android.persistence.room.spao.set
import com.garraro.android.persistence.room.spao.toLongArray
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ShowHomesWithCommentsDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // Checking contains first is what makes an absent key yield default rather than
        // getBoolean's own false. For example, a delegate built with true and no entry returns
        // true.
        return if (preferences.contains(key)) {
            // Reads the stored value according to the property's value type
            with<KClass<*>, Boolean>(Boolean::class) {
                when {
                    // This is the branch taken, since the receiver is Boolean::class. A stored
                    // non-boolean makes getBoolean throw ClassCastException.
                    this == Boolean::class -> preferences.getBoolean(key, false)
                    this == Float::class -> preferences.getFloat(key, -1F) as Boolean
                    this == Int::class -> preferences.getInt(key, -1) as Boolean
                    this == Long::class -> preferences.getLong(key, -1L) as Boolean
                    this == String::class -> preferences.getString(key, null) as Boolean
                    this == LongArray::class -> preferences.getString(key, "").toLongArray() as Boolean
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                }
            }
        } else {
            default
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences[key] = value
    }
}
