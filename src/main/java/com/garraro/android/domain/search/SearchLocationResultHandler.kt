/*
 * Turns a location lookup outcome into a Result for the caller and the next step of the home
 * search. Missing permissions and a Some holding no point each fail the Result with their own
 * SearchException and then publish that exception as an error state on the manager's results
 * subject. A present point completes the Result successfully and starts a nearby search with the
 * stored parameters.
 */
package com.garraro.android.domain.search

import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.domain.search.HomeSearchRequestManager.State
import com.garraro.android.model.searchparams.SearchParameters
import kotlin.Result

private class SearchLocationResultHandler(
    private val result: (Result<GeoPoint>) -> Unit,
    private val manager: HomeSearchRequestManager,
    private val searchParameters: SearchParameters
) : (LocationResult<GeoPoint>) -> Unit {
    override fun invoke(locationResult: LocationResult<GeoPoint>) {
        when {
            // This case is matched by equality rather than by type. An outcome that is neither
            // this value nor a Some falls through the when, so neither the callback nor the
            // subject is notified.
            locationResult == LocationResult.MissingPermissions ->
                locationResult.let {
                    result.invoke(Result.failure(HomeSearchRequestManager.SearchException.MissingLocationPermissionException))
                    manager._searchResultsSubject.onNext(
                        State.Error(HomeSearchRequestManager.SearchException.MissingLocationPermissionException)
                    )
                }

            locationResult is LocationResult.Some -> {
                locationResult.getOrNull.let { geoPoint ->
                    if (geoPoint == null) {
                        // A Some can still hold no point, and that case is reported as a failed
                        // fetch rather than a permission problem.
                        result.invoke(Result.failure(HomeSearchRequestManager.SearchException.CouldNotFetchLocationException))
                        manager._searchResultsSubject.onNext(
                            State.Error(HomeSearchRequestManager.SearchException.CouldNotFetchLocationException)
                        )
                    } else {
                        result.invoke(Result.success(geoPoint))
                        // The caller receives the point before the nearby search starts, but only
                        // the stored parameters go to executeNearbySearch and the point does not.
                        manager.executeNearbySearch(searchParameters)
                    }
                }
            }
        }
    }
}
