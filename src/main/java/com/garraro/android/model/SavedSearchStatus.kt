/*
 * Tells whether a saved search exists: Active holds its two identifiers, and Inactive holds none.
 */
package com.garraro.android.model

sealed class SavedSearchStatus {
    data class Active(
        val savedSearchId: Long,
        val rentalSavedSearchId: String,
    ) : SavedSearchStatus()

    object Inactive : SavedSearchStatus()
}
