/*
 * Fills a tracking event for the dot menu on a home card and passes the caller's map to the
 * builder unchanged as parameters.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class RecommendationMoreButtonClickedAction(
    private val params: Map<String, String>
): (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("home_card")
        builder.target("dot_menu")
        builder.params(params)
    }
}
