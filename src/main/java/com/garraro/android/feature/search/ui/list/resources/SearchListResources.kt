/*
 * Groups the search list's display strings: a home-count formatter plus one label per sort option.
 * The primary constructor takes literal values, as the preview data uses it, while the injectable
 * constructor reads every value from Android resources.
 */
package com.garraro.android.feature.search.ui.list.resources

import android.content.Context
import com.garraro.android.feature.search.ui.R
import javax.inject.Inject

data class SearchListResources(
  val homeCountFormatter: (count: Int) -> String,
  val sortDistance: String,
  val sortNewest: String,
  val sortSqFt: String,
  val sortLotSize: String,
  val sortPriceLowToHigh: String,
  val sortPriceHighToLow: String,
  val sortPricePerSqFt: String,
  val sortRecommended: String,
) {
  /**
   * Sort labels are read once, at construction. The count formatter instead keeps the Context and
   * looks up the plural on each call. It passes count both to choose the plural form and as the
   * format argument, so 1 and 2 can read differently.
   */
  @Inject
  constructor(context: Context) : this(
    homeCountFormatter = { count ->
      context.resources.getQuantityString(R.plurals.search_list_home_count_format, count, count)
    },
    sortDistance = context.getString(R.string.search_list_sort_distance),
    sortNewest = context.getString(R.string.search_list_sort_newest),
    sortSqFt = context.getString(R.string.search_list_sort_sq_ft),
    sortLotSize = context.getString(R.string.search_list_sort_lot_size),
    sortPriceLowToHigh = context.getString(R.string.search_list_sort_price_low_to_high),
    sortPriceHighToLow = context.getString(R.string.search_list_sort_price_high_to_low),
    sortPricePerSqFt = context.getString(R.string.search_list_sort_price_per_sq_ft),
    sortRecommended = context.getString(R.string.search_list_sort_recommended),
  )
}
