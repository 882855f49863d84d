/*
 * Records analytics for the partner tour confirmation screen: one screen impression and six click
 * events. Each track method sends a click through the inherited trackingController with the same
 * section and a target string specific to the control. The default params come from the base
 * tracker, whose constructor receives the tracking factory and tour use case.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.partner.tracker.getPageTrackerName
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import javax.inject.Inject

class PtcConfirmationTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : PtcBaseTracker(factory, tourUseCase) {

    /**
     * Resolved once per instance; the base tracker reads this cached value rather than recomputing
     * it.
     */
    override val pageName = PtcRouteScreen.Confirmation.getPageTrackerName()

    /**
     * The impression carries only the shared default params, with no parameters specific to this
     * screen.
     */
    override fun screenImpressionParams() = defaultParams()

    fun trackLearnMoreLinkClick() {
        // All six click methods use this same pattern and differ only in the target, so a new
        // control needs a new Target constant and a matching method.
        trackingController.trackClick {
            section = Section.TOUR_SUBMITTED
            target = Target.LEARN_MORE_LINK
            params = defaultParams()
        }
    }

    fun trackCloseButtonClick() {
        trackingController.trackClick {
            section = Section.TOUR_SUBMITTED
            target = Target.CLOSE_BUTTON
            params = defaultParams()
        }
    }

    fun trackGetPreQualifiedCtaClick() {
        trackingController.trackClick {
            section = Section.TOUR_SUBMITTED
            target = Target.GET_PRE_QUALIFIED_CTA
            params = defaultParams()
        }
    }

    fun trackRocketCallCenterPhoneNumberClick() {
        trackingController.trackClick {
            section = Section.TOUR_SUBMITTED
            target = Target.ROCKET_CALL_CENTER_PHONE_NUMBER
            params = defaultParams()
        }
    }

    fun trackNmlsLinkClick() {
        trackingController.trackClick {
            section = Section.TOUR_SUBMITTED
            target = Target.NMLS_LINK
            params = defaultParams()
        }
    }

    fun trackRocketMortgageLinkClick() {
        trackingController.trackClick {
            section = Section.TOUR_SUBMITTED
            target = Target.ROCKET_MORTGAGE_LINK
            params = defaultParams()
        }
    }

    /**
     * These strings are the values sent as section and target, so renaming one changes what the
     * analytics data shows for that event.
     */
    private object Section {
        const val TOUR_SUBMITTED = "tour_submitted"
    }

    private object Target {
        const val LEARN_MORE_LINK = "learn_more_link"
        const val CLOSE_BUTTON = "close_button"
        const val GET_PRE_QUALIFIED_CTA = "get_prequalified_cta"
        const val ROCKET_CALL_CENTER_PHONE_NUMBER = "rocket_call_center_phone_number"
        const val NMLS_LINK = "nmlsconsumeraccess_link"
        const val ROCKET_MORTGAGE_LINK = "rocketmortgagecom_link"
    }
}
