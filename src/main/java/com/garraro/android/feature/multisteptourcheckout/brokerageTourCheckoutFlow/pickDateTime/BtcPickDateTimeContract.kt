/*
 * Describes the date-and-time picking screen as three sealed hierarchies: Event carries user input
 * in, State describes what to render, and Effect carries a one-off outcome out. Each hierarchy is
 * closed, so a `when` over it can cover every case without an else branch.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime

import androidx.annotation.StringRes
import java.time.LocalDate

object BtcPickDateTimeContract {
    sealed class State {
        object Loading : State()

        /**
         * The only state that carries data; the selected date and time are non-nullable, so a
         * value of each is needed to build it.
         */
        data class Loaded(
            val dates: List<LocalDate>,
            val selectedDate: LocalDate,
            val times: List<BtcfTourTimeDisplayModel>,
            val selectedTime: BtcfTourTimeDisplayModel,
            val shouldScrollToSelectedTime: Boolean,
            val shouldScrollToSelectedDate: Boolean,
            val showGuaranteedAgentAvailability: Boolean,
            val timeState: BtcfTimeState,
            @StringRes val dateLabelId: Int,
            @StringRes val timeLabelId: Int,
            val ctaText: String,
        ) : State()

        object Error : State()

        object NoDatesTimesAvailable : State()
    }

    sealed class Event {
        data class OnDateClick(val date: LocalDate) : Event()

        data class OnTimeClick(val time: BtcfTourTimeDisplayModel) : Event()

        object OnCtaClick : Event()

        object OnOkTimeLoadingErrorClick : Event()

        object OnDateTimeErrorRetry : Event()
    }

    sealed class Effect {
        /**
         * Carries the chosen time itself, so the receiver does not need to read the current State.
         */
        data class CtaClick(val selectedTime: BtcfTourTimeDisplayModel) : Effect()
    }
}
