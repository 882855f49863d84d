/*
 * Singleton that only sets the shouldSendToFA flag to true and sets no section, target or
 * parameters.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object ServerDrivenFeedImpressionAction: (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.shouldSendToFA(true)
    }
}
