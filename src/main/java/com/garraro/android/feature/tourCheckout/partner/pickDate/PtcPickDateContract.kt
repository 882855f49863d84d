/*
 * Declares the pick-date step's contract: the states the screen renders, the single CTA effect it
 * reacts to, and the user events its handler must accept.
 */
package com.garraro.android.feature.tourCheckout.partner.pickDate

import com.garraro.android.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.feature.tourCheckout.base.arch.TcViewState

import java.time.LocalDate

object PtcPickDateContract {
    sealed class Effect : TcViewSideEffect {
        object CtaClick : Effect()
    }

    sealed class State : TcViewState {
        object Loading : State()
        /**
         * Loaded holds the full list of offered dates together with the chosen one, plus the
         * home's photo, price and address; only the photo URL may be null.
         */
        data class Loaded(
            val dates: List<LocalDate>,
            val selectedDate: LocalDate,
            val shouldScrollToSelectedDate: Boolean,
            val homePhotoUrl: String?,
            val homePrice: String,
            val homeAddress: String,
        ) : State()

        object Error : State()
        /**
         * Unlike Error, which has no payload, InvalidState carries a message string.
         */
        data class InvalidState(val message: String) : State()
    }

    interface ViewContract {
        fun onDateClick(date: LocalDate)
        fun onScrollDirection(scrollDirection: ScrollDirection)
        fun onDateErrorRetry()
        fun onCtaClick()
    }
}
