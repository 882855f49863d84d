/*
 * Singleton that passes only the registration_join section. RegistrationImpressionAction makes the
 * identical call, so the builder calls alone do not tell the two apart.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object RegistrationClickAction: (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("registration_join")
    }
}
