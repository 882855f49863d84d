/*
 * Once the rental saved-search editor returns, clears the current query's saved-search id.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.model.bouncer.Feature

internal suspend fun SearchActivity.handleEditRentalSavedSearchResult() =
    setCurrentQuerySavedSearchId.invoke(null).also {
        // The deletion event goes out only after the id is cleared, and only under this feature
        // variant.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MODERN_SAVED_SEARCH_SCREEN)) {
            eventEmitter.emit(SearchEventEmitter.Event.SavedSearchDeleted)
        }
    }
