/*
 * Fills in the tune-recommendations click. It sets section homecard_menu and target
 * tune_recs_button, and takes no arguments.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object TrackTuneRecommendationsButtonClickedEvent : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("homecard_menu")
        builder.target("tune_recs_button")
    }
}
