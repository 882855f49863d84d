/*
 * Declares setters for whether the search and favorites sorts are reversed.
 */
package com.garraro.android.core.modules.searchData

interface UpdateSearchSortState {

    fun setLastSearchSortReversed(reversed: Boolean)
    fun setLastFavoritesAndCommentsSortReversed(reversed: Boolean)
}
