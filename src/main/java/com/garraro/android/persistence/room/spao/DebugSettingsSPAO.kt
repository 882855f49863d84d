/*
 * Exposes four debug settings as properties that read and write a shared preferences store on
 * every access and keep no copy in memory. Each property hands its work to its own private
 * ReadWriteProperty object. That object is built in the constructor with a fixed key and a
 * default. A read returns the default while the key is absent, and otherwise reads the stored
 * value. A write passes the new value to the store under the same key. Three settings are Booleans
 * that default to false, and one is a nullable String that defaults to null.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The constructor argument is only given to the delegates and is not kept as a field of this
 * class.
 */
class DebugSettingsSPAO(
    globalSharedPreferences: GlobalSharedPreferences
) {
    /**
     * The type is declared as the ReadWriteProperty interface, so the property below can reach
     * only getValue and setValue.
     */
    private val isInDebugModeDelegate: ReadWriteProperty<Any, Boolean> =
        InDebugModeDelegate(globalSharedPreferences, IS_IN_DEBUG_MODE_KEY, defaultValue = false)

    private val isRecordingRiftEventsDelegate: ReadWriteProperty<Any, Boolean> =
        RecordingRiftEventsDelegate(globalSharedPreferences, IS_RECORDING_RIFT_EVENTS_KEY, defaultValue = false)

    private val shouldLogAllClicksAndTouchEventsDelegate: ReadWriteProperty<Any, Boolean> =
        ShouldLogAllClicksDelegate(globalSharedPreferences, SHOULD_LOG_ALL_CLICKS_AND_TOUCH_EVENTS_KEY, defaultValue = false)

    private val debugMenuTimeStampDelegate: ReadWriteProperty<Any, String?> =
        DebugMenuTimeStampDelegate(globalSharedPreferences, DEBUG_MENU_TIMESTAMP, defaultValue = null)

    /**
     * Reading isInDebugMode before anything is written returns false. Once it is set to true,
     * later reads return true for as long as the key stays in the store.
     */
    var isInDebugMode: Boolean by isInDebugModeDelegate
    var isRecordingRiftEvents: Boolean by isRecordingRiftEventsDelegate
    var shouldLogAllClicksAndTouchEvents: Boolean by shouldLogAllClicksAndTouchEventsDelegate
    var debugMenuTimeStamp: String? by debugMenuTimeStampDelegate

    /**
     * These strings are the persisted keys. Changing one hides values saved under the old text,
     * and reads then fall back to the defaults.
     */
    private companion object {
        const val IS_IN_DEBUG_MODE_KEY = "is_in_debug_mode_key"
        const val IS_RECORDING_RIFT_EVENTS_KEY = "is_recording_rift_events_key"
        /**
         * The stored text does not match the constant's name word for word, and values already
         * saved can only be found under this exact text.
         */
        const val SHOULD_LOG_ALL_CLICKS_AND_TOUCH_EVENTS_KEY = "should_log_all_click_and_touch_key"
        const val DEBUG_MENU_TIMESTAMP = "debug_menu_timestamp"
    }

    /**
     * This is the Boolean delegate for isInDebugMode. It holds a fixed key and default, and the
     * store passed in is used for both reads and writes.
     */
    private class InDebugModeDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Boolean
    ) : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            return with(preferences) {
                // Reads the stored value with the getter matching the property type
                when {
                    // The contains check runs first, so a missing key gives defaultValue. The
                    // false passed to getBoolean is therefore never what an absent key returns.
                    !contains(key) -> defaultValue
                    // When the key is present, this comparison is true, so the stored value is
                    // read with getBoolean and cast to Boolean. SharedPreferences throws
                    // ClassCastException if the key holds a value of another type.
                    Boolean::class == Boolean::class -> getBoolean(key, false)
                    Boolean::class == Float::class -> getFloat(key, -1f)
                    Boolean::class == Int::class -> getInt(key, -1)
                    Boolean::class == Long::class -> getLong(key, -1L)
                    Boolean::class == String::class -> getString(key, null)
                    Boolean::class == LongArray::class -> getString(key, "").toLongArray()
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                } as Boolean
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            // The value is stored under key through the indexed set operator on the preferences.
            preferences[key] = value
        }
    }

    /**
     * This delegate reads and writes the same way as InDebugModeDelegate, but under its own key.
     */
    private class RecordingRiftEventsDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Boolean
    ) : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            return with(preferences) {
                when {
                    !contains(key) -> defaultValue
                    Boolean::class == Boolean::class -> getBoolean(key, false)
                    Boolean::class == Float::class -> getFloat(key, -1f)
                    Boolean::class == Int::class -> getInt(key, -1)
                    Boolean::class == Long::class -> getLong(key, -1L)
                    Boolean::class == String::class -> getString(key, null)
                    Boolean::class == LongArray::class -> getString(key, "").toLongArray()
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                } as Boolean
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            preferences[key] = value
        }
    }

    /**
     * This delegate also works like InDebugModeDelegate, but it keeps the click and touch logging
     * flag under its own key.
     */
    private class ShouldLogAllClicksDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Boolean
    ) : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            return with(preferences) {
                when {
                    !contains(key) -> defaultValue
                    Boolean::class == Boolean::class -> getBoolean(key, false)
                    Boolean::class == Float::class -> getFloat(key, -1f)
                    Boolean::class == Int::class -> getInt(key, -1)
                    Boolean::class == Long::class -> getLong(key, -1L)
                    Boolean::class == String::class -> getString(key, null)
                    Boolean::class == LongArray::class -> getString(key, "").toLongArray()
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                } as Boolean
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            preferences[key] = value
        }
    }

    private class DebugMenuTimeStampDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: String?
    ) : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? {
            return with(preferences) {
                when {
                    // An absent key returns null here, since that is the default given in the
                    // constructor.
                    !contains(key) -> defaultValue
                    String::class == Boolean::class -> getBoolean(key, false)
                    String::class == Float::class -> getFloat(key, -1f)
                    String::class == Int::class -> getInt(key, -1)
                    String::class == Long::class -> getLong(key, -1L)
                    // The four comparisons above are false and this one is true, so a present key
                    // is read with getString and cast to String?.
                    String::class == String::class -> getString(key, null)
                    String::class == LongArray::class -> getString(key, "").toLongArray()
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                } as String?
            }
        }

        /**
         * A null timestamp is passed to the store as it is.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            preferences[key] = value
        }
    }
}
