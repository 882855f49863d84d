/*
 * Declares the two callbacks the map UI invokes: visible-area changes and button clicks.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel

import com.google.android.gms.maps.model.LatLngBounds

interface SearchThisAreaUiHandler {
    fun onUserModifiedMapVisibleArea(visibleBounds: LatLngBounds)
    fun onSearchThisAreaClick()
}
