/*
 * Singleton that tags a save button click in the feedback dialog and, unlike
 * SaveTuneRecommendationsDialogAction, sends no parameters.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object SaveButtonClickAction: (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("feedback_dialog")
        builder.target("save_button")
    }
}
