/*
 * Backs one Boolean property with a single SharedPreferences key: a read returns the default while
 * the key is absent and the stored Boolean afterwards, and a write goes through the set extension.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

internal class HasMigratedAppStateValuesDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    // Type the stored preference is read as
    private val valueClass: KClass<*> = Boolean::class

    /**
     * valueClass is fixed to Boolean::class, so only the getBoolean branch runs. Example: an
     * unwritten key returns defaultValue (false from the SPAO), and a stored true returns true.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // Presence is tested first so that a caller-supplied default is honoured, not getBoolean's
        // false fallback.
        if (!preferences.contains(key)) return defaultValue
        return when (valueClass) {
            Boolean::class -> preferences.getBoolean(key, false)
            Float::class -> preferences.getFloat(key, -1f) as Boolean
            Int::class -> preferences.getInt(key, -1) as Boolean
            Long::class -> preferences.getLong(key, -1) as Boolean
            String::class -> preferences.getString(key, null) as Boolean
            LongArray::class -> preferences.getString(key, "").toLongArray() as Boolean
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }

    /**
     * Forwards the Boolean to the set extension, so the next read passes the contains check.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
        preferences.set(key, value)
}
