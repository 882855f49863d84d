/*
 * Sends click, swipe and impression analytics events for the partner tour date-picking step
 * through the trackingController inherited from PtcBaseTracker. Each method fills in a section, a
 * target and a single "goal" param from the private constant objects below. PtcPickDateViewModel
 * calls the click and swipe methods from its UI callbacks. The overload that takes the older
 * ScrollDirection enum converts it and reuses the TcScrollDirection swipe event, so both enums
 * produce identical events.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.compose.TcScrollDirection
import com.garraro.android.core.feature.tourCheckout.partner.pickDate.ScrollDirection
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.partner.tracker.getPageTrackerName
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import javax.inject.Inject

class PtcPickDateTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : PtcBaseTracker(factory, tourUseCase) {

    /**
     * Overrides the base tracker's page name with the one derived from the PickDate route screen.
     */
    override val pageName: String = PtcRouteScreen.PickDate.getPageTrackerName()

    fun trackDateClicked() {
        // Fired when a date cell in the time picker is tapped.
        trackingController.trackClick {
            section = Section.TIME_PICKER
            target = Target.DATE
            params = mapOf("goal" to ParamsValue.GOAL_PARTNER_TIME_SELECT_DATE_CLICKED)
        }
    }

    fun trackNextButtonClick() {
        // Fired when the sticky footer's next button is tapped.
        trackingController.trackClick {
            section = Section.STICKY_FOOTER
            target = Target.NEXT_BUTTON
            params = mapOf("goal" to ParamsValue.GOAL_PARTNER_TIME_SELECT_NEXT_CLICKED)
        }
    }

    fun trackSelectDateSwipe(scrollDirection: TcScrollDirection) {
        trackingController.trackSwipe {
            section = Section.TIME_PICKER
            // Only LEFT maps to the left arrow; every other TcScrollDirection value is reported as
            // the right arrow, and the goal below follows the same split.
            target = when (scrollDirection) {
                TcScrollDirection.LEFT -> Target.DATE_LEFT_ARROW
                else -> Target.DATE_RIGHT_ARROW
            }
            params = mapOf(
                "goal" to when (scrollDirection) {
                    TcScrollDirection.LEFT -> ParamsValue.GOAL_PARTNER_TIME_SELECT_DATE_LEFT_SWIPED
                    else -> ParamsValue.GOAL_PARTNER_TIME_SELECT_DATE_RIGHT_SWIPED
                }
            )
        }
    }

    /** The older date step's impression (partner/pickDate's view model), sent once its dates have loaded. */
    fun trackPickADateScreenViewed() {
        // The impression carries no section or target, only the stage-viewed goal.
        trackingController.trackImpression {
            params = mapOf("goal" to ParamsValue.GOAL_PARTNER_TIME_SELECT_STAGE_VIEWED)
        }
    }

    /** The older date step's swipe, whose direction is partner/pickDate's own enum. */
    fun trackSelectDateSwipe(scrollDirection: ScrollDirection) =
        trackSelectDateSwipe(if (scrollDirection == ScrollDirection.LEFT) TcScrollDirection.LEFT else TcScrollDirection.RIGHT)

    /**
     * Values sent as the "target" field of click and swipe events.
     */
    private object Target {
        const val DATE = "date"
        const val NEXT_BUTTON = "next_button"
        const val DATE_LEFT_ARROW = "date_left_arrow"
        const val DATE_RIGHT_ARROW = "date_right_arrow"
    }

    /**
     * Values sent as the "section" field; the impression sets neither this nor a target.
     */
    private object Section {
        const val TIME_PICKER = "time_picker"
        const val STICKY_FOOTER = "sticky_footer"
    }

    /**
     * Values sent under the "goal" param key, one per distinct event.
     */
    private object ParamsValue {
        const val GOAL_PARTNER_TIME_SELECT_STAGE_VIEWED = "tc_partner_time_select_stage_viewed"
        const val GOAL_PARTNER_TIME_SELECT_DATE_CLICKED = "tc_partner_time_select_date_clicked"
        const val GOAL_PARTNER_TIME_SELECT_NEXT_CLICKED = "tc_partner_time_select_next_clicked"
        const val GOAL_PARTNER_TIME_SELECT_DATE_LEFT_SWIPED = "tc_partner_time_select_date_left_swiped"
        const val GOAL_PARTNER_TIME_SELECT_DATE_RIGHT_SWIPED = "tc_partner_time_select_date_right_swiped"
    }
}
