/*
 * Sets only the section of a tracking event, to the no-results view.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object NoResults : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "no_results_view"
    }
}
