/*
 * Sends analytics for the empty My Homes state through one TrackingController created for the
 * my_homes page. It tracks an impression when the empty state is shown, and clicks on the address
 * field and on the estimate button, all in the empty_state section.
 */
package com.garraro.feature.myhome.ui.view

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class MyHomesNoResultTracker @Inject constructor(
    factory: TrackingController.Factory
) {

    private val trackingController = factory.create(true, pageNameProvider = { PAGE_NAME })

    fun trackEmptyStateImpression() {
        trackingController.trackImpression {
            section(Section.EMPTY_STATE)
        }
    }

    fun onEnterYourAddressClick() {
        trackingController.trackClick {
            section(Section.EMPTY_STATE)
            target(Target.ENTER_ADDRESS_FIELD)
        }
    }

    fun onSeeMyHomeEstimateClick() {
        trackingController.trackClick {
            section(Section.EMPTY_STATE)
            target(Target.SEE_MY_HOME_ESTIMATE_BUTTON)
        }
    }

    /**
     * These section and target strings are the values sent with each tracked event.
     */
    object Section {
        const val EMPTY_STATE = "empty_state"
    }

    object Target {
        const val ENTER_ADDRESS_FIELD = "enter_address_field"
        const val SEE_MY_HOME_ESTIMATE_BUTTON = "see_my_home_estimate_button"
    }

    companion object {
        const val PAGE_NAME = "my_homes"
    }
}
