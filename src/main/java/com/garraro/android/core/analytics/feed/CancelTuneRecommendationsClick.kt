/*
 * Marks a click on "cancel_button" in the "feedback_dialog" section, with no params.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object CancelTuneRecommendationsClick : (TrackingEventDataBuilder) -> Unit by {
    it.section("feedback_dialog")
    it.target("cancel_button")
}
