/*
 * Turns continuous access events from the map view model into fragment calls. Only a favorite
 * update is acted on: its updated property is passed to the fragment, and every other event is
 * ignored.
 */
package com.garraro.android.fragment

import com.garraro.android.viewmodel.home.HomeSearchMapViewModel

import kotlinx.coroutines.flow.FlowCollector

class ContinuousAccessEventCollector(private val fragment: HomeSearchMapFragment): FlowCollector<HomeSearchMapViewModel.ContinuousAccessEvent> {
    override suspend fun emit(value: HomeSearchMapViewModel.ContinuousAccessEvent) {
        when (value) {
            is HomeSearchMapViewModel.ContinuousAccessEvent.FavoriteUpdated -> fragment.handleFavoriteUpdated(value.updatedFavoriteProperty)
            else -> Unit
        }
    }
}
