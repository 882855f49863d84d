/*
 * Exposes the stored reverse-sort flags for the last search and for favorites and comments from
 * LastSearchSPAO, reading them on each access without caching.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.GetSearchSortState
import com.garraro.android.persistence.room.spao.LastSearchSPAO

import javax.inject.Inject

class GetSearchSortStateImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO,
) : GetSearchSortState {

    override val isLastSearchSortReversed: Boolean
        get() = lastSearchSPAO.isLastSearchSortReversed

    override val isLastFavoritesAndCommentsSortReversed: Boolean
        get() = lastSearchSPAO.isLastFavoritesAndCommentsSortReversed
}
