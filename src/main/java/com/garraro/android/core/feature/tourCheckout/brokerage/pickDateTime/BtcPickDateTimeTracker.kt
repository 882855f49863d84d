/*
 * Records analytics for the tour-checkout time-selection step: one impression when date data
 * loads, and clicks on a time, the dropdown, a date and the footer's next button. Each method
 * passes a builder block to the trackingController inherited from BtcBaseTracker. The block sets
 * section and target strings from the private constant objects, or from literals in onCtaClick.
 * Methods that send params start from defaultParams() and add their own entries before calling
 * setParams.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.getPageTrackerName

import java.time.Instant

import javax.inject.Inject

class BtcPickDateTimeTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) :
    BtcBaseTracker(factory, tourUseCase) {

    /**
     * Overrides the base tracker's pageName with this step's page name.
     */
    override val pageName = "tour_checkout_time_select"
    private object Section {
        const val TIME_PICKER = "time_picker"
    }

    private object Target {
        const val BIN_TIME = "book_it_now_time"
        const val CLASSIC_TIME = "classic_time"
        const val DROPDOWN_TIME = "top_level_click"
        const val DATE = "date"
    }

    private object Params {
        const val NUM_CLASSIC_TIMES = "num_classic_times"
        const val NUM_BIN_TIMES = "num_bin_times"
        const val FIRST_AVAILABLE = "first_available"
    }

    fun onDataLoad(dateInfo: BtcDateInfo) {
        trackingController.trackImpression {
            setSection(Section.TIME_PICKER)
            val params = defaultParams()
            // Counts and the first available time are written as text through string templates.
            params[Params.NUM_BIN_TIMES] = "${dateInfo.binTimesCount}"
            params[Params.NUM_CLASSIC_TIMES] = "${dateInfo.classicTimesCount}"
            params[Params.FIRST_AVAILABLE] = "${dateInfo.firstAvailableTime}"
            setParams(params)
        }
    }

    /**
     * isBin picks the click target: true gives book_it_now_time, false gives classic_time.
     */
    fun onTimeClick(selectedTime: Instant, isBin: Boolean) {
        trackingController.trackClick {
            setSection(Section.TIME_PICKER)
            setTarget(if (isBin) Target.BIN_TIME else Target.CLASSIC_TIME)
            val params = defaultParams()
            // The template calls Instant.toString, so the time is sent in ISO-8601 form in UTC.
            params["selected_time"] = "$selectedTime"
            setParams(params)
        }
    }

    /**
     * Sends only section and target, and skips defaultParams entirely.
     */
    fun onDropDownClick() {
        trackingController.trackClick {
            setSection(Section.TIME_PICKER)
            setTarget(Target.DROPDOWN_TIME)
        }
    }

    /**
     * Sends the same three date params as onDataLoad, but as a click with the date target.
     */
    fun onDateClick(dateInfo: BtcDateInfo) {
        trackingController.trackClick {
            setSection(Section.TIME_PICKER)
            setTarget(Target.DATE)
            val params = defaultParams()
            params[Params.NUM_BIN_TIMES] = "${dateInfo.binTimesCount}"
            params[Params.NUM_CLASSIC_TIMES] = "${dateInfo.classicTimesCount}"
            params[Params.FIRST_AVAILABLE] = "${dateInfo.firstAvailableTime}"
            setParams(params)
        }
    }

    fun onCtaClick(numHomes: Int, isBin: Boolean, nextScreen: BtcScreen) {
        trackingController.trackClick {
            setSection("sticky_footer")
            setTarget("next_button")
            val params = defaultParams()
            // next_stage comes from getPageTrackerName for the screen the button leads to.
            params["next_stage"] = getPageTrackerName(nextScreen)
            // click_result is always the fixed text success; no other outcome is reported here.
            params["click_result"] = "success"
            params["num_homes"] = "$numHomes"
            params["selected_time_type"] = if (isBin) {
                "bin"
            } else {
                "classic"
            }
            setParams(params)
        }
    }
}
