/*
 * Reports the last search text and the duration of the last search, both derived from values kept
 * in LastSearchSPAO.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.GetSearchTiming
import com.garraro.android.persistence.room.spao.LastSearchSPAO

import javax.inject.Inject

class GetSearchTimingImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO,
) : GetSearchTiming {

    override val lastSearchString: String
        get() = lastSearchSPAO.lastSearchString ?: ""

    override val searchCompletionTime: Long?
        get() {
            // Duration is completed minus initiated; for example 1500 and 2300 give 800, and a
            // missing timestamp gives null.
            val initiated = lastSearchSPAO.searchInitiatedTimeStamp
            val completed = lastSearchSPAO.searchCompletedTimeStamp

            return if (initiated != null && completed != null) {
                completed - initiated
            } else {
                null
            }
        }
}
