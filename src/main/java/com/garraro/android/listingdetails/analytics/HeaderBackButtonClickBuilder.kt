/*
 * Writes a click on the header's back button into the given builder, with fixed section and
 * target.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class HeaderBackButtonClickBuilder(
    private val rentalsId: String?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("header")
            setTarget("back_button")
            // Only the rental id is sent; null stays null.
            setParams(mapOf("rental_id" to rentalsId))
        }
    }
}
