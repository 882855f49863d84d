/*
 * Hands an AVM fetch for a polygon, a user polygon and an optional region id and type to
 * BrokerageSearchService, returning its Single of HomeSearchResult without transforming it.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService
import com.garraro.android.core.modules.searchData.FetchAvmProperties
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import redfin.search.protos.HomeSearchResult

class FetchAvmPropertiesImpl @Inject constructor(private val brokerageSearchService: BrokerageSearchService) :
    FetchAvmProperties {
    override fun fetchAVM(
        poly: String,
        userPoly: String,
        regionId: String?,
        regionType: String?,
    ): Single<HomeSearchResult> =
        brokerageSearchService.fetchAVM(poly, userPoly, regionId, regionType)
}
