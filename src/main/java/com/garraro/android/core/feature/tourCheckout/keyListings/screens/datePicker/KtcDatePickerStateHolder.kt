/*
 * Keeps the date-and-time picker screen's state in one StateFlow and changes it only through
 * reduce, which turns each Mutation into a new State. The Show mutations replace the whole state.
 * The Update mutations copy the current Loaded state and are silently dropped while the screen is
 * Loading, Error or NoDatesTimesAvailable. Callers must therefore send ShowLoaded before any date,
 * time or CTA update can take effect.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker

import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTimeState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KtcDatePickerStateHolder {
    sealed class State : TcPickDateTimeState {
        object Loading : State(), TcPickDateTimeState.Loading
        object Error : State(), TcPickDateTimeState.Error
        object NoDatesTimesAvailable : State(), TcPickDateTimeState.NoDatesTimesAvailable

        /**
         * Only this state carries picker data; the experiment, confirmation and dialog flags
         * default to false unless the caller building it for ShowLoaded sets them.
         */
        data class Loaded(
            override val dates: List<LocalDate>,
            override val selectedDate: LocalDate,
            override val times: List<BtcTourTimeDisplayModel>,
            override val selectedTime: BtcTourTimeDisplayModel,
            override val shouldScrollToSelectedTime: Boolean,
            override val shouldScrollToSelectedDate: Boolean,
            override val showGuaranteedAgentAvailability: Boolean = false,
            val isDropdownExperiment: Boolean = false,
            override val timeState: BtcTimeState,
            override val dateLabelId: Int,
            override val timeLabelId: Int,
            override val ctaText: String,
            val hasConfirmedSubmission: Boolean = false,
            val showSubmitConfirmationDialog: Boolean = false
        ) : State(), TcPickDateTimeState.Loaded {
            /**
             * Gives midnight of the selected day in the device's default zone, so the same date
             * maps to a different instant if the zone setting changes.
             */
            fun getSelectedDateInstant(): Instant {
                return selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
            }

            /**
             * Reads the instant from the selected time model itself, so no zone conversion is
             * applied here.
             */
            fun getSelectedTimeInstant(): Instant {
                return selectedTime.date.toInstant()
            }
        }
    }

    sealed class Mutation {
        data object ShowLoading : Mutation()
        data object ShowError : Mutation()

        data object ShowNoDatesTimesAvailable : Mutation()
        data class ShowLoaded(
            val loaded: State.Loaded
        ) : Mutation()

        /**
         * Bundles the date with its times list and chosen time so all of them reach collectors in
         * a single emission.
         */
        data class UpdateSelectedDate(
            val selectedDate: LocalDate,
            val times: List<BtcTourTimeDisplayModel>,
            val selectedTime: BtcTourTimeDisplayModel,
            val shouldScrollToSelectedTime: Boolean,
            val timeState: BtcTimeState
        ) : Mutation()

        data class UpdateSelectedTime(
            val selectedTime: BtcTourTimeDisplayModel,
            val shouldScrollToSelectedTime: Boolean
        ) : Mutation()

        data class UpdateCtaText(val ctaText: String) : Mutation()
    }

    /**
     * Starts as Loading, so collectors see that state until a Show mutation arrives.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Loading)
    val state: StateFlow<State> = _state
    /**
     * Null for every non-Loaded state; the update branches in reduce use this to skip their work.
     */
    val loadedStateValue: State.Loaded? get() = state.value as? State.Loaded

    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.ShowLoading -> {
                _state.value = State.Loading
            }
            is Mutation.ShowError -> {
                _state.value = State.Error
            }
            is Mutation.ShowNoDatesTimesAvailable -> {
                _state.value = State.NoDatesTimesAvailable
            }
            is Mutation.ShowLoaded -> {
                _state.value = mutation.loaded
            }
            is Mutation.UpdateSelectedDate -> {
                // Changing the date also clears shouldScrollToSelectedDate, so the date list
                // scrolls only for a value supplied through ShowLoaded; labels and ctaText carry
                // over.
                loadedStateValue?.let {
                    _state.value = it.copy(
                        selectedDate = mutation.selectedDate,
                        times = mutation.times,
                        selectedTime = mutation.selectedTime,
                        shouldScrollToSelectedTime = mutation.shouldScrollToSelectedTime,
                        shouldScrollToSelectedDate = false,
                        timeState = mutation.timeState
                    )
                }
            }
            is Mutation.UpdateSelectedTime -> {
                // Keeps the current times list and date, changing only the chosen time and the
                // scroll flags.
                loadedStateValue?.let {
                    _state.value = it.copy(
                        selectedTime = mutation.selectedTime,
                        shouldScrollToSelectedTime = mutation.shouldScrollToSelectedTime,
                        shouldScrollToSelectedDate = false
                    )
                }
            }
            is Mutation.UpdateCtaText -> {
                // Changes only the button text; all selections and flags stay as they were.
                loadedStateValue?.let {
                    _state.value = it.copy(
                        ctaText = mutation.ctaText
                    )
                }
            }
        }
    }
}
