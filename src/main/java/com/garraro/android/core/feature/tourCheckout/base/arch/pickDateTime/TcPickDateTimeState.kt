/*
 * Describes the date and time picker as one of four states. Only Loaded carries data: selectable
 * dates and times, current selections, label resource ids, call-to-action text and scroll flags.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTimeState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel

import java.time.LocalDate

interface TcPickDateTimeState {
    interface Loading : TcPickDateTimeState

    interface Loaded : TcPickDateTimeState {
        val ctaText: String
        val showGuaranteedAgentAvailability: Boolean
        val dates: List<LocalDate>
        val dateLabelId: Int
        /**
         * Null when no date is selected.
         */
        val selectedDate: LocalDate?
        val shouldScrollToSelectedDate: Boolean
        val times: List<BtcTourTimeDisplayModel>
        val timeLabelId: Int
        val selectedTime: BtcTourTimeDisplayModel?
        val shouldScrollToSelectedTime: Boolean
        val timeState: BtcTimeState
    }

    interface Error : TcPickDateTimeState

    interface NoDatesTimesAvailable : TcPickDateTimeState
}
