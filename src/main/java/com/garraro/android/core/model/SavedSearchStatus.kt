/*
 * Either inactive, or active with a numeric saved search id and a string rental saved search id.
 */
package com.garraro.android.core.model

sealed class SavedSearchStatus {
    object Inactive : SavedSearchStatus()
    data class Active(
        val savedSearchId: Long,
        val rentalSavedSearchId: String
    ) : SavedSearchStatus()
}
