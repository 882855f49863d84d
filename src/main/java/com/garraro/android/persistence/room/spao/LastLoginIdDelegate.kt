/*
 * Maps one Long preference key onto a nullable delegated property. An absent key reads as the
 * constructor default, which is null as LoginSPAO builds it. A present key reads as the stored
 * Long, and writes go to the preferences' set extension.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class LastLoginIdDelegate(private val preferences: SharedPreferences, private val key: String, private val defaultValue: Long?) : ReadWriteProperty<Any, Long?> {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun getValue(thisRef: Any, property: KProperty<*>): Long? {
        with(preferences) {
            // Only the branch matching the stored value's type is taken
            return if (contains(key)) when (Long::class) {
                Boolean::class -> getBoolean(key, false)
                Float::class -> getFloat(key, -1f)
                Int::class -> getInt(key, -1)
                // With the subject fixed to Long::class, only this branch runs, and the -1
                // fallback is not returned because contains already held. The when yields Any, so
                // the Long comes back boxed and the as Long? cast recovers it.
                Long::class -> getLong(key, -1)
                String::class -> getString(key, null)
                LongArray::class -> getString(key, "").toLongArray()
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            } as Long? else defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long?) = preferences.set(key, value)
}
