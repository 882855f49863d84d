/*
 * Turns the result of a location lookup into a Result for the caller. On failure, it also sends an
 * Error state to the manager's search results subject. On success, it starts a nearby search using
 * the held search parameters.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult

internal class SearchLocationResultHandler(
    private val result: (Result<GeoPoint>) -> Unit,
    private val manager: HomeSearchRequestManager,
    private val searchParameters: SearchParameters
) : (LocationResult<GeoPoint>) -> Unit {
    override fun invoke(locationResult: LocationResult<GeoPoint>) {
        // A LocationResult that is neither MissingPermissions nor Some leads to no call at all: no
        // Result and no state.
        if (locationResult == LocationResult.MissingPermissions) {
            result(Result.failure(HomeSearchRequestManager.SearchException.MissingLocationPermissionException))
            manager._searchResultsSubject.onNext(
                HomeSearchRequestManager.State.Error(HomeSearchRequestManager.SearchException.MissingLocationPermissionException)
            )
        } else if (locationResult is LocationResult.Some) {
            val location = locationResult.getOrNull
            // A Some that holds no location counts as a failed fetch and is reported as
            // CouldNotFetchLocationException.
            if (location == null) {
                result(Result.failure(HomeSearchRequestManager.SearchException.CouldNotFetchLocationException))
                manager._searchResultsSubject.onNext(
                    HomeSearchRequestManager.State.Error(HomeSearchRequestManager.SearchException.CouldNotFetchLocationException)
                )
            } else {
                // The caller receives the location before the nearby search starts.
                result(Result.success(location))
                manager.executeNearbySearch(searchParameters)
            }
        }
    }
}
