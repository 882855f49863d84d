/*
 * Defines the sort orders, each tied to an integer index, with reverse lookup by that index.
 */
package com.garraro.android.core.model

enum class SortType(val sortTypeIndex: Int) {
    DISTANCE_ASC(2);

    companion object {
        private val map = SortType.values().associateBy(SortType::sortTypeIndex)
        fun fromIndex(sortTypeIndex: Int) = map[sortTypeIndex]
    }
}
