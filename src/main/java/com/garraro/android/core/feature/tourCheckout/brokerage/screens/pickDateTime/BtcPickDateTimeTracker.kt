/*
 * Reports analytics for the date and time picker step through the trackingController and
 * defaultParams inherited from BtcBaseTracker. Load and picker events share the time_picker
 * section, and the CTA and submit clicks use the sticky_footer section. Each missing-data or fetch
 * failure goes through onFlowErrorImpression with its own target. onDataLoad also ends the
 * tour-checkout load trace, using a TracerCache built from the injected tracer, so the trace stops
 * when the loaded impression fires.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.performance.RfTracer
import com.garraro.android.core.analytics.performance.TracerCache
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.trackBrokerageTourCheckoutLoadStop
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.getPageTrackerName
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import java.time.Instant
import javax.inject.Inject

class BtcPickDateTimeTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
    tracer: RfTracer
) : BtcBaseTracker(factory, tourUseCase) {
    override val pageName = "tour_checkout_time_select"
    /**
     * Wraps the injected tracer. Only onDataLoad uses it, to end the load trace.
     */
    private val tracerCache = TracerCache(tracer = tracer)

    private object Section {
        const val TIME_PICKER = "time_picker"
    }

    /**
     * The sent strings do not always match the constant names: DROPDOWN_TIME sends
     * "top_level_click" and AVAILABLE_BIN_TIMES_NULL sends "available_bin_tour_days_null".
     */
    private object Target {
        const val DROPDOWN_TIME = "top_level_click"
        const val DATE = "date"
        const val CLASSIC_TIME = "classic_time"
        const val FETCH_BIN_TIMES = "fetch_bin_times_error"
        const val BIN_TIME = "book_it_now_time"
        const val NO_DATES_AVAILABLE = "no_dates_available"
        const val LISTING_ID_NULL = "listing_id_null"
        const val START_DATE_NULL = "start_date_null"
        const val AVAILABLE_BIN_TIMES_NULL = "available_bin_tour_days_null"
    }

    private object Params {
        const val NUM_BIN_TIMES = "num_bin_times"
        const val NUM_CLASSIC_TIMES = "num_classic_times"
        const val FIRST_AVAILABLE = "first_available"
    }

    /**
     * Counts are sent as strings, so 3 bin and 5 classic times become "3" and "5".
     */
    fun onDataLoad(dateInfo: BtcDateInfo) {
        trackingController.trackImpression {
            section(Section.TIME_PICKER)
            params(
                defaultParams().apply {
                    put(Params.NUM_BIN_TIMES, dateInfo.binTimesCount.toString())
                    put(Params.NUM_CLASSIC_TIMES, dateInfo.classicTimesCount.toString())
                    // A present Instant prints as ISO-8601, and a null one prints the literal
                    // string "null" through Kotlin's nullable toString.
                    put(Params.FIRST_AVAILABLE, dateInfo.firstAvailableTime.toString())
                }
            )
        }
        // Runs after the impression is queued, so the trace ends at the same point the load is
        // reported.
        tracerCache.trackBrokerageTourCheckoutLoadStop()
    }

    fun onTimeClick(selectedTime: Instant, isBin: Boolean) {
        trackingController.trackClick {
            section(Section.TIME_PICKER)
            // The isBin flag alone chooses between the bin and classic targets.
            target(if (isBin) Target.BIN_TIME else Target.CLASSIC_TIME)
            params(
                defaultParams().apply {
                    put("selected_time", selectedTime.toString())
                }
            )
        }
    }

    /** A click on the time dropdown (the older checkout's date step, fragment/BtcViewModel's host). */
    fun onDropDownClick() {
        // Sends no params, not even defaultParams, unlike the other clicks.
        trackingController.trackClick {
            section(Section.TIME_PICKER)
            target(Target.DROPDOWN_TIME)
        }
    }

    /**
     * Sends the same three params as onDataLoad, but as a click and without ending the trace.
     */
    fun onDateClick(dateInfo: BtcDateInfo) {
        trackingController.trackClick {
            section(Section.TIME_PICKER)
            target(Target.DATE)
            params(
                defaultParams().apply {
                    put(Params.NUM_BIN_TIMES, dateInfo.binTimesCount.toString())
                    put(Params.NUM_CLASSIC_TIMES, dateInfo.classicTimesCount.toString())
                    put(Params.FIRST_AVAILABLE, dateInfo.firstAvailableTime.toString())
                }
            )
        }
    }

    /**
     * click_result is always "success". selected_time_type is "bin" or "classic", depending only
     * on isBin.
     */
    fun onCtaClick(numHomes: Int, isBin: Boolean, nextScreen: BtcRouteScreen) {
        trackingController.trackClick {
            section("sticky_footer")
            target("next_button")
            params(
                defaultParams().apply {
                    // Page track name from nextScreen
                    put("next_stage", nextScreen.getPageTrackerName())
                    put("click_result", "success")
                    put("num_homes", numHomes.toString())
                    put("selected_time_type", if (isBin) "bin" else "classic")
                }
            )
        }
    }

    /**
     * Sends section and target only, with no params.
     */
    fun onSubmitClick() {
        trackingController.trackClick {
            section("sticky_footer")
            target("submit_button")
        }
    }

    /**
     * Each of these helpers sends a distinct target to onFlowErrorImpression. Only
     * onErrorFetchingBinDates can forward a message, which defaults to null.
     */
    fun onNoDatesAvailableImpression() {
        onFlowErrorImpression(Target.NO_DATES_AVAILABLE)
    }

    fun onErrorFetchingBinDates(errorMessage: String? = null) {
        onFlowErrorImpression(Target.FETCH_BIN_TIMES, errorMessage)
    }

    fun onListingIdNull() {
        onFlowErrorImpression(Target.LISTING_ID_NULL)
    }

    fun onAvailableBinTourDaysNull() {
        onFlowErrorImpression(Target.AVAILABLE_BIN_TIMES_NULL)
    }

    fun onStartDateNull() {
        onFlowErrorImpression(Target.START_DATE_NULL)
    }
}
