/*
 * Dismisses the cached Join Now snackbar once the map home card is Ready with at least one
 * selected home.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardState

import kotlinx.coroutines.flow.FlowCollector

class MapHomeCardStateCollector(
    private val activity: SearchActivity
) : FlowCollector<MapHomeCardState> {
    override suspend fun emit(value: MapHomeCardState) {
        // Other states and empty selections leave the snackbar showing. Clearing the field
        // afterwards means a later Ready state finds null and skips the dismiss.
        if (value is MapHomeCardState.Ready && value.selectedHomes.isNotEmpty()) {
            activity.joinNowSnackbar?.dismiss()
            activity.joinNowSnackbar = null
        }
    }
}
