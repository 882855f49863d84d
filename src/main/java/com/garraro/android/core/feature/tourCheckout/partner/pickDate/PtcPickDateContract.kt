/*
 * Defines the pick-date step's contract: the states the screen can show, the user actions the view
 * model handles, and the effect it emits. Loaded carries the dates, the selection, a scroll flag
 * and the home's display fields. InvalidState carries a message.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import java.time.LocalDate

object PtcPickDateContract {

    sealed class State : TcViewState {
        object Loading : State()

        data class Loaded(
            val dates: List<LocalDate>,
            val selectedDate: LocalDate,
            val shouldScrollToSelectedDate: Boolean,
            val homePhotoUrl: String?,
            val homePrice: String,
            val homeAddress: String
        ) : State()

        object Error : State()

        data class InvalidState(val message: String) : State()
    }

    interface ViewContract {
        fun onDateClick(date: LocalDate)
        fun onDateErrorRetry()
        fun onScrollDirection(scrollDirection: ScrollDirection)
        fun onCtaClick()
    }

    sealed class Effect : TcViewSideEffect {
        /**
         * The destination collects this and calls its navigation callback, so the flow decides the
         * next step.
         */
        object CtaClick : Effect()
    }
}
