/*
 * Fills a tracking event for removing a filter pill in the few-results module, with the filter
 * name as the only param.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FewResultsFilterPillClickBuilder(
    private val filterName: String
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.section = "few_results_module"
        trackClick.target = "remove_filter_pill"
        trackClick.params = mapOf("filter_name" to filterName)
    }

}
