/*
 * Holds the localized strings for the location-not-found prompt, read from a Context when the
 * injected constructor runs; the message stays a function so it can be formatted with the query
 * later.
 */
package com.garraro.android.feature.search.ui.multiRegion.resources

import android.content.Context
import com.garraro.android.feature.search.ui.R
import javax.inject.Inject

data class MultiRegionSearchResources(
    val locationNotFound: LocationNotFound
) {
    /**
     * getMessage passes the same query as both format arguments of the message string.
     */
    @Inject
    constructor(context: Context) : this(
        LocationNotFound(
            title = context.getString(R.string.location_not_found_title),
            getMessage = { context.getString(R.string.location_not_found_message, it, it) },
            close = context.getString(R.string.location_not_found_close),
            sendFeedback = context.getString(R.string.location_not_found_send_feedback)
        )
    )
    data class LocationNotFound(
        val title: String,
        val getMessage: (query: String) -> String,
        val close: String,
        val sendFeedback: String,
    )
}
