/*
 * Maps each SearchTypeFilter to a fixed snake_case string; the when has no else branch, so a new
 * enum constant fails compilation here.
 */
package com.garraro.android.feature.analytics

import com.garraro.android.view.controller.SearchTypeFilter

val SearchTypeFilter.searchModeValue: String
    get() {
        return when(this) {
            SearchTypeFilter.FOR_SALE -> "for_sale"
            SearchTypeFilter.FOR_RENT -> "for_rent"
            SearchTypeFilter.SOLD -> "sold"
        }
    }
