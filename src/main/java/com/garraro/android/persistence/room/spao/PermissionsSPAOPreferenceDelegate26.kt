/*
 * Backs a nullable Boolean property with one SharedPreferences key, reading it fresh on every
 * access with no cached copy; the constructor default stands in while the key is absent, and
 * writes go to the package-level set helper.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Boolean preference delegate; returns the default while the key is absent.
class PermissionsSPAOPreferenceDelegate26(
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String,
    private val defaultValue: Boolean?
) : ReadWriteProperty<Any, Boolean?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? {
        // Checking contains first tells an absent key from a stored false.
        return if (sharedPreferences.contains(preferenceKey)) {

            when (Boolean::class) {
                // The false fallback applies only if the key disappears after the contains check;
                // a non-boolean stored under this key makes getBoolean throw ClassCastException.
                Boolean::class -> sharedPreferences.getBoolean(preferenceKey, false)
                Float::class -> sharedPreferences.getFloat(preferenceKey, -1f) as Boolean
                Int::class -> sharedPreferences.getInt(preferenceKey, -1) as Boolean
                Long::class -> sharedPreferences.getLong(preferenceKey, -1L) as Boolean
                String::class -> sharedPreferences.getString(preferenceKey, null) as Boolean
                LongArray::class -> toLongArray(
                    sharedPreferences.getString(
                        preferenceKey,
                        ""
                    )
                ) as Boolean
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        } else {
            defaultValue
        }
    }

    /**
     * Key and value, null included, pass to set unchanged.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean?) {
        set(sharedPreferences, preferenceKey, value)
    }
}
