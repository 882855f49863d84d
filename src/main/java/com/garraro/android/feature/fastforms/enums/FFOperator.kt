/*
 * Maps operator keys "EQ" and "VALEQ" to FFOperator values, falling back to Unknown and logging
 * when a key matches nothing.
 */
package com.garraro.android.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFOperator(private val key: String) {
    Unknown(""),
    Equals("EQ"),
    ValueEquals("VALEQ");

    companion object {
        /**
         * The comparison is exact, so "eq" or "VALUEEQ" yields Unknown.
         */
        fun getFFOperator(key: String) =
            (values().firstOrNull { it.key == key } ?: Unknown).also {
                if (it == Unknown) {
                    Logger.exception(UnknownType(key))
                }
            }
    }

    class UnknownType(key: String) : Throwable(key)
}
