/*
 * Exposes one Boolean flag stored in the supplied preferences under a fixed key. A read returns
 * the stored value when the key exists and false otherwise, and an assignment passes the key and
 * new value to the preferences set call.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class OpenHouseSPAO(userSharedPreferences: UserSharedPreferences) {

    /**
     * Delegate for referencing object data from SharedPreferences
     */
    var hasSeenVideoOpenHouseLdpWidget: Boolean by object : ReadWriteProperty<Any, Boolean> {
        private val preferences: SharedPreferences = userSharedPreferences
        private val key = HAS_SEEN_VIDEO_OPEN_HOUSE_LDP_WIDGET
        private val default = false

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            with(preferences) {
                // The stored value is read according to the delegated value type
                val type: KClass<*> = Boolean::class
                // Checking contains first means a missing key yields the false default rather than
                // a branch's fallback argument.
                if (contains(key))
                    // type is always Boolean::class, so only the Boolean branch is taken and the
                    // final cast succeeds.
                    when (type)
                    {
                        Boolean::class -> getBoolean(key, false)
                        Float::class -> getFloat(key, -1f)
                        Int::class -> getInt(key, -1)
                        Long::class -> getLong(key, -1)
                        String::class -> getString(key, null)
                        LongArray::class -> getString(key, "").toLongArray()
                        else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                    }
                else default
            } as Boolean

        // Writes use the same key as reads, so a later read returns this value.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
            preferences.set(key, value)
    }
}
