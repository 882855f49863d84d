package com.garraro.android.util

/**
 * This function is supposed to prevent running into highly unlikely situation when ids are randomly generated.
 * It makes sure that the id is unique enough for a set of ids it operates on.
 */
object HelperUtils {
    fun getRandomUnusedId(isIdUnique: (Long) -> Boolean): Long {
        var id: Long
        do {
            // Math.random() is in [0, 1), so ids fall in [0, Long.MAX_VALUE). The loop retries
            // until isIdUnique accepts one.
            id = (Math.random() * Long.MAX_VALUE).toLong()
        } while (!isIdUnique(id))
        return id
    }
}
