package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.activity.MapRentalSaveSearchConfirmationActivity

/**
 * Sets the current query's saved search id from the result of saving a rental saved search.
 */
internal class SaveRentalSavedSearchResultTask(
    private val activity: SearchActivity,
    private val result: MapRentalSaveSearchConfirmationActivity.Result
) {
    suspend fun execute() {
        // Only savedSearchId is taken from the result, and it is applied to the current query.
        activity.setCurrentQuerySavedSearchId(result.savedSearchId)
    }
}
