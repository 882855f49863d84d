/*
 * Writes a click on the action bar's favorite toggle into the given builder, with the target
 * picked from the favorite state and both ids as params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FavoriteButtonClickBuilder(
    private val isFavorite: Boolean,
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("action_bar")
            // isFavorite true gives "favorite_button"; false gives "un_favorite_button".
            setTarget(if (isFavorite) "favorite_button" else "un_favorite_button")
            // Null propertyId becomes "null" via toString; null rentalsId stays null.
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                )
            )
        }
    }
}
