/*
 * Writes a click on the header's favorite toggle into the given builder, with target chosen by
 * favorite state and both ids as params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FavoriteHeaderButtonClickBuilder(
    private val isFavorite: Boolean,
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("header")
            // Same mapping as the action-bar variant: true sends "favorite_button", false sends
            // "un_favorite_button"; only the section differs.
            setTarget(if (isFavorite) "favorite_button" else "un_favorite_button")
            // Null propertyId becomes the text "null".
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                )
            )
        }
    }
}
