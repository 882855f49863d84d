/*
 * Publishes one busy flag that is true while the search flag is set or a sort index is recorded.
 * Ending a sort clears the record only for its own index.
 */
package com.garraro.android.feature.search.data.repo

import com.garraro.android.core.modules.searchData.QueryId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

@Singleton
class SearchProgressRepository @Inject constructor() {

    private val searchInProgress = MutableStateFlow(false)
    private val sortInProgressIndex = MutableStateFlow<Int?>(null)

    var activeUserQueryId: QueryId? = null

    fun getSearchInProgressStatus(): Flow<Boolean> {
        // combine re-emits whenever either flow changes.
        return combine(
            searchInProgress,
            sortInProgressIndex
        ) { isOn, inProgressSortIndex ->
            isOn || inProgressSortIndex != null
        }
    }

    fun setSearchInProgressStatus(isOn: Boolean) {
        searchInProgress.value = isOn
    }

    fun setSortInProgressIndex(searchIndex: Int?) {
        this.sortInProgressIndex.value = searchIndex
    }

    fun setSortNotInProgressIndex(searchIndex: Int?) {
        // Ending sort 1 after sort 2 started leaves 2 recorded, so the flow stays true.
        if (sortInProgressIndex.value == searchIndex) {
            sortInProgressIndex.value = null
        }
    }
}
