/*
 * Defines the pick-date-time screen's contract: a sealed State that also implements the shared
 * TcPickDateTimeState interfaces, a flow handler for going back, and navigation data that carries
 * the chosen time forward.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime

import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeState
import java.time.LocalDate

object BtcPickDateTimeModel {
    sealed class State : TcViewState, TcPickDateTimeState {
        /**
         * Loading, Error and NoDatesTimesAvailable are singletons, and each also implements the
         * matching sub-interface of the shared picker state.
         */
        object Loading : State(), TcPickDateTimeState.Loading
        object Error : State(), TcPickDateTimeState.Error
        object NoDatesTimesAvailable : State(), TcPickDateTimeState.NoDatesTimesAvailable
        /**
         * Overrides the shared loaded-state properties with brokerage types. Because selectedDate
         * and selectedTime are non-null, this state can only be built once at least one date and
         * one time exist.
         */
        data class Loaded(
            override val dates: List<LocalDate>,
            override val selectedDate: LocalDate,
            override val times: List<BtcTourTimeDisplayModel>,
            override val selectedTime: BtcTourTimeDisplayModel,
            override val shouldScrollToSelectedTime: Boolean,
            override val shouldScrollToSelectedDate: Boolean,
            override val showGuaranteedAgentAvailability: Boolean,
            override val timeState: BtcTimeState,
            override val dateLabelId: Int,
            override val timeLabelId: Int,
            override val ctaText: String
        ) : State(), TcPickDateTimeState.Loaded
    }

    interface FlowHandler : TcNavigationHandler {
        fun onNavigateBack()
    }

    /**
     * Carries only the selected time into the next step.
     */
    data class NavigationData(
        val selectedTime: BtcTourTimeDisplayModel
    ) : TcNavigationData
}
