package com.garraro.android.model.tours

import java.io.Serializable

/**
 * Contains data about the customer's peripheral touring setup.
 */
data class TourCheckoutPeripheralSetupDataResult(
        val customerNotice: String?,
        /**
         * Indicates that touring in person is not allowed.
         */
        val isInPersonTourDisabled: Boolean = false
) : Serializable
