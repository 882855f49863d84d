/*
 * Fills a tracking event for swiping photos on a home card with a fixed section, a
 * next-or-previous target, the caller's parameters and the shouldSendToFA flag unchanged.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class PhotoSwipeAction(
    private val isNext: Boolean,
    private val params: Map<String, String>,
    private val shouldSendToFA: Boolean
): (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("home_card")
        // An isNext value of false yields swipe_prev_photo.
        builder.target(
            if (isNext) {
                "swipe_next_photo"
            } else {
                "swipe_prev_photo"
            }
        )
        builder.params(params)
        builder.shouldSendToFA(shouldSendToFA)
    }
}
