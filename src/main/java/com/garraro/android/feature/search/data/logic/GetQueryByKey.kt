/*
 * Passes the repository's query stream for a search key through unchanged, null included, so
 * callers can see that no query is bound, unlike GetOrCreateQueryByKey.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchKey
import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetQueryByKey @Inject constructor(
    private val searchRepository: SearchRepository
) {

    operator fun invoke(key: SearchKey): Flow<SearchQuery?> = searchRepository.getQueryByKey(key)
}
