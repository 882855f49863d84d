/*
 * Builds brokerage and rental search parameter objects, either with defaults, from a query string
 * plus an optional region, or as a copy of an existing rental instance. Every rental instance
 * starts from the no-argument constructor's defaults. The query, region or copied values are then
 * applied on top.
 */
package com.garraro.android.model.searchparams

import com.garraro.android.model.Region
import javax.inject.Inject

class SearchParameterFactory @Inject constructor(){

    fun createBrokerageSearchParamFromQuery(queryString: String = "", region: Region? = null): BrokerageSearchParameters {
        return BrokerageSearchParameters(queryString = queryString, region = region)
    }

    /**
     * An empty query string adds nothing. A null region is ignored, and addRegion with null bounds
     * skips validation and leaves the viewport params unchanged.
     */
    fun createRentalSearchParamFromQuery(queryString: String = "", region: Region? = null): RentalSearchParameters {
        val rentalSearchParameters = RentalSearchParameters()
        rentalSearchParameters.fromQueryString(queryString)
        rentalSearchParameters.addRegion(region, null)
        return rentalSearchParameters
    }

    fun createDefaultBrokerageSearchParams(): BrokerageSearchParameters {
        return BrokerageSearchParameters()
    }

    fun createDefaultRentalSearchParams(marketId: Long? = null): RentalSearchParameters {
        val rentalSearchParameters = RentalSearchParameters()
        // Setting true clears regions, the drawn polygon and map location.
        rentalSearchParameters.useCurrentLocation = true
        return rentalSearchParameters
    }

    /**
     * The copy gets its own regions list and param values but shares the same searchGeoResult
     * object.
     */
    fun createRentalSearchParamCopy(rentalSearchParameters: RentalSearchParameters): RentalSearchParameters {
        val searchParameterCopy = RentalSearchParameters()
        searchParameterCopy.setAllValuesFrom(rentalSearchParameters)
        return searchParameterCopy
    }
}
