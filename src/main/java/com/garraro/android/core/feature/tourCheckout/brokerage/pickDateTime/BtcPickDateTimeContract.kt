/*
 * Defines the pick-date-time screen's contract: a sealed state hierarchy, one side effect, and the
 * callbacks the view sends back. Each state implements both TcViewState and the matching
 * TcPickDateTimeState subtype, so shared tour-checkout code can render them. Loaded carries the
 * date and time lists, the current selections, scroll flags, label ids and CTA text.
 * Effect.CtaClick carries the chosen time out of the screen.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTimeState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel
import java.time.LocalDate

object BtcPickDateTimeContract {
    sealed class State : TcViewState, TcPickDateTimeState {
        object Loading : State(), TcPickDateTimeState.Loading

        object Error : State(), TcPickDateTimeState.Error

        /**
         * Only isDropdownExperiment is not an override, so code that sees this only as
         * TcPickDateTimeState.Loaded cannot read it.
         */
        data class Loaded(
            override val dates: List<LocalDate>,
            override val selectedDate: LocalDate,
            override val times: List<BtcTourTimeDisplayModel>,
            override val selectedTime: BtcTourTimeDisplayModel,
            override val shouldScrollToSelectedTime: Boolean,
            override val shouldScrollToSelectedDate: Boolean,
            override val showGuaranteedAgentAvailability: Boolean,
            val isDropdownExperiment: Boolean,
            override val timeState: BtcTimeState,
            override val dateLabelId: Int,
            override val timeLabelId: Int,
            override val ctaText: String,
        ) : State(), TcPickDateTimeState.Loaded

        object NoDatesTimesAvailable : State(), TcPickDateTimeState.NoDatesTimesAvailable
    }

    sealed class Effect : TcViewSideEffect {
        data class CtaClick(
            val selectedTime: BtcTourTimeDisplayModel,
        ) : Effect()
    }

    /**
     * onCtaClick takes no argument, while Effect.CtaClick carries the selected time.
     */
    interface ViewContract {
        fun onCtaClick()

        fun onDateClick(date: LocalDate)

        fun onTimeClick(time: BtcTourTimeDisplayModel)

        fun onDropdownClick()

        fun onDateTimeErrorRetry()

        fun onOkTimeLoadingErrorClick()
    }
}
