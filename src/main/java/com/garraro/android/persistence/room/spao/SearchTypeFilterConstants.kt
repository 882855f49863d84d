package com.garraro.android.persistence.room.spao

/**
 * Refers to the "type" filter options in Search UI
 */
object SearchTypeFilterConstants {
    /**
     * Each value equals its constant's name, so renaming a constant alone leaves the string
     * unchanged.
     */
    const val FOR_SALE = "FOR_SALE"
    const val FOR_RENT = "FOR_RENT"
    const val SOLD = "SOLD"
}
