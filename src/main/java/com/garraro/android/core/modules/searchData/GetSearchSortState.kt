/*
 * Exposes whether the last search sort and favorites-and-comments sort were reversed.
 */
package com.garraro.android.core.modules.searchData

interface GetSearchSortState {

    val isLastSearchSortReversed: Boolean
    val isLastFavoritesAndCommentsSortReversed: Boolean
}
