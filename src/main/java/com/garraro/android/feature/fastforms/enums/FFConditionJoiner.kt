/*
 * Maps joiner keys such as "AND" and "OR" to FFConditionJoiner values, with Unknown plus a logged
 * UnknownType for anything else.
 */
package com.garraro.android.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFConditionJoiner(private val key: String) {
    Unknown(""),
    And("AND"),
    Or("OR");

    companion object {
        /**
         * The comparison is exact and case-sensitive, so "and" yields Unknown.
         */
        fun getFFConditionJoiner(key: String) =
            (values().firstOrNull { it.key == key } ?: Unknown).also {
                if (it == Unknown) {
                    Logger.exception(UnknownType(key))
                }
            }
    }

    class UnknownType(key: String) : Throwable(key)
}
