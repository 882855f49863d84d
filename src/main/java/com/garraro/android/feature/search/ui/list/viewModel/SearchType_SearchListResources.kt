/*
 * Maps a search type's sort options to display strings from SearchListResources. The list order is
 * kept, so each label sits at the same index as its sort option.
 */
package com.garraro.android.feature.search.ui.list.viewModel

import com.garraro.android.core.model.OrderBy
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.list.resources.SearchListResources

fun SearchType.getSortLabels(resources: SearchListResources): List<String> =
    sortTypeList.map { orderBy ->
        when (orderBy) {
            // Each OrderBy in either sort list has its own label, and any other value falls back
            // to the recommended label, so the output always has as many entries as sortTypeList.
            OrderBy.DISTANCE_ASC -> resources.sortDistance
            OrderBy.DAYS_ON_REDFIN_ASC -> resources.sortNewest
            OrderBy.SQ_FT_DESC -> resources.sortSqFt
            OrderBy.LOT_SQ_FT_DESC -> resources.sortLotSize
            OrderBy.PRICE_ASC -> resources.sortPriceLowToHigh
            OrderBy.PRICE_DESC -> resources.sortPriceHighToLow
            OrderBy.DOLLARS_PER_SQ_FT_ASC -> resources.sortPricePerSqFt
            OrderBy.REDFIN_RECOMMENDED_ASC -> resources.sortRecommended
            else -> resources.sortRecommended
        }
    }
