/*
 * Emits every region event before anything else, so listeners see the change even when no search
 * follows. It stops early for a clear-without-search event. Other events become a new region
 * search, which marks the query key as visibly in progress before it is stored.
 */
package com.garraro.android.feature.search.ui.activity.logic

import com.garraro.android.core.model.Region
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetUserSearch
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.UserSearch
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter
import javax.inject.Inject

/**
 * When a user makes a region modification, the event is emitted and a new User Search
 * is generated from the new set of regions.
 */
class UpdateAndNotifyRegions @Inject constructor(
    private val searchActivityEventEmitter: SearchActivityEventEmitter,

    private val setQueryKeyVisiblyInProgress: SetQueryKeyVisiblyInProgress,
    private val setUserSearch: SetUserSearch
) {
    suspend operator fun invoke(event: SearchActivityEventEmitter.Event.RegionModified) {
        searchActivityEventEmitter.emit(event)

        if (event is SearchActivityEventEmitter.Event.RegionModified.ClearRegionsAndDoNotTriggerRegionSearch) {
            return
        }

        val uniqueRegions = mutableSetOf<Region>()

        // Added and Replaced both copy the event's regions into the set, which drops duplicates:
        // [A, A, B] becomes [A, B]. Deleted adds nothing, so a deletion starts a search with an
        // empty region list.
        when (event) {
            is SearchActivityEventEmitter.Event.RegionModified.RegionAdded ->
                uniqueRegions.addAll(event.regions)

            is SearchActivityEventEmitter.Event.RegionModified.RegionDeleted ->
                uniqueRegions

            is SearchActivityEventEmitter.Event.RegionModified.RegionReplaced ->
                uniqueRegions.addAll(event.regions)

            // do nothing, should've been handled above

            SearchActivityEventEmitter.Event.RegionModified.ClearRegionsAndDoNotTriggerRegionSearch -> Unit
        }

        onRegionSearch(uniqueRegions.toList())
    }

    private suspend fun onRegionSearch(regions: List<Region>) {
        // The in-progress flag is raised before setUserSearch runs with the new search.
        setQueryKeyVisiblyInProgress(inProgress = true)

        val search = UserSearch.Regions(regions = regions)
        setUserSearch(search)
    }
}
