/*
 * Fills in the welcome card dismiss click. It uses the literal section welcome_card and target
 * dismiss, with no params.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object TrackWelcomeCardDismissClickEvent : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("welcome_card")
        builder.target("dismiss")
    }
}
