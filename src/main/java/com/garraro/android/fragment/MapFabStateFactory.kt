/*
 * Builds the fragment's map FAB state by passing the Google map and FAB state straight to its
 * constructor.
 */
package com.garraro.android.fragment

import com.google.android.gms.maps.GoogleMap
import com.garraro.android.feature.search.model.FabState

object MapFabStateFactory: (GoogleMap, FabState) -> HomeSearchMapFragment.MapFabState {
    override fun invoke(p1: GoogleMap, p2: FabState): HomeSearchMapFragment.MapFabState {
        return HomeSearchMapFragment.MapFabState(p1, p2)
    }
}
