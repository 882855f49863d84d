package com.garraro.android.core.util

import java.util.Calendar
import java.util.Date

/**
 * Calendar helpers used by the listing details and tour insight screens. Both read the dates in
 * the device's default time zone.
 */
object DateUtil {
    /**
     * The calendar year of date, e.g. 2020.
     */
    @JvmStatic
    fun getYearFromDate(date: Date): Int =
        Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

    /**
     * Whole calendar months from start to end: Jan 31 to Mar 30 is 1, Jan 31 to Mar 31 is 2. Negative
     * when end is before start.
     */
    @JvmStatic
    fun calculateMonthsBetween(start: Date, end: Date): Int {
        val from = Calendar.getInstance().apply { time = start }
        val to = Calendar.getInstance().apply { time = end }
        var months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 +
            (to.get(Calendar.MONTH) - from.get(Calendar.MONTH))
        // The last month counts only once its day of the month is reached.
        if (months > 0 && to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--
        }
        return months
    }

    /**
     * date moved by months calendar months (negative goes back), in the default time zone.
     */
    @JvmStatic
    fun calculateDateByAddingMonths(date: Date, months: Int): Date =
        Calendar.getInstance().apply {
            time = date
            add(Calendar.MONTH, months)
        }.time
}
