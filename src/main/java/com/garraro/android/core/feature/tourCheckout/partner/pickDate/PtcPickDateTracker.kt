/*
 * Records analytics events for the partner tour checkout date-selection screen: an impression when
 * the screen is shown, clicks on a date and on the footer Next button, and swipes between dates.
 * Each method sends its event through the trackingController inherited from BtcBaseTracker. Click
 * and swipe events carry a section, a target and one "goal" parameter from Params. Impressions
 * carry only the goal. Creating the tracker also starts an experiment through ExperimentTracker.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate

import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class PtcPickDateTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
    experimentTracker: ExperimentTracker
) : BtcBaseTracker(factory, tourUseCase) {

    /**
     * Overrides the page name declared by BtcBaseTracker with this screen's name.
     */
    override val pageName = "partner_tour_checkout_time_select"

    /**
     * Runs on every construction, so each new injected instance calls startRiftExperiment again.
     */
    init {
        experimentTracker.startRiftExperiment(Experiment.BlueprintifyPartnerTourCheckoutFlow)
    }

    fun trackPickADateScreenViewed() {
        // Sends only the goal parameter, with no section or target.
        trackingController.trackImpression {
            params = mapOf(Params.GOAL_NAME_KEY to Params.GOAL_PARTNER_TIME_SELECT_STAGE_VIEWED)
        }
    }

    fun trackDateClicked() {
        trackingController.trackClick {
            section = Section.TIME_PICKER
            target = Target.DATE
            params = mapOf(Params.GOAL_NAME_KEY to Params.GOAL_PARTNER_TIME_SELECT_DATE_CLICKED)
        }
    }

    fun trackNextButtonClick() {
        trackingController.trackClick {
            section = Section.STICKY_FOOTER
            target = Target.NEXT_BUTTON
            params = mapOf(Params.GOAL_NAME_KEY to Params.GOAL_PARTNER_TIME_SELECT_NEXT_CLICKED)
        }
    }

    /**
     * Target and goal come from the same LEFT check, so they always stay paired. For example, LEFT
     * sends DATE_LEFT_ARROW with the left-swiped goal. Any other direction is treated as right.
     */
    fun trackSelectDateSwipe(scrollDirection: ScrollDirection) {
        trackingController.trackSwipe {
            section = Section.TIME_PICKER
            target = if (scrollDirection == ScrollDirection.LEFT) {
                Target.DATE_LEFT_ARROW
            } else {
                Target.DATE_RIGHT_ARROW
            }
            params = mapOf(Params.GOAL_NAME_KEY to if (scrollDirection == ScrollDirection.LEFT) {
                Params.GOAL_PARTNER_TIME_SELECT_DATE_LEFT_SWIPED
            } else {
                Params.GOAL_PARTNER_TIME_SELECT_DATE_RIGHT_SWIPED
            })
        }
    }

    /**
     * Goal values are sent under GOAL_NAME_KEY. Every tracking method in this class sends exactly
     * one of them.
     */
    object Params {
        const val GOAL_NAME_KEY = "goal"

        const val GOAL_PARTNER_TIME_SELECT_STAGE_VIEWED = "tc_partner_time_select_stage_viewed"
        const val GOAL_PARTNER_TIME_SELECT_DATE_CLICKED = "tc_partner_time_select_date_clicked"
        const val GOAL_PARTNER_TIME_SELECT_DATE_LEFT_SWIPED = "tc_partner_time_select_date_left_swiped"
        const val GOAL_PARTNER_TIME_SELECT_DATE_RIGHT_SWIPED = "tc_partner_time_select_date_right_swiped"
        const val GOAL_PARTNER_TIME_SELECT_NEXT_CLICKED = "tc_partner_time_select_next_clicked"
    }

    private object Section {
        const val HEADER = "header"
        const val STICKY_FOOTER = "sticky_footer"

        const val TIME_PICKER = "time_picker"
    }

    private object Target {
        const val BACK_BUTTON = "back_button"

        const val NEXT_BUTTON = "next_button"
        const val DATE = "date"
        const val DATE_LEFT_ARROW = "date_left_arrow"
        const val DATE_RIGHT_ARROW = "date_right_arrow"
    }

}
