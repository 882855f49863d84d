/*
 * Records the query the user started by writing its id into the shared search progress repository,
 * replacing any earlier value.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.QueryId
import com.garraro.android.feature.search.data.repo.SearchProgressRepository

import javax.inject.Inject

class SetUserTriggeredQuery @Inject constructor(
    private val searchProgressRepository: SearchProgressRepository
) {
    operator fun invoke(queryId: QueryId) {
        searchProgressRepository.activeUserQueryId = queryId
    }
}
