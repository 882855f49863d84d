/*
 * Sends click analytics for the empty-state section of the my_homes page. It uses a
 * TrackingController created with event UUIDs required.
 */
package com.garraro.android.core.view.myHomes

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class MyHomesNoResultTracker @Inject constructor(factory: TrackingController.Factory) {

    object Target {
        const val ENTER_ADDRESS_FIELD = "enter_address_field"
        const val SEE_MY_HOME_ESTIMATE_BUTTON = "see_my_home_estimate_button"
    }

    object Section {
        const val EMPTY_STATE = "empty_state"
    }

    companion object {
        const val PAGE_NAME = "my_homes"
    }

    /**
     * The page name is passed as a lambda that returns PAGE_NAME.
     */
    private val trackingController = factory.create(isEventUuidRequired = true) { PAGE_NAME }

    /**
     * Each click call sends the EMPTY_STATE section and one Target constant.
     */
    fun onEnterYourAddressClick() {
        trackingController.trackClick {
            section = Section.EMPTY_STATE
            target = Target.ENTER_ADDRESS_FIELD
        }
    }

    fun onSeeMyHomeEstimateClick() {
        trackingController.trackClick {
            section = Section.EMPTY_STATE
            target = Target.SEE_MY_HOME_ESTIMATE_BUTTON
        }
    }
}
