/*
 * Maps every fetched wrapper to a Home in input order.
 */
package com.garraro.android.feature.search.data.net

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.feature.search.data.repo.Home

internal fun SearchClient.brokerageHomes(
    allHomes: List<GISProtoHomeWrapper>,
    avmHomes: List<GISProtoHomeWrapper>,
    regularHomes: List<GISProtoHomeWrapper>,
): List<Home> {

    return allHomes.map { home ->
        val isAvm = (home in avmHomes && home !in regularHomes)
        getBrokerageHome(home, isAvm)
    }
}
