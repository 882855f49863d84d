@file:JvmName("ArrayPreferenceExtensionsKt")

package com.garraro.android.persistence.room.spao

private const val ARRAY_PREFERENCE_VALUE_SEPARATOR = "|"

/**
 * The LongArray value that should be set in [GlobalSharedPreferences] as a delimited string
 */
fun LongArray.toSharedPrefString(): String {
    // For example, longArrayOf(1, 2, 3) becomes "1|2|3".
    return this.joinToString(
            separator = ARRAY_PREFERENCE_VALUE_SEPARATOR
    )
}

/**
 * Rebuild the LongArray value stored in [GlobalSharedPreferences] as a delimited string
 */
fun String?.toLongArray(): LongArray {
    // Null, "" or any non-numeric part, as in "1|x|3", yields an empty array rather than a partial
    // one.
    return try {
        this?.split(ARRAY_PREFERENCE_VALUE_SEPARATOR)
            ?.map { it.toLong() }
            ?.toLongArray()
            ?: LongArray(0)
    } catch (t: Throwable) {
        LongArray(0)
    }
}
