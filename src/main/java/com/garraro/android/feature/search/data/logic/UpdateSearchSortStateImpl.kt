/*
 * Stores whether the sort order is reversed, kept separately for search results and for favorites
 * and comments, by writing each flag to the last search store.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.UpdateSearchSortState
import com.garraro.android.persistence.room.spao.LastSearchSPAO

import javax.inject.Inject

class UpdateSearchSortStateImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO
) : UpdateSearchSortState {
    /**
     * Each setter writes only its own flag, so the two orders never affect each other.
     */
    override fun setLastSearchSortReversed(lastSearchSortReversed: Boolean) {
        lastSearchSPAO.isLastSearchSortReversed = lastSearchSortReversed
    }

    override fun setLastFavoritesAndCommentsSortReversed(lastFavoritesAndCommentsSortReversed: Boolean) {
        lastSearchSPAO.isLastFavoritesAndCommentsSortReversed = lastFavoritesAndCommentsSortReversed
    }
}
