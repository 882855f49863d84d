/*
 * Sets the ordered sort options for each kind of search. getSortLabels turns them into menu labels
 * in the same order, so a selected index points to the same position in both lists.
 */
package com.garraro.android.feature.search.ui.list.viewModel

import com.garraro.android.core.model.OrderBy

object SearchSortTypeList {
    private val unified = listOf(
        OrderBy.REDFIN_RECOMMENDED_ASC,
        OrderBy.DAYS_ON_REDFIN_ASC,
        OrderBy.DISTANCE_ASC,

        OrderBy.PRICE_ASC,
        OrderBy.PRICE_DESC,
        OrderBy.SQ_FT_DESC,
        OrderBy.LOT_SQ_FT_DESC,
        OrderBy.DOLLARS_PER_SQ_FT_ASC,
    )
    val brokerage = unified
    // Same as brokerage but omit the "Lot size" option
    val rentals = unified.filter { it != OrderBy.LOT_SQ_FT_DESC }

    val defaultSortType = OrderBy.REDFIN_RECOMMENDED_ASC
}
