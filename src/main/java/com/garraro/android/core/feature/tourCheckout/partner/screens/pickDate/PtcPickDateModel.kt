/*
 * Defines the contract for the partner tour date-picking screen. It lists the states the screen
 * can render, the callbacks the UI forwards, and the navigation handler that submits the tour
 * request. Loaded carries the selectable dates, the current choice, a scroll flag, and summary
 * fields for the home.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate

import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.compose.TcScrollDirection
import java.time.LocalDate

object PtcPickDateModel {

    sealed class State : TcViewState {
        data object Loading : State()

        data object Error : State()

        /**
         * Unlike Error, this state carries a message string to show.
         */
        data class InvalidState(val message: String) : State()

        data class Loaded(
            val dates: List<LocalDate>,
            val selectedDate: LocalDate,
            val shouldScrollToSelectedDate: Boolean,
            val homePhotoUrl: String?,
            val homePrice: String,
            val homeAddress: String,
            val ctaTextId: Int
        ) : State()
    }

    interface UiHandler {
        fun onDateClick(date: LocalDate)
        fun onCtaClick()
        fun onScrollDirection(scrollDirection: TcScrollDirection)
        fun onDateErrorRetryClick()
    }

    interface FlowHandler : TcNavigationHandler {
        fun submitTourRequest()
    }
}
