/*
 * Tags a tracking event with the home photo as target, setting no section or params.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object HomeClicked : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.target = "home_photo"
    }
}
