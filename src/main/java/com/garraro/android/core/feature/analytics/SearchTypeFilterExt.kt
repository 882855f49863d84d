/*
 * Maps each SearchTypeFilter case to a fixed lowercase snake_case string exposed as
 * searchModeValue.
 */
package com.garraro.android.core.feature.analytics

import com.garraro.android.core.view.controller.SearchTypeFilter

val SearchTypeFilter.searchModeValue: String
    get() {
        // The when has no else branch, so a new case fails compilation until it is mapped here.
        return when (this) {
            SearchTypeFilter.FOR_SALE -> "for_sale"
            SearchTypeFilter.FOR_RENT -> "for_rent"
            SearchTypeFilter.SOLD -> "sold"
        }
    }
