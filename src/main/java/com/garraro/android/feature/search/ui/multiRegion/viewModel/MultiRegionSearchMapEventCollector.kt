/*
 * Receives map property events and collapses the view model's search whenever the map is centered
 * on the user.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesEventEmitter

import kotlinx.coroutines.flow.FlowCollector

internal class MultiRegionSearchMapEventCollector(
    private val model: MultiRegionSearchViewModel
) : FlowCollector<MapPropertiesEventEmitter.Event> {
    override suspend fun emit(
        event: MapPropertiesEventEmitter.Event
    ) {
        when (event) {
            is MapPropertiesEventEmitter.Event.CenterMapOnUser ->
                model.collapseSearch()
            // Both popup events are ignored; they have no effect on search.
            MapPropertiesEventEmitter.Event.DismissDyosPopup,
            MapPropertiesEventEmitter.Event.ShowDyosPopup -> {
            }
        }
    }
}
