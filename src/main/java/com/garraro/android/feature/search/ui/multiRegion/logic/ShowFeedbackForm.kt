/*
 * Requests the feedback form for an out-of-area query by emitting one event through the injected
 * emitter; the query type, the user's text and the optional region id and type pass into the event
 * unchanged.
 */
package com.garraro.android.feature.search.ui.multiRegion.logic

import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter
import javax.inject.Inject

class ShowFeedbackForm @Inject constructor(
    private val searchActivityEventEmitter: SearchActivityEventEmitter
) {

    suspend operator fun invoke(
        outOfAreaQueryType: OutOfAreaDialogHelper.OutOfAreaQueryType,
        userQuery: String,
        regionId: String?,
        regionType: String?
    ) {
        searchActivityEventEmitter.emit(
            SearchActivityEventEmitter.Event.ShowFeedbackForm(
                outOfAreaQueryType,
                userQuery,
                regionId,
                regionType
            )
        )
    }
}
