/*
 * Tags a tracking event as a share-button click in the header section and passes the rental id as
 * its only param.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @param rentalsId Id of the rental.
 */
internal class HeaderShareButtonClickBuilder(
    private val rentalsId: String?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        tb.section = "header"
        tb.target = "share_button"
        // A null rentalsId stays a null map value here rather than being turned into a string.
        tb.params = mapOf("rental_id" to rentalsId)
    }
}
