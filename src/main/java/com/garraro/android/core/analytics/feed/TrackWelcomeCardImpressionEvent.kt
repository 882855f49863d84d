/*
 * Marks a welcome card impression. It sets only the literal section welcome_card, with no target.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object TrackWelcomeCardImpressionEvent : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("welcome_card")
    }
}
