/*
 * Backs a String property with one SharedPreferences key: reads give the stored string when the
 * key exists and the constructor default otherwise, and writes go under the same key whatever the
 * delegated property is named.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SearchMethodDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        if (preferences.contains(key)) {
            when (String::class) {
                Boolean::class -> preferences.getBoolean(key, false) as String
                Float::class -> preferences.getFloat(key, -1f) as String
                Int::class -> preferences.getInt(key, -1) as String
                Long::class -> preferences.getLong(key, -1) as String
                // This branch is matched because the subject is the constant String::class; for
                // RecentlyViewedSPAO, an unwritten key instead yields "DEFAULT" from the final
                // else branch.
                String::class -> preferences.getString(key, null) as String
                LongArray::class -> preferences.getString(key, "").toLongArray() as String
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        } else default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
        preferences.set(key, value)

}
