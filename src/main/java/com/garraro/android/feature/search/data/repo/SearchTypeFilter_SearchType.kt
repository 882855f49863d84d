/*
 * Converts both ways between the UI SearchTypeFilter and the stored SearchType: FOR_SALE is
 * Brokerage, SOLD is Sold and FOR_RENT is Rental. Neither when has an else branch, so each must
 * cover every constant of its enum.
 */
package com.garraro.android.feature.search.data.repo

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.view.controller.SearchTypeFilter

val SearchTypeFilter.type: SearchType
    get() = when (this) {
        SearchTypeFilter.FOR_SALE -> SearchType.Brokerage
        SearchTypeFilter.SOLD -> SearchType.Sold
        SearchTypeFilter.FOR_RENT -> SearchType.Rental
    }

val SearchType.typeFilter: SearchTypeFilter
    get() = when (this) {
        SearchType.Brokerage -> SearchTypeFilter.FOR_SALE
        SearchType.Sold -> SearchTypeFilter.SOLD
        SearchType.Rental -> SearchTypeFilter.FOR_RENT
    }
