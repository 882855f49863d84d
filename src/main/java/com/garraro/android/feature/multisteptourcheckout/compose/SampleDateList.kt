/*
 * Supplies a fixed list of five consecutive dates as a function object; only the first date
 * carries a time list, and the others are built from the date alone.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import java.time.LocalDate

internal object SampleDateList : () -> List<UiDate> {

    /**
     * Dates are parsed on every call, so each invocation returns a new list.
     */
    override fun invoke() = listOf(
        UiDate(
            LocalDate.parse("2023-06-22"),
            sampleTimeList
        ),
        UiDate(LocalDate.parse("2023-06-23")),
        UiDate(LocalDate.parse("2023-06-24")),
        UiDate(LocalDate.parse("2023-06-25")),
        UiDate(LocalDate.parse("2023-06-26")),
    )
}
