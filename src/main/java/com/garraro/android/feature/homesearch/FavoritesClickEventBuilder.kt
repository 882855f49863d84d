/*
 * Sets the click target from the favorite flag, favorite_button when true and un_favorite_button
 * when false, and then hands the same event builder to the wrapped builderScope.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FavoritesClickEventBuilder(
    private val favorite: Boolean,
    private val builderScope: (TrackingEventDataBuilder) -> Unit
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackHomeCardClickEvent: TrackingEventDataBuilder) {
        trackHomeCardClickEvent.target = if (favorite) {
            "favorite_button"
        } else {
            "un_favorite_button"
        }
        // This runs after the target is set, so builderScope can override it.
        builderScope(trackHomeCardClickEvent)
    }

}
