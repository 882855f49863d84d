/*
 * A single shared instance that sets only a fixed section and target, and leaves params untouched.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object EditSavedSearchClickBuilder : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.section = "search_bar"
        trackClick.target = "edit_save_search_button"
    }

}
