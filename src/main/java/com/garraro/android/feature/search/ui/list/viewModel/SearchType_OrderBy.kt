/*
 * Chooses the sort option list: a Rental search gets the rentals list, and every other search type
 * gets the brokerage list.
 */
package com.garraro.android.feature.search.ui.list.viewModel

import com.garraro.android.core.model.OrderBy
import com.garraro.android.core.modules.searchData.SearchType

val SearchType.sortTypeList: List<OrderBy> get() =
    when (this) {
        SearchType.Rental -> SearchSortTypeList.rentals
        else -> SearchSortTypeList.brokerage
    }
