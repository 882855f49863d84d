/*
 * Tags a tracking event as the reset-filters link click in the few-results module, setting section
 * and target.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object FewResultsResetFilterLinkClick : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "few_results_module"
        builder.target = "reset_filters_link"
    }
}
