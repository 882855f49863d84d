/*
 * Resolves the joiner keys AND and OR into entries; any other key, including lowercase "and",
 * yields Unknown after an UnknownType is passed to Logger.exception.
 */
package com.garraro.android.core.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFConditionJoiner(private val key: String) {
    Unknown(""),
    And("AND"),
    Or("OR");

    companion object {
        fun getFFConditionJoiner(key: String): FFConditionJoiner {
            val type = values().find { it.key == key } ?: Unknown
            if (type == Unknown) Logger.exception(UnknownType(key))
            return type
        }
    }

    class UnknownType(key: String) : Throwable(key)
}
