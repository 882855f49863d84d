/*
 * Hands a map of string query parameters to BrokerageSearchService.fetchHomes and returns the
 * resulting Single of HomeSearchResult as is, adding, removing or checking nothing.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService
import com.garraro.android.core.modules.searchData.FetchHomes
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import redfin.search.protos.HomeSearchResult

class FetchHomesImpl @Inject constructor(private val brokerageSearchService: BrokerageSearchService) :
    FetchHomes {
    override fun fetchHomes(queryMap: Map<String, String>): Single<HomeSearchResult> {
        return brokerageSearchService.fetchHomes(queryMap)
    }
}
