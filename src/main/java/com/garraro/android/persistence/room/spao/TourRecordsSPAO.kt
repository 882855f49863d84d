/*
 * Stores two tour-related values as Kotlin properties kept in the global shared preferences. Each
 * property is backed by the inline delegate factory, whose reified type parameter chooses which
 * typed SharedPreferences getter reads the value. Writes go through a set extension on the
 * preferences. A read returns the property's default whenever nothing has been stored under its
 * key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private const val LAST_USED_TOUR_INQUIRY_SOURCE_ID_KEY = "last_used_tour_inquiry_source_id_key"

private const val HAS_MIGRATED_TOUR_RECORDS_APP_STATE_VALUES = "has_migrated_tour_records_app_state_values"

class TourRecordsSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    var hasMigratedAppStateValues: Boolean by delegate(
        preferences = globalSharedPreferences,
        preferenceKey = HAS_MIGRATED_TOUR_RECORDS_APP_STATE_VALUES,
        defaultValue = false
    )

    /**
     * T is reified as Int here, so a stored value is read with getInt, and null comes back only
     * while the key is absent.
     */
    var lastUsedTourInquirySourceId: Int? by delegate(
        preferences = globalSharedPreferences,
        preferenceKey = LAST_USED_TOUR_INQUIRY_SOURCE_ID_KEY,
        defaultValue = null
    )

    // Reads the stored value according to its type, falling back to defaultValue when the key is absent
    private inline fun <reified T> delegate(
        preferences: SharedPreferences,
        preferenceKey: String,
        defaultValue: T
    ): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            if (!preferences.contains(preferenceKey)) {
                return defaultValue
            }
            // Because the function is inline and T is reified, T::class is resolved for each
            // property, and a nullable type such as Int? maps to its non-null class.
            return when (T::class) {
                Boolean::class -> preferences.getBoolean(preferenceKey, false) as T
                Float::class -> preferences.getFloat(preferenceKey, -1f) as T
                Int::class -> preferences.getInt(preferenceKey, -1) as T
                Long::class -> preferences.getLong(preferenceKey, -1L) as T
                String::class -> preferences.getString(preferenceKey, null) as T
                LongArray::class -> preferences.getString(preferenceKey, "").toLongArray() as T
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            preferences.set(preferenceKey, value)
        }
    }
}
