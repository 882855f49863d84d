/*
 * Persists two lists of long IDs in the global SharedPreferences, each exposed as a `LongArray`
 * property backed by its own anonymous delegate. Reading a property checks whether its key exists,
 * then fetches the stored string and converts it with `toLongArray`; a missing key yields an empty
 * array. Writing hands the array to the `set` extension under the same key, so the two properties
 * never share storage.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * These key strings locate previously saved values, so renaming one makes existing data read back
 * as the empty default.
 */
private const val KEY_REQUIRED_PRIMARY_PHOTO_ATTRIBUTION_DATASOURCES = "required_primary_photo_attribution_datasources"
private const val KEY_EARLY_ACCESS_DATA_SOURCES = "early_access_data_sources"

class DataSourceRequirementsSPAO(
    globalSharedPreferences: GlobalSharedPreferences
) {
    /**
     * The delegate captures the constructor's preferences, which are assigned to a
     * `SharedPreferences` field, so `GlobalSharedPreferences` must be a `SharedPreferences`.
     */
    var requiredPrimaryPhotoAttributionDataSources: LongArray by object : ReadWriteProperty<Any, LongArray> {
        private val preferences: SharedPreferences = globalSharedPreferences
        private val key = KEY_REQUIRED_PRIMARY_PHOTO_ATTRIBUTION_DATASOURCES
        private val default = longArrayOf()

        override fun getValue(thisRef: Any, property: KProperty<*>): LongArray {
            // When the key is absent, `getString` is never called and the default is returned.
            if (preferences.contains(key)) {
                // Reads the stored value according to the property's value type
                val type: KClass<*> = LongArray::class
                // Because `type` is fixed to `LongArray::class`, only the `LongArray` branch
                // matches, reading a string and converting it with `toLongArray`.
                return when (type) {
                    Boolean::class -> preferences.getBoolean(key, false) as LongArray
                    Float::class -> preferences.getFloat(key, -1.0f) as LongArray
                    Int::class -> preferences.getInt(key, -1) as LongArray
                    Long::class -> preferences.getLong(key, -1L) as LongArray
                    String::class -> preferences.getString(key, null) as LongArray
                    LongArray::class -> preferences.getString(key, "").toLongArray() as LongArray
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                }
            }
            // The same default array instance is returned on every read while the key is absent.
            return default
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: LongArray) {
            // Whatever form `set` stores here is what the getter later reads as a string.
            preferences.set(key, value)
        }
    }

    /**
     * Works the same way as the delegate above, under the early-access key.
     */
    var earlyAccessDataSources: LongArray by object : ReadWriteProperty<Any, LongArray> {
        private val preferences: SharedPreferences = globalSharedPreferences
        private val key = KEY_EARLY_ACCESS_DATA_SOURCES
        private val default = longArrayOf()

        override fun getValue(thisRef: Any, property: KProperty<*>): LongArray {
            if (preferences.contains(key)) {
                // Reads the stored value according to the property's value type
                val type: KClass<*> = LongArray::class
                return when (type) {
                    Boolean::class -> preferences.getBoolean(key, false) as LongArray
                    Float::class -> preferences.getFloat(key, -1.0f) as LongArray
                    Int::class -> preferences.getInt(key, -1) as LongArray
                    Long::class -> preferences.getLong(key, -1L) as LongArray
                    String::class -> preferences.getString(key, null) as LongArray
                    LongArray::class -> preferences.getString(key, "").toLongArray() as LongArray
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                }
            }
            return default
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: LongArray) {
            preferences.set(key, value)
        }
    }
}
