/*
 * Maps the action keys of fast-form data to FFActionType values, falling back to Unknown and
 * logging when a key matches nothing.
 */
package com.garraro.android.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFActionType(private val key: String) {
    Unknown(""),
    Hide("HIDE"),
    Show("SHOW");

    companion object {
        /**
         * The comparison is exact and case-sensitive, so "hide" yields Unknown.
         */
        fun getFFActionType(key: String) =
            (values().firstOrNull { it.key == key } ?: Unknown).also {
                if (it == Unknown) {
                    Logger.exception(UnknownType(key))
                }
            }
    }

    class UnknownType(key: String) : Throwable(key)
}
