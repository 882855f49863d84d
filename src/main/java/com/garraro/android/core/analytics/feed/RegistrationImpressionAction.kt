/*
 * Singleton that tags an impression with only the registration_join section, the same builder call
 * RegistrationClickAction makes.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object RegistrationImpressionAction: (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("registration_join")
    }
}
