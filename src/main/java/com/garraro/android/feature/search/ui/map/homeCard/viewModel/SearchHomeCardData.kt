/*
 * Holds a selected HomeCardData together with a multi-unit listing flag that defaults to false.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel

import com.garraro.android.core.model.homes.HomeCardData

data class SearchHomeCardData(val selectedHome: HomeCardData, val isMultiUnitListing: Boolean = false)
