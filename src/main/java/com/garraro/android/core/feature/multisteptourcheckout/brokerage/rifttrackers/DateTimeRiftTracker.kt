/*
 * Sends analytics impressions and clicks for the tour checkout time-selection page through one
 * TrackingController whose page key is always Page.TimeSelect. Each public handler fills an event
 * with section and target keys from the private enums and string parameters. The date and time
 * handlers share getDateTimeParams for the counts and first available time, and the load and date
 * handlers add getFADataTimeParams as faParamsOverride. onShown reads the inquiry source id from
 * TourUseCase at the moment it is called.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import java.time.Instant
import javax.inject.Inject

class DateTimeRiftTracker @Inject constructor(
    private val tourUseCase: TourUseCase
) {

    /**
     * The lambda supplies the page key, so every event from this tracker carries the time-select
     * page.
     */
    private val trackingController = TrackingController{Page.TimeSelect.key}

    fun onShown() {
        trackingController.trackImpression {
            params(
                mapOf(
                    "inquiry_source_id" to tourUseCase.lastUsedTourInquirySourceId.toString()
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

    /**
     * Both maps carry the same click_result and selected_time_type, but the home count differs in
     * form: params has "num_homes" set to "1", while the override has "num_homes_type" set to
     * "single".
     */
    fun onNextClick(isBin: Boolean) {
        trackingController.trackClick {
            section = Section.StickyFooter.key
            target = Target.NextButton.key
            params = mapOf(
                "click_result" to "success",
                "selected_time_type" to if (isBin) "bin" else "classic",
                "num_homes" to "1",
            )
            faParamsOverride = mapOf(
                "click_result" to "success",
                "selected_time_type" to if (isBin) "bin" else "classic",
                "num_homes_type" to "single"
            )
        }
    }

    /**
     * Returns a mutable map so that onTimeClick can add selected_time before sending. Every value
     * is a string, and the Instant is in its ISO-8601 text form.
     */
    internal fun getDateTimeParams(
        binTimesCount: Int,
        classTimesCount: Int,
        firstAvailableTime: Instant,
    ): MutableMap<String, String> {
        return mutableMapOf(
            "num_bin_times" to binTimesCount.toString(),
            "num_classic_times" to classTimesCount.toString(),
            "first_available" to firstAvailableTime.toString(),
        )
    }

    /**
     * Reduces the counts to flags. For example, bin 2 and classic 0 give has_bin_times "true" and
     * has_classic_time "false". Any count of zero or below reads as "false".
     */
    private fun getFADataTimeParams(binTimesCount: Int, classTimesCount: Int) = mapOf(
        "has_classic_time" to (classTimesCount > 0).toString(),
        "has_bin_times" to (binTimesCount > 0).toString(),
    )

    fun onDataLoaded(
        binTimesCount: Int,
        classTimesCount: Int,
        firstAvailableTime: Instant,
    ) {
        trackingController.trackImpression {
            section = Section.TimePicker.key
            params = getDateTimeParams(
                binTimesCount,
                classTimesCount,
                firstAvailableTime,
            )
            faParamsOverride = getFADataTimeParams(binTimesCount, classTimesCount)
        }
    }

    fun onDateClick(
        binTimesCount: Int,
        classicTimesCount: Int,
        firstAvailableTime: Instant,
    ) {
        trackingController.trackClick {
            section = Section.TimePicker.key
            target = Target.Date.key
            params = getDateTimeParams(
                binTimesCount,
                classicTimesCount,
                firstAvailableTime
            )
            faParamsOverride = getFADataTimeParams(binTimesCount, classicTimesCount)
        }
    }

    fun onTimeClick(
        binTimesCount: Int,
        classicTimesCount: Int,
        firstAvailableTime: Instant,
        selectedTime: Instant,
        isBin: Boolean,
    ) {
        trackingController.trackClick {
            section = Section.TimePicker.key
            // The target comes from isBin, so bin and classic picks are reported as different
            // targets.
            target = if (isBin) Target.BinTime.key else Target.ClassicTime.key

            // This local shadows the builder's params property, which is why the assignment below
            // must use this.params.
            val params = getDateTimeParams(
                binTimesCount,
                classicTimesCount,
                firstAvailableTime
            )

            params["selected_time"] = selectedTime.toString()

            this.params = params
        }
    }

    private enum class Page(val key: String) {
        TimeSelect("tour_checkout_time_select")
    }

    private enum class Section(val key: String) {
        Header("header"),
        TimePicker("time_picker"),
        StickyFooter("sticky_footer"),
    }

    private enum class Target(val key: String) {
        BackButton("back_button"),
        Date("date"),
        BinTime("book_it_now_time"),
        ClassicTime("classic_time"),
        NextButton("next_button"),
    }
}
