/*
 * Tags a click on a remove-filter pill in the no-results module, passing the given filter name as
 * the filter_name param.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

import kotlin.collections.mapOf

internal class NoResultsFilterPillClick(
    private val filterName: String,
) : ((TrackingEventDataBuilder) -> Unit) {

    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "no_results_module"
        builder.target = "remove_filter_pill"
        builder.params = mapOf("filter_name" to filterName)
    }
}
