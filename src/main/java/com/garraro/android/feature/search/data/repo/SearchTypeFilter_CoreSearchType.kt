package com.garraro.android.feature.search.data.repo

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.view.controller.SearchTypeFilter

/**
 * The filter tab of a search type; the inverse of SearchType.create(searchTypeFilter).
 */
fun SearchType.getTypeFilter(): SearchTypeFilter =
    when (this) {
        SearchType.Brokerage -> SearchTypeFilter.FOR_SALE
        SearchType.Rental -> SearchTypeFilter.FOR_RENT
        SearchType.Sold -> SearchTypeFilter.SOLD
    }
