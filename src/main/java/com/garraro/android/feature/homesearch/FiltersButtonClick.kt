/*
 * Tags a tracking event as a click on the filter button in the search bar section.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object FiltersButtonClick : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "search_bar"
        builder.target = "filter_button"
    }
}
