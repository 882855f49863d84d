/*
 * Resolves operator keys, where EQ gives Equals and VALEQ gives ValueEquals, and returns Unknown
 * for any other key after passing an UnknownType to Logger.exception.
 */
package com.garraro.android.core.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFOperator(private val key: String) {
    Unknown(""),
    Equals("EQ"),
    ValueEquals("VALEQ");

    companion object {
        fun getFFOperator(key: String): FFOperator {
            val type = values().find { it.key == key } ?: Unknown
            if (type == Unknown) Logger.exception(UnknownType(key))
            return type
        }
    }

    class UnknownType(key: String) : Throwable(key)
}
