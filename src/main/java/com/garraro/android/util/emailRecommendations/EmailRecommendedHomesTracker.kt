/*
 * Reports analytics events, via the injected TrackingController, for a film strip of recommended
 * homes reached from an email. The start impression carries the email id, a fixed campaign name
 * and the starting home, and has no section. The film strip view, thumbnail view and thumbnail
 * click are all tagged with the film strip section. Thumbnail view and click share one parameter
 * builder, and only the click passes a position.
 */
package com.garraro.android.util.emailRecommendations

import com.garraro.android.core.analytics.TrackingController

private const val FILM_STRIP_SECTION = "film_strip"

class EmailRecommendedHomesTracker(private val trackingController: TrackingController) {

    /**
     * Every value is turned into a string because the params map is String to String; the campaign
     * value is fixed rather than passed in.
     */
    fun trackStartImpression(emailId: String, homeCount: Int, propertyId: Long, listingId: Long) {
        trackingController.trackImpression {
            params(
                mapOf(
                    "email_id" to emailId,
                    "email_campaign" to "listing_updates_recommendations",
                    "home_count" to homeCount.toString(),
                    "property_id" to propertyId.toString(),
                    "listing_id" to listingId.toString()
                )
            )
        }
    }

    fun trackViewFilmStrip(homeCount: Int) {
        trackingController.trackImpression {
            section(FILM_STRIP_SECTION)
            params(
                mapOf(
                    "home_count" to homeCount.toString()
                )
            )
        }
    }

    fun trackViewThumbnail(propertyId: Long, listingId: Long, liScore: String) {
        trackingController.trackImpression {
            section(FILM_STRIP_SECTION)
            target("thumbnail")
            params(
                buildParamsForThumbnail(
                    propertyId = propertyId,
                    listingId = listingId,
                    liScore = liScore
                )
            )
        }
    }

    /**
     * Unlike the view event, this passes the position, so the click carries the extra
     * filmstrip_position key.
     */
    fun trackClickThumbnail(propertyId: Long, listingId: Long, liScore: String, position: Int) {
        trackingController.trackClick {
            params(
                buildParamsForThumbnail(
                    propertyId = propertyId,
                    listingId = listingId,
                    liScore = liScore,
                    position = position
                )
            )
            section(FILM_STRIP_SECTION)
            target("thumbnail")
        }
    }

    /**
     * The map is mutable so the optional position can be added after the three required keys are
     * set.
     */
    private fun buildParamsForThumbnail(
        propertyId: Long,
        listingId: Long,
        liScore: String,
        position: Int? = null
    ): MutableMap<String, String> {
        val params = mutableMapOf(
            "property_id" to propertyId.toString(),
            "listing_id" to listingId.toString(),
            "li_score" to liScore,
        )

        // A null position, as from the view event, leaves the key out entirely; position 3 adds
        // "filmstrip_position" to "3".
        if (position != null) {
            params["filmstrip_position"] = position.toString()
        }

        return params
    }
}
