/*
 * Stores the saved-search id from the save confirmation result on the current query, converted to
 * a string.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.activity.MapSaveSearchConfirmationActivity

internal suspend fun SearchActivity.handleBrokerageSavedSearchResult(result: MapSaveSearchConfirmationActivity.Result) =
    setCurrentQuerySavedSearchId.invoke(result.savedSearchId.toString())
