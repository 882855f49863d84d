/*
 * Supplies a fixed list of eight hourly times, 11:00 through 18:00, as a function object that
 * builds a fresh list on each call.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import java.time.LocalDateTime

internal object SampleTimeList : () -> List<UiTime> {

    /**
     * All entries share the date 2000-01-01, so only the time part differs between them.
     */
    override fun invoke() =
        listOf(
            UiTime(
                LocalDateTime.parse("2000-01-01T11:00:00"),
                null,
                true
            ),
            UiTime(LocalDateTime.parse("2000-01-01T12:00:00")),
            UiTime(LocalDateTime.parse("2000-01-01T13:00:00")),
            UiTime(LocalDateTime.parse("2000-01-01T14:00:00")),
            UiTime(LocalDateTime.parse("2000-01-01T15:00:00")),
            UiTime(LocalDateTime.parse("2000-01-01T16:00:00")),
            UiTime(LocalDateTime.parse("2000-01-01T17:00:00")),
            UiTime(LocalDateTime.parse("2000-01-01T18:00:00")),
        )
}
