/*
 * Tags an event with the fixed registration_options section and whatever target string the caller
 * passes, and sets no parameters.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class RegistrationEventAction(
    private val target: String
): (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("registration_options")
        builder.target(target)
    }
}
