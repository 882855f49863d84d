/*
 * Links a saved search id, or null, to the current query's id in the repository using only the
 * first query emitted. With no query, it logs a warning and writes nothing.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Combine the current query with a saved search id, then write to the repo.
 */
class SetCurrentQuerySavedSearchId @Inject constructor(
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val searchRepository: SearchRepository
) {
    private val logTag = "SetCurrentQuerySavedSearchId"

    suspend operator fun invoke(savedSearchId: String?) {
        // This is null both when the flow completes without emitting and when its first value is
        // null.
        val query = getCurrentQueryUseCase().firstOrNull()
        query?.let {
            searchRepository.setSearchIdQueryId(query.id.id, savedSearchId)
        } ?: Logger.w(logTag, "no active query; not setting savedSearchId $savedSearchId")
    }
}
