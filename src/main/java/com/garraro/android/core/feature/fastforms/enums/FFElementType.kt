/*
 * Resolves the element keys "layout" and "field" to entries by exact, case-sensitive comparison,
 * and returns Unknown for any other input.
 */
package com.garraro.android.core.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFElementType(
    private val key: String,
) {
    Unknown(""),
    Layout("layout"),
    Field("field");

    companion object {
        fun getFFElementType(key: String): FFElementType {
            val type = values().find { it.key == key } ?: Unknown
            if (type == Unknown) Logger.exception(UnknownType(key))
            return type
        }
    }

    /**
     * Carries the unmatched key as its message.
     */
    class UnknownType(key: String) : Throwable(key)
}
