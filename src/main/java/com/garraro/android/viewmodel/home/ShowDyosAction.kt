/*
 * When invoked, adds a ShowDyos event carrying the bounds list given at construction to the view
 * model's _events.
 */
package com.garraro.android.viewmodel.home

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event

private class ShowDyosAction(
    private val viewModel: HomeSearchActivityViewModel,
    private val bounds: List<LatLng>
) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            _events += Event.ShowDyos(bounds)
        }
    }
}
