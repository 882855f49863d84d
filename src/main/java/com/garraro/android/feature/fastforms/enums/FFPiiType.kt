/*
 * Maps PII-type keys to FFPiiType values, falling back to Unknown and logging an UnknownType
 * throwable when a key matches no entry.
 */
package com.garraro.android.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFPiiType(private val key: String) {
    Unknown(""),
    FirstName("FIRST_NAME"),
    LastName("LAST_NAME"),
    TelephoneNumber("TELEPHONE_NUMBER"),
    Email("EMAIL");

    companion object {
        /**
         * The comparison is exact, so "FIRST_NAME" matches but "FirstName" yields Unknown.
         */
        fun getFFPiiType(key: String) =
            (values().firstOrNull { it.key == key } ?: Unknown).also {
                if (it == Unknown) {
                    Logger.exception(UnknownType(key))
                }
            }
    }

    class UnknownType(key: String) : Throwable(key)
}
