/*
 * Wraps a date with its available times and formats its parts for display through shared
 * formatters.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Parcelize
data class UiDate(
    val localDate: LocalDate,
    val timeList: List<UiTime> = emptyList(),
    val preSelected: Boolean = false,
    val apiStr: String? = null,
) : Parcelable {
    val dayOfWeek: String get() = dayOfWeekFormatter.format(localDate)
    val day: String get() = dayFormatter.format(localDate)
    val month: String get() = monthFormatter.format(localDate)
    val formattedDate: String get() = dateFormatter.format(localDate)
    /**
     * For example, March 5 formats as 3/5.
     */
    fun getShortFormattedDate(): String = shortDateFormatter.format(localDate)
    /**
     * The two counts split timeList by isBin, so they sum to its size and are both zero when the
     * list is empty.
     */
    fun getBinTimeCount(): Int = timeList.count { it.isBin }
    fun getClassicTimeCount(): Int = timeList.count { !it.isBin }

    /**
     * The formatters are built lazily and shared by all instances, and ofPattern takes the default
     * locale at that moment.
     */
    companion object {
        private val dayOfWeekFormatter by lazy { DateTimeFormatter.ofPattern("EEEE") }
        private val dayFormatter by lazy { DateTimeFormatter.ofPattern("d") }
        private val monthFormatter by lazy { DateTimeFormatter.ofPattern("MMM") }
        private val dateFormatter by lazy { DateTimeFormatter.ofPattern("E, MMM d") }
        private val shortDateFormatter by lazy { DateTimeFormatter.ofPattern("M/d") }
    }

}
