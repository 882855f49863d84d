/*
 * Forwards a search key and query id to SearchRepository.setQueryKeyById.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchKey
import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject

class SetQueryKeyById @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    /**
     * The call passes through unchanged, adding no checks.
     */
    suspend operator fun invoke(key: SearchKey, queryId: Long) {
        searchRepository.setQueryKeyById(key, queryId)
    }
}
