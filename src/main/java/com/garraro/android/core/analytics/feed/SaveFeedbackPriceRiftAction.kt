/*
 * Fills a feedback save event with the given metadata map as parameters, using the same builder
 * calls as SaveTuneRecommendationsFeedbackAction and SaveFeedbackParamsAction.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class SaveFeedbackPriceRiftAction(
    private val priceRiftMetadata: Map<String, String>
): (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("feedback")
        builder.target("save")
        builder.params(priceRiftMetadata)
    }
}
