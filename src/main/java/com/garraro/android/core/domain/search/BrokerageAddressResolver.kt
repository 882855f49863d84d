/*
 * Fills in a brokerage search's region name from a geocoded Address, then always passes the same,
 * now possibly changed, parameters object to the callback.
 */
package com.garraro.android.core.domain.search

import android.location.Address
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters

internal class BrokerageAddressResolver(
    private val onSearchParametersReady: (BrokerageSearchParameters) -> Unit,
    private val searchParameters: BrokerageSearchParameters
) : (Address) -> Unit {
    override fun invoke(address: Address) {
        // Prefer the sub-locality, then the locality, as the region name
        val geocodedRegion = when {
            address.subLocality.isNullOrEmpty().not() -> address.subLocality
            address.locality.isNullOrEmpty().not() -> address.locality
            else -> null
        }
        if (geocodedRegion != null) {
            searchParameters.geocodedRegion = geocodedRegion
        }
        // This runs whether or not a region name was found, so the callback fires for every
        // address.
        onSearchParametersReady(searchParameters)
    }
}
