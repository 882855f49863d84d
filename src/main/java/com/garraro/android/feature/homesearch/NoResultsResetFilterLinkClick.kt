/*
 * Tags a click on the reset-filters link in the no-results module by setting section and target.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object NoResultsResetFilterLinkClick : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "no_results_module"
        builder.target = "reset_filters_link"
    }
}
