/*
 * Records a click result of require_login on the tracking event, setting no section or target.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object HomeFavoriteCancelled : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.clickResult = "require_login"
    }
}
