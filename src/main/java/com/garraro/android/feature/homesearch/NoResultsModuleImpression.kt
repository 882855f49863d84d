/*
 * Sets only the section of a tracking event, to the no-results module, for its impression.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object NoResultsModuleImpression : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "no_results_module"
    }
}
