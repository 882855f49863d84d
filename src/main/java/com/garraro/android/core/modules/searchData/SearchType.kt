/*
 * Lists three search kinds and maps each filter value to one.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.core.view.controller.SearchTypeFilter

enum class SearchType {
    Brokerage,
    Rental,
    Sold
    ;

    companion object {
        /**
         * With no else branch, adding a SearchTypeFilter value makes this when fail to build until
         * it is mapped.
         */
        fun create(searchTypeFilter: SearchTypeFilter): SearchType =
            when (searchTypeFilter) {
                SearchTypeFilter.FOR_SALE -> Brokerage
                SearchTypeFilter.FOR_RENT -> Rental
                SearchTypeFilter.SOLD -> Sold
            }
    }
}
