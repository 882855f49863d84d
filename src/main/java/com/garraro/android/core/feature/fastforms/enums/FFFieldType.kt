/*
 * Resolves uppercase field type keys such as MANUAL_LIST to entries; each call scans values() in
 * declaration order and returns Unknown, after reporting it, when nothing matches.
 */
package com.garraro.android.core.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFFieldType(
    private val key: String,
) {
    Unknown(""),
    Boolean("BOOLEAN"),
    Experiment("EXPERIMENT"),
    ManualList("MANUAL_LIST");

    companion object {
        fun getFFFieldType(key: String): FFFieldType {
            val type = values().find { it.key == key } ?: Unknown
            if (type == Unknown) Logger.exception(UnknownType(key))
            return type
        }
    }

    class UnknownType(key: String) : Throwable(key)
}
