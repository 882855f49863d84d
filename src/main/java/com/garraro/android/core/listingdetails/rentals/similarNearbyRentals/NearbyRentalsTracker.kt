/*
 * Sends analytics events for the NEARBY_RENTALS section through a TrackingController built with
 * RDP. There are two impression events, one for the section and one per card, and two click
 * events, one for a card and one for its share button. Numeric values are converted to strings
 * before they go into the params map.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals

import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

class NearbyRentalsTracker @Inject constructor() {
        private val tracker = TrackingController { RDP }

        /**
         * The parameter is the number of cards shown, and it is sent as the num_homecards string.
         */
        fun trackSimilarRentalsSectionImpression(similarNearbyRentals: Int) {
            tracker.trackImpression {
                section(NEARBY_RENTALS)
                params(mapOf(NUM_OF_HOMECARDS to similarNearbyRentals.toString()))
            }
        }

        /**
         * This is the only event keyed by rental_id rather than property_id. A null id is put into
         * the map as-is.
         */
        fun trackSimilarRentalHomeCardClick(rentalsId: String?, position: Int) {
            tracker.trackClick {
                section(NEARBY_RENTALS)
                target(HOMECARD)
                params(
                    mapOf(
                        RENTAL_ID_KEY to rentalsId,
                        POSITION to position.toString()
                    )
                )
            }
        }

        /**
         * Fired per card with its position, for example property "42" at position 3 gives params
         * property_id=42, position=3.
         */
        fun trackSimilarRentalHomeCardImpression(propertyId: String, position: Int) {
            tracker.trackImpression {
                section(NEARBY_RENTALS)
                target(HOMECARD)
                params(
                    mapOf(
                        PROPERTY_ID_KEY to propertyId,
                        POSITION to position.toString()
                    )
                )
            }
        }

        fun trackSimilarRentalsHomeCardShareButtonClick(propertyId: String, position: Int) {
            tracker.trackClick {
                section(NEARBY_RENTALS)
                target(SHARE)
                params(
                    mapOf(
                        PROPERTY_ID_KEY to propertyId,
                        POSITION to position.toString()
                    )
                )
            }
        }
    /**
     * These constants are the section, target and parameter key strings that the events above
     * send.
     */
    companion object {
        const val RDP = "rdp"
        const val NEARBY_RENTALS = "nearby_rentals"
        const val HOMECARD = "homecard"
        const val PROPERTY_ID_KEY = "property_id"
        const val RENTAL_ID_KEY = "rental_id"
        const val NUM_OF_HOMECARDS = "num_homecards"
        const val POSITION = "position"
        const val SHARE = "share"
    }
}
