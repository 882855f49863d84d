/*
 * Records analytics events for the contact-us help sheet: an impression, a tap on the support
 * phone link and a tap on the close button. Each event starts from the base tracker's
 * defaultParams. It adds the current stage only when a screen is passed in, using that screen's
 * page tracker name.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.help

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.getPageTrackerName
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

import javax.inject.Inject

/**
 * This parameter key is shared by all three events. A null screen leaves the key out entirely
 * rather than sending an empty value.
 */
private const val CURRENT_STAGE = "current_stage"

class BtcHelpTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    /**
     * Overrides the base tracker's page name with the contact-us identifier.
     */
    override val pageName: String = "tour_checkout_contact_us"

    fun onHelpImpression(screen: BtcRouteScreen?) {
        trackingController.trackImpression {
            params = defaultParams().apply {
                if (screen != null) {
                    put(CURRENT_STAGE, screen.getPageTrackerName())
                }
            }
        }
    }

    /**
     * Both click events use the section "content_area" and differ only in their Target value.
     */
    fun onSupportPhoneNumberLinkClick(screen: BtcRouteScreen?) {
        trackingController.trackClick {
            section = "content_area"
            target = Target.SUPPORT_PHONE_NUMBER_LINK
            params = defaultParams().apply {
                if (screen != null) {
                    put(CURRENT_STAGE, screen.getPageTrackerName())
                }
            }
        }
    }

    fun onHelpBottomSheetDismiss(screen: BtcRouteScreen?) {
        trackingController.trackClick {
            section = "content_area"
            target = Target.CLOSE_BUTTON
            params = defaultParams().apply {
                if (screen != null) {
                    put(CURRENT_STAGE, screen.getPageTrackerName())
                }
            }
        }
    }

    /**
     * These values are the click targets passed to trackClick.
     */
    private object Target {
        const val CLOSE_BUTTON = "close_button"
        const val SUPPORT_PHONE_NUMBER_LINK = "support_phone_number_link"
    }
}
