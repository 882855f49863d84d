/*
 * Maps each saved search type to an Android string resource id, not text, for its filter label.
 */
package com.garraro.android.core.model.rentalsavesearch

import com.garraro.android.core.R

enum class SavedSearchSearchType(val label: Int) {
    SoldSavedSearchType(label = R.string.filter_sold),
    RentalSavedSearchType(label = R.string.filter_for_rent),
    BrokerageSavedSearchType(label = R.string.filter_for_sale)
}
