package com.garraro.android.model.tours

import java.io.Serializable

/**
 * Contains data about the customer's touring setup.
 */
data class TourCheckoutSetupDataResult(
        /**
         * True if this is the customer's first tour with Redfin
         */
        val isFirstTour: Boolean,
        /**
         * True if Redfin is not accepting tour bookings currently.
         */
        val isPaused: Boolean
) : Serializable
