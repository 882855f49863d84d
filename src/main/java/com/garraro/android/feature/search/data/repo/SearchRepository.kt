package com.garraro.android.feature.search.data.repo

import com.google.gson.Gson
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.QueryId
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.search.SearchQueryEntity

/**
 * Maps a stored entity back to a SearchQuery by its type name; an unknown name yields null instead
 * of throwing.
 */
private fun SearchQueryEntity.toSearchQuery(gson: Gson) = when (this.type) {
    // Brokerage and Sold share one JSON shape, so soldSearch is set from the stored type and
    // overrides whatever the JSON held.
    SearchType.Brokerage.name ->
        gson
            .fromJson(
                json,
                BrokerageSearchParameters::class.java,
            )
            .apply { this.soldSearch = false }
            .let { params ->
                SearchQuery(
                    QueryId(id),
                    SearchType.Brokerage,
                    params,
                    timestamp,
                    numMatchedHomes,
                    savedSearchId,
                )
            }

    SearchType.Sold.name ->
        gson
            .fromJson(
                json,
                BrokerageSearchParameters::class.java,
            )
            .apply { this.soldSearch = true }
            .let { params ->
                SearchQuery(
                    QueryId(id),
                    SearchType.Sold,
                    params,
                    timestamp,
                    numMatchedHomes,
                    savedSearchId,
                )
            }

    // Rental JSON deserializes into RentalSearchParameters and is passed on as SearchParameters;
    // soldSearch is not touched.
    SearchType.Rental.name ->
        @Suppress("RedundantExplicitType")
        gson
            .fromJson(
                json,
                RentalSearchParameters::class.java,
            )
            .let { params: SearchParameters ->
                SearchQuery(
                    QueryId(id),
                    SearchType.Rental,
                    params,
                    timestamp,
                    numMatchedHomes,
                    savedSearchId,
                )
            }

    else -> null
}
