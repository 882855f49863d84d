/*
 * Maps field-type keys to FFFieldType values, falling back to Unknown and logging an UnknownType
 * throwable when a key matches no entry.
 */
package com.garraro.android.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFFieldType(private val key: String) {
    Unknown(""),
    Boolean("BOOLEAN"),
    Experiment("EXPERIMENT"),
    ManualList("MANUAL_LIST");

    companion object {
        /**
         * The comparison is exact, so "MANUAL_LIST" matches but "ManualList" yields Unknown.
         */
        fun getFFFieldType(key: String) =
            (values().firstOrNull { it.key == key } ?: Unknown).also {
                if (it == Unknown) {
                    Logger.exception(UnknownType(key))
                }
            }
    }

    class UnknownType(key: String) : Throwable(key)
}
