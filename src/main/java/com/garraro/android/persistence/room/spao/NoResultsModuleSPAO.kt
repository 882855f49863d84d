/*
 * Persists one Boolean flag about showing an expanded bottom sheet as a delegated property whose
 * reads and writes go straight to the given shared preferences. Nothing is cached, so each read
 * sees writes made elsewhere under the same key.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Values saved under an earlier key name would no longer be read if this changes.
 */
private const val CAN_SHOW_EXPANDED_BOTTOM_SHEET = "CAN_SHOW_EXPANDED_BOTTOM_SHEET"

class NoResultsModuleSPAO(
    globalSharedPreferences: GlobalSharedPreferences
) {
    // Backed by shared preferences; reads true until a value has been stored.
    var canShowExpandedBottomSheet: Boolean by object : ReadWriteProperty<Any, Boolean> {
        // This assignment compiles only because GlobalSharedPreferences is a SharedPreferences.
        private val preferences: SharedPreferences = globalSharedPreferences
        private val key: String = CAN_SHOW_EXPANDED_BOTTOM_SHEET
        private val default: Boolean = true

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            // The contains check picks default or stored value, so getBoolean's fallback of false
            // never reaches callers.
            if (preferences.contains(key)) {
                // With the type fixed to Boolean, the when always takes the getBoolean branch.
                val type: KClass<*> = Boolean::class
                return when (type) {
                    Boolean::class -> preferences.getBoolean(key, false)
                    Float::class -> preferences.getFloat(key, -1.0f) as Boolean
                    Int::class -> preferences.getInt(key, -1) as Boolean
                    Long::class -> preferences.getLong(key, -1L) as Boolean
                    String::class -> (preferences.getString(key, null)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")) as Boolean
                    LongArray::class -> (preferences.getString(key, "").toLongArray()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")) as Boolean
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                }
            }
            return default
        }

        // After this write, getValue returns the stored value instead of the default.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            preferences.set(key, value)
        }
    }
}
