/*
 * Supplies fixed sample data for previewing the search list. Hard-coded English labels feed two
 * sample home cards, and from them a ready list state and a display state.
 */
package com.garraro.android.feature.search.ui.list.compose

import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.list.resources.SearchListResources
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState

object SearchActivityListPreviewData {

  /**
   * This formatter ignores plural rules, so a count of 1 gives "1 Homes" where the Context-based
   * formatter would pick a singular form.
   */
  val resources = SearchListResources(
    homeCountFormatter = { count -> "%s Homes".format(count) },
    sortDistance = "Distance",
    sortNewest = "Newest",
    sortSqFt = "Sq. ft.",
    sortLotSize = "Lot size",
    sortPriceLowToHigh = "Price (low to high)",
    sortPriceHighToLow = "Price (high to low)",
    sortPricePerSqFt = "Price / sq. ft.",
    sortRecommended = "Recommended",
  )

  /**
   * Only id, address, beds, baths, city/zip and price are set on each card.
   */
  val homeCardDataList = listOf(
    HomeCardData.Builder()
      .setPropertyId(30719897L)
      .setAddress("100 Sample Ave")
      .setBaths("2.5 Baths")
      .setBeds("2 Beds")
      .setCityZip("Houston, TX 77019")
      .setPrice("$355,000")
      .build(),
    HomeCardData.Builder()
      .setPropertyId(88459L)
      .setAddress("123 Easy St")
      .setBaths("3.0 Baths")
      .setBeds("4 Beds")
      .setCityZip("San Francisco, CA 94133")
      .setPrice("$1,722,000")
      .build(),
  )

  /**
   * The count text is derived from the card list, so two cards give "2 Homes". Sort labels are
   * passed in this order, followed by 0 and three false flags passed by position.
   */
  val readyState = SearchListState.Ready(
    resources,
    SearchType.Brokerage,
    homeCardDataList,
    resources.homeCountFormatter(homeCardDataList.size),
    listOf(
      resources.sortRecommended,
      resources.sortNewest,
      resources.sortDistance,
      resources.sortPriceLowToHigh,
      resources.sortPriceHighToLow,
      resources.sortSqFt,
      resources.sortLotSize,
      resources.sortPricePerSqFt
    ),
    0,
    false,
    false,
    false
  )

  /**
   * Shows both map and list, with the list collapsed.
   */
  val defaultDisplayState = SearchDisplayState.Ready(
    showMap = true,
    showList = true,
    expandList = false
  )
}
