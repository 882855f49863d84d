/*
 * Holds the search list screen's state as either loading or ready, and both states carry
 * resources, so callers can read them without checking which one is active.
 */
package com.garraro.android.feature.search.ui.list.viewModel

import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.list.resources.SearchListResources

sealed class SearchListState {

    /**
     * Declared on the sealed parent so every subclass must supply it.
     */
    abstract val resources: SearchListResources

    data class Loading(
        override val resources: SearchListResources
    ) : SearchListState()

    /**
     * Only this state carries the list data, counts, sort options and flags for showing notices
     * and entry points.
     */
    data class Ready(
        override val resources: SearchListResources,
        val searchType: SearchType,
        val homeCardDataList: List<HomeCardData>,
        val homeCountString: String,
        val sortLabels: List<String>,
        val selectedSortIndex: Int,
        val sortMenuExpanded: Boolean,
        val showRentPricingNotice: Boolean,
        val showSearchAssistantEntrypoint: Boolean,
    ) : SearchListState()
}
