package com.garraro.android.core.util

object HelperUtils {
    /**
     * Generates a random, unique ID that is validated by the caller
     *
     * @param isIdUnique checks if the [unusedId] is unique to use as we throw away the value on each call to this method.
     * @return The unused ID.
     */
    fun getRandomUnusedId(isIdUnique: (unusedId: Long) -> Boolean): Long {
        // Loops until isIdUnique accepts a candidate, with no retry limit. Math.random is in [0,
        // 1), so IDs are non-negative and below Long.MAX_VALUE.
        while (true) {
            val newId = Math.random() * Long.MAX_VALUE
            val longNewId = newId.toLong()
            if (isIdUnique(longNewId)) {
                return longNewId
            }
        }
    }
}
