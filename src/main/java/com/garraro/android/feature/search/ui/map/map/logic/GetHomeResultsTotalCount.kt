/*
 * Picks the total home count for the map overlay by falling through ordered sources. When the
 * feature flag is on, it is just the shown count. Otherwise it is the server's numMatchedHomes if
 * present, or null for non-brokerage queries. Failing those, it is the GIS aggregate count, with
 * the shown count as a fallback.
 */
package com.garraro.android.feature.search.ui.map.map.logic

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.map.map.marker.logic.GetGisAggregates
import com.garraro.android.feature.search.data.repo.SearchResult
import javax.inject.Inject

class GetHomeResultsTotalCount @Inject constructor(
    private val getGisAggregates: GetGisAggregates,
    private val bouncer: Bouncer,
) {
    suspend operator fun invoke(homesShown: Int, searchResult: SearchResult): Int? {
        // With this flag on, no other source is consulted and the total equals what is shown.
        if (bouncer.isOn(Feature.ANDROID_DISABLE_RETRY)) {
            return homesShown
        }

        // Forward the server provided num_matched_homes.
        searchResult.numMatchedHomes?.let { totalHomes ->
            return totalHomes
        }

        // Requires brokerage params.
        if (searchResult.query.params !is BrokerageSearchParameters) {
            // Only brokerage parameters can be sent to getGisAggregates, so other queries yield no
            // total.
            return null
        }

        // Country comes from the first home, or CountryCode.default when the result has no homes.
        val countryCode = searchResult.homes.firstOrNull()?.countryCode ?: CountryCode.default
        val gisAggregates = getGisAggregates(
            searchParameters = searchResult.query.params,
            countryCode = countryCode.toString(),
        )
        // A null numProperties falls back to the shown count.
        return gisAggregates.numProperties?.toInt() ?: homesShown
    }
}
