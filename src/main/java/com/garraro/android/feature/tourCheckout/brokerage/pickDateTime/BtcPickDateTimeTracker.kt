/*
 * Sends analytics events for the tour time-selection page (page name "tour_checkout_time_select"):
 * one impression when date data loads, and clicks for a date, a time slot and the footer next
 * button. Each method builds its event on the inherited trackingController and starts from
 * defaultParams(), then adds its own keys before handing the map to setParams. Date load and date
 * click send the same three counts and first-available fields, so a change to one usually belongs
 * in the other.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickDateTime

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.feature.tourCheckout.brokerage.tracker.getPageTrackerName
import java.time.Instant
import javax.inject.Inject

class BtcPickDateTimeTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcBaseTracker(trackingControllerFactory, tourUseCase) {

    override val pageName: String = "tour_checkout_time_select"

    /**
     * Sends an impression, not a click. The two time counts and the first available time are
     * turned into strings with toString().
     */
    fun onDataLoad(dateInfo: BtcDateInfo) {
        trackingController.trackImpression {
            setSection(Section.TIME_PICKER)
            setParams(
                defaultParams().also {
                    it[Params.NUM_BIN_TIMES] = dateInfo.binTimesCount.toString()
                    it[Params.NUM_CLASSIC_TIMES] = dateInfo.classicTimesCount.toString()
                    it[Params.FIRST_AVAILABLE] = dateInfo.firstAvailableTime.toString()
                },
            )
        }
    }

    /**
     * The isBin flag picks the target: true gives "book_it_now_time" and false gives
     * "classic_time". The selected Instant is sent in its ISO-8601 text form, such as
     * "2024-05-01T15:00:00Z".
     */
    fun onTimeClick(selectedTime: Instant, isBin: Boolean) {
        trackingController.trackClick {
            setSection(Section.TIME_PICKER)
            setTarget(if (isBin) Target.BIN_TIME else Target.CLASSIC_TIME)
            setParams(
                defaultParams().also {
                    it["selected_time"] = selectedTime.toString()
                },
            )
        }
    }

    /**
     * Sends the same three parameters as onDataLoad, but as a click whose target is "date".
     */
    fun onDateClick(dateInfo: BtcDateInfo) {
        trackingController.trackClick {
            setSection(Section.TIME_PICKER)
            setTarget(Target.DATE)
            setParams(
                defaultParams().also {
                    it[Params.NUM_BIN_TIMES] = dateInfo.binTimesCount.toString()
                    it[Params.NUM_CLASSIC_TIMES] = dateInfo.classicTimesCount.toString()
                    it[Params.FIRST_AVAILABLE] = dateInfo.firstAvailableTime.toString()
                },
            )
        }
    }

    /**
     * Section and target are fixed strings, and click_result is always "success" here. A bin
     * selection is reported as "bin" and any other as "classic".
     */
    fun onCtaClick(numHomes: Int, isBin: Boolean, nextScreen: BtcScreen) {
        trackingController.trackClick {
            setSection("sticky_footer")
            setTarget("next_button")
            setParams(
                defaultParams().also {
                    // The next screen is reported by its tracker name, read through the
                    // getPageTrackerName extension.
                    it["next_stage"] = nextScreen.getPageTrackerName()
                    it["click_result"] = "success"
                    it["num_homes"] = numHomes.toString()
                    it["selected_time_type"] = if (isBin) "bin" else "classic"
                },
            )
        }
    }

    /**
     * The constants below are kept private, so other classes cannot reach these section, target
     * and parameter names.
     */
    private object Section {
        const val TIME_PICKER = "time_picker"
    }

    private object Target {
        const val BIN_TIME = "book_it_now_time"
        const val CLASSIC_TIME = "classic_time"
        const val DATE = "date"
    }

    private object Params {
        const val NUM_BIN_TIMES = "num_bin_times"
        const val NUM_CLASSIC_TIMES = "num_classic_times"
        const val FIRST_AVAILABLE = "first_available"
    }
}
