/*
 * Maps one preference key to a String for use with Kotlin's "by" syntax. setValue passes the new
 * string to the set extension under the same key.
 */
package com.garraro.android.feature.search.data.repo

import android.content.SharedPreferences
import com.garraro.android.persistence.room.spao.set
import com.garraro.android.persistence.room.spao.toLongArray
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * String property delegate backed by a [SharedPreferences] entry.
 */
class SearchTypeNamePreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String,
) : ReadWriteProperty<Any, String> {

    /**
     * When the key is absent, this returns defaultValue and reads nothing. Otherwise the when over
     * String::class takes its String branch, which reads the value with getString and casts the
     * result to String.
     */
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
