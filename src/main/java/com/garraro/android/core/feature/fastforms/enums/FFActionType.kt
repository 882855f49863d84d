/*
 * Turns action key strings into enum entries by exact, case-sensitive comparison, so "hide"
 * resolves to Unknown rather than Hide.
 */
package com.garraro.android.core.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFActionType(
    private val key: String,
) {
    Unknown(""),
    Hide("HIDE"),
    Show("SHOW");

    companion object {
        fun getFFActionType(key: String): FFActionType {
            val type = values().find { it.key == key } ?: Unknown
            // An unmatched key is reported through the logger, not thrown, and the caller still
            // gets Unknown.
            if (type == Unknown) Logger.exception(UnknownType(key))
            return type
        }
    }

    class UnknownType(key: String) : Throwable(key)
}
