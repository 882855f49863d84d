/*
 * Routes a location lookup result into the view model: a successful non-null GeoPoint is posted to
 * the location state, and anything else becomes a snackbar event.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.R
import com.garraro.android.domain.model.GeoPoint

private class CurrentLocationResultHandler(
        private val viewModel: HomeSearchActivityViewModel
) : (Result<GeoPoint?>) -> Unit {
    override fun invoke(result: Result<GeoPoint?>) {
        val locationResult = result.getOrNull()

        // A success carrying null counts as failure, as does any failed Result, because getOrNull
        // yields null in both cases.
        if (result.isSuccess && locationResult != null) {
            viewModel._locationState.postValue(HomeSearchActivityViewModel.LocationState.CurrentLocation(locationResult))
        } else {
            viewModel._events.onNext(HomeSearchActivityViewModel.Event.Snackbar(R.string.location_not_found_title, false))
        }
    }
}
