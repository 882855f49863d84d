/*
 * Exposes the search query stored under a key as a flow, passing the key straight to
 * GetQueryByKey.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchKey
import com.garraro.android.feature.search.data.repo.SearchQuery

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/** Retrieves the active [SearchQuery]. */
class GetCurrentSearchQueryUseCase @Inject constructor(
    private val getQueryByKey: GetQueryByKey,
) {
    /**
     * With no argument, the Home key is used.
     */
    operator fun invoke(
        searchKey: SearchKey = SearchKey.Home,
    ): Flow<SearchQuery> {
        return getQueryByKey.invoke(searchKey = searchKey)
    }
}
