/*
 * Creates rental and brokerage search parameters from a query string and optional region, as
 * defaults, or as a copy of existing rental parameters. Each call builds a new object, and the
 * factory holds no state of its own.
 */
package com.garraro.android.core.model.searchparams

import com.garraro.android.core.model.Region

import javax.inject.Inject

class SearchParameterFactory @Inject constructor() {

    fun createBrokerageSearchParamFromQuery(
        queryString: String = "",
        region: Region? = null,
    ) = BrokerageSearchParameters(queryString, region)

    /**
     * The query is applied before the region. addRegion with a null viewport adds a region without
     * a validity check and leaves the parsed viewport params alone; a null region changes nothing.
     */
    fun createRentalSearchParamFromQuery(
        queryString: String = "",
        region: Region? = null,
    ) = RentalSearchParameters().apply {
        fromQueryString(queryString)
        addRegion(region, null)
    }

    @Deprecated(
        message = "This does not set a search poly, which can lead to search results not being shown. Use `com.garraro.android.feature.search.data.logic.GetDefaultSearchParams` instead.",
        ReplaceWith("GetDefaultSearchParams()", imports = ["com.garraro.android.feature.search.data.logic.GetDefaultSearchParams"])
    )
    fun createDefaultBrokerageSearchParams(): BrokerageSearchParameters {
        return BrokerageSearchParameters()
    }

    @Deprecated(
        message = "This does not set a search poly, which can lead to search results not being shown. Use `com.garraro.android.feature.search.data.logic.GetDefaultSearchParams` instead.",
        ReplaceWith("GetDefaultSearchParams()", imports = ["com.garraro.android.feature.search.data.logic.GetDefaultSearchParams"])
    )
    /**
     * Assigning true runs the setter on the new instance, clearing its regions, geocoder result,
     * drawn polygon and map-location flag.
     */
    fun createDefaultRentalSearchParams(
        marketId: Long? = null
    ) = RentalSearchParameters()
        .apply { useCurrentLocation = true }

    /**
     * Copies through setAllValuesFrom onto a fresh instance, so regions get their own list.
     */
    fun createRentalSearchParamCopy(
        rentalSearchParameters: RentalSearchParameters
    ) = RentalSearchParameters()
        .apply {
            setAllValuesFrom(rentalSearchParameters)
        }
}
