/*
 * Implements the handler with both callbacks doing nothing, so visible-area changes and button
 * clicks are ignored.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel

import com.google.android.gms.maps.model.LatLngBounds

object SearchThisAreaTrivialUiHandler : SearchThisAreaUiHandler {
    override fun onUserModifiedMapVisibleArea(visibleBounds: LatLngBounds) = Unit
    override fun onSearchThisAreaClick() = Unit
}
