/*
 * Wraps the repository's result flow for the current query and drops each emission whose valid
 * flag is false.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.feature.search.data.repo.SearchResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Use case to get the search result flow
 */
class GetSearchResult @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    /**
     * isTemp goes straight to getResultForCurrentQuery; both branches apply the same filter, so
     * invalid results never reach collectors.
     */
    operator fun invoke(isTemp: Boolean = false): Flow<SearchResult> {
        return if (isTemp) {
            searchRepository.getResultForCurrentQuery(true)
                .filter { it.valid }
        } else {
            searchRepository.getResultForCurrentQuery(false)
                .filter { it.valid }
        }
    }
}
