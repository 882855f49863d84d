/*
 * Maps integer ids to entry types, turning unrecognized ids into UNKNOWN instead of failing.
 */
package com.garraro.android.domain.model.directAccess

import com.garraro.android.domain.model.IntegerIdentifiable

@Suppress("MagicNumber")
enum class DirectAccessEntryType(override val id: Int) : IntegerIdentifiable {
    UNKNOWN(-1),
    TAP_TO_UNLOCK(2);

    companion object {
        fun getById(id: Int): DirectAccessEntryType {
            return entries.firstOrNull { it.id == id } ?: UNKNOWN
        }

        /**
         * Duplicates and unrecognized ids collapse into one entry each, so the set can shrink.
         */
        fun mapIdsToSet(ids: Collection<Int>) = ids.map { getById(it) }.toSet()
    }
}
