/*
 * Groups the saved-search values as delegated properties, each stored in userSharedPreferences
 * under one of the keys below; both ids read null and hasSavedSearch reads false until set.
 */
package com.garraro.android.persistence.room.spao

private const val SAVED_SEARCH_ID = "saved_search_id"

private const val RENTAL_SAVED_SEARCH_ID = "rental_saved_search_id"

private const val HAS_SAVED_SEARCH = "has_saved_search"

class SavedSearchSPAO(userSharedPreferences: UserSharedPreferences) {
    var savedSearchId by SavedSearchIdPreference(userSharedPreferences, SAVED_SEARCH_ID, null)
    var rentalSavedSearchId by RentalSavedSearchIdPreference(userSharedPreferences, RENTAL_SAVED_SEARCH_ID, null)
    var hasSavedSearch by HasSavedSearchPreference(userSharedPreferences, HAS_SAVED_SEARCH, false)
}
