/*
 * Holds fixed sample data for the saved-search previews: one brokerage search query and a Ready
 * state that wraps that same query.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.compose

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.modules.searchData.QueryId
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchState

/**
 * Preview data to display inside saved search Preview composable
 */

internal object SavedSearchPreviewData {

    /**
     * The query uses id 1 and default brokerage parameters.
     */
    val sampleSearchQuery = SearchQuery(
        id = QueryId(1L),
        type = SearchType.Brokerage,
        params = BrokerageSearchParameters()
    )

    /**
     * This state wraps the same query instance as the sample above.
     */
    val sampleSavedSearchStateReady = SavedSearchState.Ready(
        searchQuery = sampleSearchQuery
    )
}
