/*
 * Tags a feedback dialog save button event the same way as SaveButtonClickAction, and also
 * forwards the caller's metadata map as parameters.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class SaveTuneRecommendationsDialogAction(
    private val feedbackRiftMetaData: Map<String, String>
): (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("feedback_dialog")
        builder.target("save_button")
        builder.params(feedbackRiftMetaData)
    }
}
