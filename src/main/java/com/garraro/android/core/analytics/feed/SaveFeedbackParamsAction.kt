/*
 * Fills a feedback save event, passing params to the builder as given even when it is null, with
 * no empty map put in its place.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class SaveFeedbackParamsAction(
    private val params: Map<String, String>?
): (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("feedback")
        builder.target("save")
        builder.params(params)
    }
}
