/*
 * Drives a premium listing section through two Compose states: premierUiState, which comes from
 * the use case's LDP state stream, and tourUiState, which is rebuilt from a tour date picker view
 * model. The picker is observed only from the success callback, so its observer always reads an
 * already loaded premier state. Click handlers post one-off events through a LiveEventProcessor,
 * usually only when the aaq state is the Premier variant, and every click handler also calls the
 * tracker. An assisted factory supplies the home and the picker view model, and onCleared detaches
 * the picker observer.
 */
package com.garraro.android.feature.ldp.viewmodels

import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.viewmodel.UiState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import com.garraro.android.feature.ldp.rifttracker.PremierRiftTracker
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.extensions.toLocalTime
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.home.TourDatePickerViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Returns 0 when the state isn't loaded, isn't the Premier aaq variant or has no agent, and
 * trackers then receive 0 as agentProfileId.
 */
fun UiState<PremierLdpUseCase.State>.agentId(): Long {
    return premierAaqStateOrNull()?.askAnAgentResult?.agent?.id ?: 0
}

/**
 * Null for any non-loaded state or for a loaded non-Premier tour, so the tour handlers below
 * ignore taps in those cases.
 */
fun UiState<PremierLdpUseCase.TourState>.premierTourStateOrNull(): PremierLdpUseCase.TourState.Premier? {
    return if (this is UiState.DataLoaded) {
        this.data as? PremierLdpUseCase.TourState.Premier
    } else null
}

/**
 * Applies the same narrowing to the aaq part of the loaded premier state.
 */
fun UiState<PremierLdpUseCase.State>.premierAaqStateOrNull(): PremierLdpUseCase.AaqState.Premier? {
    return if (this is UiState.DataLoaded) {
        data?.aaqState as? PremierLdpUseCase.AaqState.Premier
    } else null
}

class PremierLdpViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    premierLdpUseCase: PremierLdpUseCase,
    private val premierLdpTracker: PremierRiftTracker,
    @Assisted home: IHome,
    @Assisted private val tourDatePickerViewModel: TourDatePickerViewModel,
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as Loading and changes only in the init subscription's error and success callbacks.
     */
    var premierUiState: UiState<PremierLdpUseCase.State> by mutableStateOf(UiState.Loading())
        private set
    /**
     * Stays Loading until the picker observer first runs, and afterward changes only through that
     * observer and the tour date and type handlers.
     */
    var tourUiState: UiState<PremierLdpUseCase.TourState> by mutableStateOf(UiState.Loading())
        private set

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Rebuilds tourUiState from each picker state, and any state other than Ready disables the
     * tour.
     */
    private val tourDatePickerObserver = Observer<TourDatePickerViewModel.State> { state ->
        when (state) {
            is TourDatePickerViewModel.State.Ready -> {
                // Converts each tour day's date to a LocalDate through toLocalTime, and an empty
                // result disables the tour below.
                val tourDays = state.datePickerData.tourDays.map { it.date.toLocalTime().toLocalDate() }
                // Is null when the premier state is not loaded, which also disables the tour.
                val currentTourState =
                    (premierUiState as? UiState.DataLoaded<PremierLdpUseCase.State>)?.data?.tourState

                // Needs at least one day and a Premier tour variant. For days [A, B], it builds a
                // Premier state from those days, day A, the picker's zone, 0 and the aaq phone
                // number, or null if aaq isn't Premier.
                tourUiState = if (tourDays.isNotEmpty() && currentTourState is PremierLdpUseCase.TourState.Premier) {
                    UiState.DataLoaded(
                        PremierLdpUseCase.TourState.Premier(
                            tourDays,
                            tourDays.first(),
                            state.datePickerData.zoneId,
                            0,
                            premierUiState.premierAaqStateOrNull()?.phoneNumber,
                        ),
                    )
                } else {
                    UiState.Disabled()
                }
            }
            is TourDatePickerViewModel.State.Scheduled -> {
                // A scheduled tour disables the section, the same as any unrecognized state below.
                tourUiState = UiState.Disabled()
            }
            else -> {
                tourUiState = UiState.Disabled()
            }
        }
    }

    init {
        // The observer is attached inside success, so picker updates never build tour state before
        // premierUiState is loaded. If no load succeeds, errors are stored and logged and
        // tourUiState stays Loading.
        subscribeScoped(
            observable = premierLdpUseCase.getLdpState(home),
            error = {
                premierUiState = UiState.Error(it)
                Logger.exception(it)
            },
            success = {
                premierUiState = UiState.DataLoaded(it)
                tourDatePickerViewModel.state.observeForever(tourDatePickerObserver)
            },
        )
        premierLdpTracker.setPageNameProvider { "ldp" }
    }

    override fun onCleared() {
        // It's ok to remove observer that's never added
        tourDatePickerViewModel.state.removeObserver(tourDatePickerObserver)
        // Detaches before super.onCleared; an observeForever observer otherwise stays registered
        // and keeps writing this view model's tour state.
        super.onCleared()
    }

    fun setTrackerImpressionParams(params: Map<String, String>) {
        premierLdpTracker.setImpressionParams(params)
    }

    fun onBannerImpression() {
        // A banner impression also records the details page impression, in that order.
        premierLdpTracker.trackDetailsPageImpression()
        premierLdpTracker.trackBannerImpression()
    }

    fun onBannerClick() {
        // Posted regardless of load state, before tracking.
        _events.postEvent(Event.BannerClicked)
        premierLdpTracker.trackBannerClick()
    }

    fun onAaqImpression() {
        premierLdpTracker.trackAaqImpression()
    }

    /**
     * The tracker call runs even when no event is posted, and reports agent id 0 when aaq isn't a
     * loaded Premier state. The submit and call handlers below follow the same pattern.
     */
    fun onAaqHeaderClick() {
        (premierUiState as? UiState.DataLoaded<PremierLdpUseCase.State>)?.let { premierState ->
            premierState.postEventWithAaaIfAble { askAnAgentResult ->
                Event.Aaq.HeaderClicked(askAnAgentResult)
            }
        }
        premierLdpTracker.trackAaqAgentProfileClick(
            viaButton = false,
            agentProfileId = premierUiState.agentId(),
        )
    }

    fun onAaqSubmitClick() {
        (premierUiState as? UiState.DataLoaded<PremierLdpUseCase.State>)?.let { premierState ->
            premierState.postEventWithAaaIfAble { askAnAgentResult ->
                Event.Aaq.SubmitClicked(askAnAgentResult)
            }
        }
        premierLdpTracker.trackAaqGetInTouchCtaClick(
            viaButton = false,
            agentProfileId = premierUiState.agentId(),
        )
    }

    fun onAaqPhoneCallClick() {
        (premierUiState as? UiState.DataLoaded<PremierLdpUseCase.State>)?.let { premierState ->
            premierState.postEventWithAaaIfAble { askAnAgentResult ->
                Event.Aaq.PhoneCallClicked(askAnAgentResult)
            }
        }
        premierLdpTracker.trackAaqCallClick(
            viaButton = false,
            agentProfileId = premierUiState.agentId(),
        )
    }

    fun onTourImpression() {
        premierLdpTracker.trackTourImpression()
    }

    /**
     * Updates only a loaded Premier tour, while the date click is tracked either way.
     */
    fun onTourDateClick(date: LocalDate) {
        tourUiState.premierTourStateOrNull()?.let {
            tourUiState = UiState.DataLoaded(it.copy(selectedDate = date))
        }
        premierLdpTracker.trackTourDateClick()
    }

    /**
     * Index 1 is the button treated as video chat here and in isVideoTour, and other indices are
     * stored without extra tracking.
     */
    fun onTourTypeClick(buttonIndex: Int) {
        tourUiState.premierTourStateOrNull()?.let {
            tourUiState = UiState.DataLoaded(it.copy(selectedTourButtonIndex = buttonIndex))
        }
        if (buttonIndex == 1) {
            premierLdpTracker.trackTourViaVideoChatClick()
        }
    }

    /**
     * Falls back to the system zone, then to the current time. Without a Premier tour, the event
     * carries ZonedDateTime.now(). With selected date D, it carries D at start of day in the
     * picker's zone.
     */
    fun onScheduleClick() {
        val selectedDate = tourUiState.premierTourStateOrNull()?.selectedDate
        val zoneId = tourUiState.premierTourStateOrNull()?.zoneId ?: ZoneId.systemDefault()
        val zonedDateTime = selectedDate?.atStartOfDay(zoneId) ?: ZonedDateTime.now()

        _events.postEvent(Event.Tour.ScheduleClicked(zonedDateTime))
        premierLdpTracker.trackTourScheduleTourCtaClick()
    }

    /**
     * Posts AaqClicked only when aaq is Premier, and the lambda takes no argument, so nothing from
     * the aaq result is used.
     */
    fun onAskAQuestionClick() {
        (premierUiState as? UiState.DataLoaded<PremierLdpUseCase.State>)?.let { premierState ->
            premierState.postEventWithLocationIfAble {
                Event.Tour.AaqClicked
            }
        }
        premierLdpTracker.trackTourAaqClick()
    }

    /**
     * Posts PhoneCallClicked only when the aaq result has a phone number, and a null number posts
     * nothing but the click is still tracked.
     */
    fun onCallClick() {
        (premierUiState as? UiState.DataLoaded<PremierLdpUseCase.State>)?.let { premierState ->
            premierState.postEventWithAaaIfAble { askAnAgentResult ->
                askAnAgentResult.phoneNumber?.let { phoneNumber ->
                    Event.Tour.PhoneCallClicked(phoneNumber)
                }
            }
        }
        premierLdpTracker.trackTourCallClick()
    }

    /**
     * True only for a loaded Premier tour whose selected button index is 1.
     */
    fun isVideoTour(): Boolean {
        return tourUiState.premierTourStateOrNull()?.selectedTourButtonIndex == 1
    }

    /**
     * Shared guard for aaq handlers: the constructor runs only for the Premier aaq variant, and a
     * null return from it skips posting.
     */
    private fun UiState.DataLoaded<PremierLdpUseCase.State>.postEventWithAaaIfAble(eventConstructor: (AskAnAgentResult) -> Event?) {
        val aaqState = data.aaqState
        if (aaqState is PremierLdpUseCase.AaqState.Premier) {
            eventConstructor(aaqState.askAnAgentResult)?.let {
                _events.postEvent(it)
            }
        }
    }

    /**
     * Applies the same guard as above, but the constructor receives no argument.
     */
    private fun UiState.DataLoaded<PremierLdpUseCase.State>.postEventWithLocationIfAble(eventConstructor: () -> Event?) {
        val aaqState = data.aaqState
        if (aaqState is PremierLdpUseCase.AaqState.Premier) {
            eventConstructor()?.let {
                _events.postEvent(it)
            }
        }
    }

    /**
     * One-off events for the view. Aaq events carry the whole ask-an-agent result, while tour
     * events carry only a time or a phone number.
     */
    sealed class Event {
        object BannerClicked : Event()

        sealed class Tour : Event() {
            data class ScheduleClicked(val zonedDateTime: ZonedDateTime) : Tour()
            data class PhoneCallClicked(val phoneNumber: String) : Tour()
            object AaqClicked : Tour()
        }

        sealed class Aaq(open val askAnAgentResult: AskAnAgentResult) : Event() {
            data class HeaderClicked(override val askAnAgentResult: AskAnAgentResult) : Aaq(askAnAgentResult)
            data class SubmitClicked(override val askAnAgentResult: AskAnAgentResult) : Aaq(askAnAgentResult)
            data class PhoneCallClicked(override val askAnAgentResult: AskAnAgentResult) : Aaq(askAnAgentResult)
        }
    }

    /**
     * Takes the home and picker view model at creation, while the other constructor parameters are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome, tourDatePickerViewModel: TourDatePickerViewModel): PremierLdpViewModel
    }
}
