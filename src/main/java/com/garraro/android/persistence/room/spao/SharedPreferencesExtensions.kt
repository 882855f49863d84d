/*
 * Typed get and set over SharedPreferences, plus a property delegate built on them. Delegate reads
 * go through get, which picks the getter from the reified type; writes go through set, which picks
 * the putter from the value's runtime type and commits via editAndApply. LongArray values are
 * stored as strings both ways.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Kotlin extensions for reading and writing shared preferences

inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T): T {
    // The fallbacks inside these branches are reached only when the key exists, so a missing key
    // always yields defaultValue.
    return when {
        contains(key) -> when (T::class) {
            String::class -> getString(key, null) as T
            Int::class -> getInt(key, -1) as T
            Long::class -> getLong(key, -1) as T
            Float::class -> getFloat(key, -1f) as T
            Boolean::class -> getBoolean(key, false) as T
            LongArray::class -> (getString(key, "")).toLongArray() as T
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
        else -> defaultValue
    }
}

/**
 * Writing null removes the key, so the next get returns the caller's default.
 */
operator fun <T> SharedPreferences.set(key: String, value: T?) {
    when(value) {
        null -> editAndApply { it.remove(key) }
        is String -> editAndApply { it.putString(key, value) }
        is Int -> editAndApply { it.putInt(key, value) }
        is Long -> editAndApply { it.putLong(key, value) }
        is Float -> editAndApply { it.putFloat(key, value) }
        is Boolean -> editAndApply { it.putBoolean(key, value) }
        is LongArray -> editAndApply { it.putString(key, value.toSharedPrefString()) }
        else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
    }
}

/**
 * Each call opens its own editor and commits it asynchronously with apply.
 */
fun SharedPreferences.editAndApply(operation: (SharedPreferences.Editor) -> Unit) =
    edit().run { operation(this); apply() }

fun SharedPreferences.clearAndApply() = editAndApply { editor -> editor.clear() }

inline fun <reified T> SharedPreferences.delegate(key: String, default: T) =
    object : ReadWriteProperty<Any, T> {

        // Reads preferences on every access; nothing is cached.
        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            this@delegate.get(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            this@delegate.set(key, value)
    }
