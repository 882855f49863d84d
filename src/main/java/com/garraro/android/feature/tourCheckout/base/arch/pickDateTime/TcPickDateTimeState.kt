/*
 * Describes the date-and-time picker screen as Loading, Loaded, NoDatesTimesAvailable or Error.
 * Loaded carries the selectable dates and times, the current selections, the CTA text, label ids
 * and flags that tell the view whether to scroll to the selection.
 */
package com.garraro.android.feature.tourCheckout.base.arch.pickDateTime

import com.garraro.android.feature.tourCheckout.brokerage.pickDateTime.BtcTimeState
import com.garraro.android.feature.tourCheckout.brokerage.pickDateTime.BtcTourTimeDisplayModel

import java.time.LocalDate

interface TcPickDateTimeState {
    interface Loading : TcPickDateTimeState

    interface Loaded : TcPickDateTimeState {
        val dates: List<LocalDate>
        /**
         * Null means no date is selected; selectedTime follows the same rule.
         */
        val selectedDate: LocalDate?
        val times: List<BtcTourTimeDisplayModel>
        val ctaText: String
        val selectedTime: BtcTourTimeDisplayModel?
        val timeState: BtcTimeState
        val dateLabelId: Int
        val timeLabelId: Int
        /**
         * These scroll flags are kept apart from the selections, so a selection can change without
         * the list being scrolled to it.
         */
        val shouldScrollToSelectedDate: Boolean
        val shouldScrollToSelectedTime: Boolean
        val showGuaranteedAgentAvailability: Boolean
    }

    interface NoDatesTimesAvailable: TcPickDateTimeState

    interface Error: TcPickDateTimeState
}
