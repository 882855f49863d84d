/*
 * Maps element keys "layout" and "field" to FFElementType values, with Unknown plus a logged
 * UnknownType for anything else.
 */
package com.garraro.android.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFElementType(private val key: String) {
    Unknown(""),
    Layout("layout"),
    Field("field");

    companion object {
        /**
         * The comparison is exact and case-sensitive, so "Field" yields Unknown.
         */
        fun getFFElementType(key: String) =
            (values().firstOrNull { it.key == key } ?: Unknown).also {
                if (it == Unknown) {
                    Logger.exception(UnknownType(key))
                }
            }
    }

    class UnknownType(key: String) : Throwable(key)
}
