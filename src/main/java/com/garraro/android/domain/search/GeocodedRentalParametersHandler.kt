/*
 * Completes rental search parameters after reverse geocoding by choosing a region name from the
 * address, storing it when one is found, and then passing the parameters to the ready callback.
 */
package com.garraro.android.domain.search

import android.location.Address
import com.garraro.android.core.model.searchparams.RentalSearchParameters

private class GeocodedRentalParametersHandler(
    private val onSearchParametersReady: (RentalSearchParameters) -> Unit,
    private val searchParameters: RentalSearchParameters
) : (Address) -> Unit {
    override fun invoke(address: Address) {
        // Prefer the sub-locality, then the locality, as the region name
        val geocodedRegion: String? = if (!address.subLocality.isNullOrEmpty()) {
            address.subLocality
        } else if (!address.locality.isNullOrEmpty()) {
            address.locality
        } else {
            null
        }

        // If neither field is set, any geocodedRegion already on the parameters stays as it was,
        // and the callback still runs.
        geocodedRegion?.let {
            searchParameters.geocodedRegion = it
        }
        onSearchParametersReady(searchParameters)
    }
}
