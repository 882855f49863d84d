/*
 * Singleton that tags an impression with the confirm target in the feedback toast section and sets
 * no parameters.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object SnackbarConfirmImpressionAction: (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("feedback_toast")
        builder.target("confirm")
    }
}
