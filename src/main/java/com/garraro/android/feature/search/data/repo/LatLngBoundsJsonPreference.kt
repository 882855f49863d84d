/*
 * Property delegate that keeps one String under a single SharedPreferences key. Reading first
 * checks contains(key). If the key is missing it returns defaultValue without reading anything.
 * Otherwise it runs a when over String::class, whose String branch fetches the stored string with
 * getString and casts it to String. Writing hands the value to the set extension on
 * SharedPreferences under the same key.
 */
package com.garraro.android.feature.search.data.repo

import android.content.SharedPreferences
import com.garraro.android.persistence.room.spao.set
import com.garraro.android.persistence.room.spao.toLongArray
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LatLngBoundsJsonPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String,
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>) =
        if (preferences.contains(key)) {
            with(String::class) {
                when (this) {
                    Boolean::class -> preferences.getBoolean(key, false)
                    Float::class -> preferences.getFloat(key, -1f)
                    Int::class -> preferences.getInt(key, -1)
                    Long::class -> preferences.getLong(key, -1)
                    String::class -> preferences.getString(key, null)
                    LongArray::class -> preferences.getString(key, "").toLongArray()

                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                }
            } as String
        } else {
            defaultValue
        }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
        preferences.set(key, value)
}
