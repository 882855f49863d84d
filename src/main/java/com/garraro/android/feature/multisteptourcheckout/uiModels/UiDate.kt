package com.garraro.android.feature.multisteptourcheckout.uiModels

import android.os.Parcelable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A simplified UI-friendly representation of a date that can be selected by a user
 *
 * UiDate is parcelable
 *
 * All fields are immutable
 *
 * @property localDate: A representation of a date without an associated timezone (e.g. 2021-07-05 for July 5, 2021)
 * @property timeList: list of [UiTime] that will be displayed for this date
 * @property preSelected: flag that indicates that this date is preselected
 * @property apiStr: the string representation that will be sent in the API call
 */

@Parcelize
data class UiDate constructor(
    val localDate: LocalDate,
    val timeList: List<UiTime> = listOf(),
    val preSelected: Boolean = false,
    val apiStr: String? = null
) : Parcelable {
    /**
     * These getters have no backing field, so nothing is parceled; they are recomputed from
     * localDate. In an English locale, 2021-07-05 gives "Monday", "5", "Jul", "Mon, Jul 5" and
     * "7/5".
     */
    @IgnoredOnParcel
    val dayOfWeek: String
        get() = dayOfWeekFormatter.format(localDate)

    @IgnoredOnParcel
    val day: String
        get() = dayFormatter.format(localDate)

    @IgnoredOnParcel
    val month: String
        get() = monthFormatter.format(localDate)

    @IgnoredOnParcel
    val formattedDate: String
        get() = dateFormatter.format(localDate)

    @IgnoredOnParcel
    val shortFormattedDate: String
        get() = shortDateFormatter.format(localDate)

    /**
     * Each time counts toward exactly one of binTimeCount and classicTimeCount, so they sum to
     * timeList.size. An empty list gives 0 for both.
     */
    @IgnoredOnParcel
    val binTimeCount: Int
        get() = timeList.count { it.isBin }

    @IgnoredOnParcel
    val classicTimeCount: Int
        get() = timeList.count { !it.isBin }

    /**
     * ofPattern takes the default locale when a formatter is built, so each lazy formatter keeps
     * the locale from its first use.
     */
    companion object {

        // Cache the formatters as lazy static variables
        private val dayOfWeekFormatter: DateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern("EEEE")
        }

        private val dayFormatter: DateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern("d")
        }

        private val monthFormatter: DateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern("MMM")
        }

        private val dateFormatter: DateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern("E, MMM d")
        }

        private val shortDateFormatter: DateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern("M/d")
        }
    }
}
