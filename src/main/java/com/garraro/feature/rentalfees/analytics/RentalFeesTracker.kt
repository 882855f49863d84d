/*
 * Sends the rental fees page's analytics events through one tracking controller built at
 * construction: an impression of the fees calculator section and a click on its unit selector.
 */
package com.garraro.feature.rentalfees.analytics

import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

class RentalFeesTracker @Inject constructor(
    factory: TrackingController.Factory
) {
    /**
     * Built once per tracker; the factory receives a lambda that returns the page name.
     */
    private val trackingController = factory.create {
        PAGE_NAME
    }

    fun trackRentalFeesImpression() {
        trackingController.trackImpression {
            page = PAGE_NAME
            section = SECTION_FEES_CALCULATOR
        }
    }

    fun trackUnitSelectorClick() {
        trackingController.trackClick {
            section = SECTION_FEES_CALCULATOR
            target = UNIT_SELECTOR_TARGET
        }
    }

    companion object {
        const val PAGE_NAME = "rental_fees"
        const val SECTION_FEES_CALCULATOR = "fees_calculator"
        const val UNIT_SELECTOR_TARGET = "unit_selector"
    }
}
