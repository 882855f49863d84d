/*
 * Resolves personal-data type keys such as TELEPHONE_NUMBER to entries; matching is exact, so
 * "telephone_number" yields Unknown.
 */
package com.garraro.android.core.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFPiiType(private val key: String) {
    Unknown(""),
    FirstName("FIRST_NAME"),
    LastName("LAST_NAME"),
    TelephoneNumber("TELEPHONE_NUMBER"),
    Email("EMAIL");

    companion object {
        fun getFFPiiType(key: String): FFPiiType {
            val type = values().find { it.key == key } ?: Unknown
            // The UnknownType is built and handed to the logger rather than thrown, and Unknown is
            // returned.
            if (type == Unknown) Logger.exception(UnknownType(key))
            return type
        }
    }

    class UnknownType(key: String) : Throwable(key)
}
