/*
 * Tags a feedback save event and forwards the caller's non-null metadata map as parameters,
 * matching SaveFeedbackPriceRiftAction call for call.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class SaveTuneRecommendationsFeedbackAction(
    private val riftMetaData: Map<String, String>
): (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("feedback")
        builder.target("save")
        builder.params(riftMetaData)
    }
}
