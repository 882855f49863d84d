/*
 * Reports brokerage listings as viewed by sending all their ids to the service in one call.
 */
package com.garraro.android.feature.search.data.home.logic

import com.garraro.android.feature.search.data.home.service.MarkHomeViewedService
import javax.inject.Inject

class MarkBrokerageListingsViewed @Inject constructor(
    private val markHomeViewedService: MarkHomeViewedService,
) {
    private val logTag = MarkBrokerageListingsViewed::class.java.simpleName

    suspend operator fun invoke(listingIds: List<Long>) {
        // Ids 12 and 34 give "12,34". An empty list gives an empty string, which is still sent.
        val listingIdsString = listingIds.joinToString(",")
        markHomeViewedService.markBrokerageListings(listingIdsString)
    }
}
