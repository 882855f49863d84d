/*
 * Backs an Int property with one SharedPreferences key: it returns the constructor default until
 * the key is written and the stored Int after that, and setValue writes under that same key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class NumOfPhotoPushPromptViewsDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Int
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int =
        if (preferences.contains(key)) {
            when (Int::class) {
                Boolean::class -> preferences.getBoolean(key, false) as Int
                Float::class -> preferences.getFloat(key, -1f) as Int
                // This branch is chosen because the match is on the constant Int::class; with
                // PushPromptSPAO's default of 0, an unwritten count reads 0, and this line runs
                // only after a first write.
                Int::class -> preferences.getInt(key, -1)
                Long::class -> preferences.getLong(key, -1) as Int
                String::class -> preferences.getString(key, null) as Int
                LongArray::class -> preferences.getString(key, "").toLongArray() as Int

                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        } else default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
        preferences.set(key, value)

}
