/*
 * Listens to search events and applies only screen-type changes to the view model, passing the map
 * and list visibility flags through unchanged.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

import com.garraro.android.feature.search.ui.activity.SearchEventEmitter

import kotlinx.coroutines.flow.FlowCollector

internal class MultiRegionSearchSearchEventCollector(
    private val model: MultiRegionSearchViewModel
) : FlowCollector<SearchEventEmitter.Event> {
    override suspend fun emit(
        event: SearchEventEmitter.Event
    ) {
        // All other event types are ignored.
        when (event) {
            is SearchEventEmitter.Event.SetScreenType ->
                model.setScreenType(event.showMap, event.showList)
            else -> {
            }
        }
    }
}
