/*
 * Sends analytics events for the time-selection step of tour checkout, and every event is filed
 * under one page key through a single TrackingController. onShown and onDataLoaded send
 * impressions, while the other public methods send clicks tagged with section and target keys from
 * the private enums. The date and time events build their params with getDateTimeParams.
 * onDataLoaded and onDateClick also send a separate faParamsOverride map of yes/no flags built by
 * getFADataTimeParams.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import java.time.Instant
import javax.inject.Inject

class DateTimeRiftTracker @Inject constructor(
    private val tourUseCase: TourUseCase
) {
    /**
     * This lambda supplies the TimeSelect page key, so every event from this tracker is reported
     * under that page.
     */
    private val trackingController = TrackingController { Page.TimeSelect.key }

    fun onShown() {
        trackingController.trackImpression {
            // The inquiry source id is read from tourUseCase when the impression is built and is
            // sent in its toString form.
            params(
                mapOf(
                    "inquiry_source_id" to tourUseCase.getLastUsedTourInquirySourceId().toString()
                )
            )
        }
    }

    fun onBackPress() {
        trackingController.trackClick {
            section = Section.Header.key
            target = Target.BackButton.key
        }
    }

    fun onNextClick(isBin: Boolean) {
        trackingController.trackClick {
            section = Section.StickyFooter.key
            target = Target.NextButton.key
            // The two maps differ only in their last entry: params sends the count "1" under
            // num_homes, and faParamsOverride sends "single" under num_homes_type.
            params = mapOf(
                "click_result" to "success",
                "selected_time_type" to (if (isBin) "bin" else "classic"),
                "num_homes" to "1"
            )
            faParamsOverride = mapOf(
                "click_result" to "success",
                "selected_time_type" to (if (isBin) "bin" else "classic"),
                "num_homes_type" to "single"
            )
        }
    }

    /**
     * The Instant goes in through its toString, an ISO-8601 UTC timestamp. A new mutable map is
     * returned on each call, so onTimeClick can add selected_time without changing the params of
     * any other event.
     */
    internal fun getDateTimeParams(
        numBinTimes: Int,
        numClassicTimes: Int,
        firstAvailableDate: Instant
    ): MutableMap<String, String> {
        return mutableMapOf(
            "num_bin_times" to "$numBinTimes",
            "num_classic_times" to "$numClassicTimes",
            "first_available" to "$firstAvailableDate"
        )
    }

    /**
     * The counts become presence flags. For example, numBinTimes 0 and numClassicTimes 3 give
     * has_bin_times "false" and has_classic_time "true". Any count of zero or less reads as
     * "false".
     */
    private fun getFADataTimeParams(
        numBinTimes: Int,
        numClassicTimes: Int,
    ): Map<String, String> {
        return mapOf(
            "has_classic_time" to (numClassicTimes > 0).toString(),
            "has_bin_times" to (numBinTimes > 0).toString()
        )
    }

    fun onDataLoaded(
        numBinTimes: Int,
        numClassicTimes: Int,
        firstAvailableDate: Instant
    ) {
        trackingController.trackImpression {
            section = Section.TimePicker.key
            params = getDateTimeParams(
                numBinTimes = numBinTimes,
                numClassicTimes = numClassicTimes,
                firstAvailableDate = firstAvailableDate
            )
            // This sends the same params and flags as onDateClick, but as an impression, with no
            // target set.
            faParamsOverride = getFADataTimeParams(
                numBinTimes = numBinTimes,
                numClassicTimes = numClassicTimes,
            )
        }
    }

    fun onDateClick(
        numBinTimes: Int,
        numClassicTimes: Int,
        firstAvailableDate: Instant
    ) {
        trackingController.trackClick {
            section = Section.TimePicker.key
            target = Target.Date.key
            params = getDateTimeParams(
                numBinTimes = numBinTimes,
                numClassicTimes = numClassicTimes,
                firstAvailableDate = firstAvailableDate
            )
            faParamsOverride = getFADataTimeParams(
                numBinTimes = numBinTimes,
                numClassicTimes = numClassicTimes,
            )
        }
    }

    fun onTimeClick(
        numBinTimes: Int,
        numClassicTimes: Int,
        firstAvailableDate: Instant,
        selectedTime: Instant,
        isBin: Boolean
    ) {
        // Unlike onDateClick, this event sets no faParamsOverride.
        trackingController.trackClick {
            section = Section.TimePicker.key
            // The target tells the two kinds of time apart: isBin true gives "book_it_now_time",
            // and false gives "classic_time".
            target = (if (isBin) Target.BinTime.key else Target.ClassicTime.key)
            params = getDateTimeParams(
                numBinTimes = numBinTimes,
                numClassicTimes = numClassicTimes,
                firstAvailableDate = firstAvailableDate
            ).apply {
                put("selected_time", "$selectedTime")
            }
        }
    }

    /**
     * The enum keys are the exact strings sent in the events.
     */
    private enum class Page(val key: String) {
        TimeSelect("tour_checkout_time_select")
    }

    private enum class Section(val key: String) {
        Header("header"),
        TimePicker("time_picker"),
        StickyFooter("sticky_footer")
    }

    private enum class Target(val key: String) {
        BackButton("back_button"),
        Date("date"),
        BinTime("book_it_now_time"),
        ClassicTime("classic_time"),
        NextButton("next_button")
    }
}
