/*
 * Drives the Premier listing-page banner, ask-an-agent and tour sections from one
 * PremierLdpUseCase state. That state is loaded once at creation and again on every login event,
 * and it is held in Compose state as premierUiState. After the first load succeeds, the view model
 * observes the injected tour date picker and derives tourUiState from the picker and the loaded
 * state. UI callbacks change the tour selection, post Events for the screen and report each
 * interaction to PremierRiftTracker. The picker observer is registered with observeForever and
 * removed in onCleared.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.viewmodel.UiState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.rifttracker.PremierRiftTracker
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.extensions.toLocalTime
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

/**
 * Gives a value only when data is loaded and its aaqState is the Premier case; any other UiState
 * or aaqState gives null.
 */
fun UiState<PremierLdpUseCase.State>.premierAaqStateOrNull(): PremierLdpUseCase.AaqState.Premier? =
    (this as? UiState.DataLoaded)?.data?.aaqState as? PremierLdpUseCase.AaqState.Premier

fun UiState<PremierLdpUseCase.TourState>.premierTourStateOrNull(): PremierLdpUseCase.TourState.Premier? =
    (this as? UiState.DataLoaded)?.data as? PremierLdpUseCase.TourState.Premier

/**
 * Falls back to 0 when no Premier agent is known, so tracking calls still get an id.
 */
fun UiState<PremierLdpUseCase.State>.agentId(): Long =
    premierAaqStateOrNull()?.askAnAgentResult?.agent?.id ?: 0L

class PremierLdpViewModel @AssistedInject constructor(
    premierLdpUseCase: PremierLdpUseCase,
    private val premierLdpTracker: PremierRiftTracker,
    private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase,
    @Assisted home: IHome,
    @Assisted private val tourDatePickerViewModel: TourDatePickerViewModel,
    private val loginManager: LoginManager,
) : BaseViewModel() {

    var premierUiState by mutableStateOf<UiState<PremierLdpUseCase.State>>(UiState.Loading())
        internal set

    /**
     * Stays Loading until the first successful load attaches the picker observer; after that only
     * the observer and the tour click handlers write it.
     */
    var tourUiState by mutableStateOf<UiState<PremierLdpUseCase.TourState>>(UiState.Loading())
        private set

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    // Keeps the tour state in sync with the state of the tourDatePickerViewModel
    private val tourDatePickerObserver = Observer<TourDatePickerViewModel.State> { tourDateState ->
        when (tourDateState) {
            is TourDatePickerViewModel.State.Ready -> {
                val dates = tourDateState.datePickerData.tourDays.map { it.date.toLocalTime().toLocalDate() }
                // Read when the picker emits, so a login reload that ends in Error turns the next
                // picker update into Disabled.
                val premierTourState = (premierUiState as? UiState.DataLoaded)?.data?.tourState
                // A tour is offered only when the picker has at least one day and the loaded state
                // holds a Premier tour state; each Ready emission resets the selection to the
                // first day and button index 0, which discards earlier taps.
                if (dates.isNotEmpty() && premierTourState is PremierLdpUseCase.TourState.Premier) {
                    tourUiState = UiState.DataLoaded(
                        PremierLdpUseCase.TourState.Premier(
                            days = dates,
                            selectedDate = dates.first(),
                            zoneId = tourDateState.datePickerData.zoneId,
                            selectedTourButtonIndex = 0,
                            phoneNumber = premierUiState.premierAaqStateOrNull()?.phoneNumber
                        )
                    )
                } else {
                    tourUiState = UiState.Disabled()
                }
            }
            is TourDatePickerViewModel.State.Scheduled -> tourUiState = UiState.Disabled()
            else -> tourUiState = UiState.Disabled()
        }
    }

    init {
        // Reload the LDP state on every login event
        viewModelScope.launch {
            loginManager.loginEventProcessor.asFlow().collect {
                try {
                    // Only premierUiState is replaced here; the observer is not attached again,
                    // and tourUiState changes only when the picker next emits.
                    premierUiState = UiState.DataLoaded(premierLdpUseCase.getLdpState(home).await())
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope ends the collection instead of
                    // being stored as an Error state.
                    throw e
                } catch (e: Exception) {
                    premierUiState = UiState.Error(e)
                    Logger.exception(e)
                }
            }
        }
        // Initial load, separate from login events, with the error handler first and the success
        // handler second; because the login collector also writes premierUiState, the result that
        // arrives last is the one shown.
        premierLdpUseCase.getLdpState(home).subscribeScoped(
            { error ->
                premierUiState = UiState.Error(error)
                Logger.exception(error)
            },
            { state ->
                premierUiState = UiState.DataLoaded(state)
                // Attached only after a successful load; if this load fails, tourUiState stays
                // Loading.
                tourDatePickerViewModel.state.observeForever(tourDatePickerObserver)
            })

        premierLdpTracker.pageNameProvider = {
            getDetailPageRiftNameUseCase.invoke(home, AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription)
        }
    }

    fun setTrackerImpressionParams(params: Map<String, String>) {
        premierLdpTracker.impressionParams = params
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the picker would keep
     * calling into this view model after it is cleared.
     */
    override fun onCleared() {
        tourDatePickerViewModel.state.removeObserver(tourDatePickerObserver)
        super.onCleared()
    }

    fun onBannerImpression() {
        premierLdpTracker.trackDetailsPageImpression()
        premierLdpTracker.trackBannerImpression()
    }

    fun onBannerClick() {
        _events.postEvent(Event.BannerClicked)
        premierLdpTracker.trackBannerClick()
    }

    fun onAaqImpression() {
        premierLdpTracker.trackAaqImpression()
    }

    /**
     * The event is posted only when Premier ask-an-agent data is loaded, but the click is tracked
     * in every case, with agent id 0 when none is known; the submit and phone handlers below
     * follow the same pattern.
     */
    fun onAaqHeaderClick() {
        (premierUiState as? UiState.DataLoaded)?.let { premierState ->
            postEventWithAaaIfAble(premierState) { Event.Aaq.HeaderClicked(it) }
        }
        premierLdpTracker.trackAaqAgentProfileClick(
            agentStatsShown = false,
            agentId = premierUiState.agentId()
        )
    }

    fun onAaqSubmitClick() {
        (premierUiState as? UiState.DataLoaded)?.let { premierState ->
            postEventWithAaaIfAble(premierState) { Event.Aaq.SubmitClicked(it) }
        }
        premierLdpTracker.trackAaqGetInTouchCtaClick(
            agentStatsShown = false,
            agentId = premierUiState.agentId()
        )
    }

    fun onAaqPhoneCallClick() {
        (premierUiState as? UiState.DataLoaded)?.let { premierState ->
            postEventWithAaaIfAble(premierState) { Event.Aaq.PhoneCallClicked(it) }
        }
        premierLdpTracker.trackAaqCallClick(
            agentStatsShown = false,
            agentId = premierUiState.agentId()
        )
    }

    fun onTourImpression() {
        premierLdpTracker.trackTourImpression()
    }

    /**
     * The tap changes the selection only for a loaded Premier tour state; otherwise it is only
     * tracked.
     */
    fun onTourDateClick(date: LocalDate) {
        (tourUiState.premierTourStateOrNull())?.let { currentState ->
            tourUiState = UiState.DataLoaded(currentState.copy(selectedDate = date))
        }
        premierLdpTracker.trackTourDateClick()
    }

    fun onTourTypeClick(buttonIndex: Int) {
        (tourUiState.premierTourStateOrNull())?.let { currentState ->
            tourUiState = UiState.DataLoaded(currentState.copy(selectedTourButtonIndex = buttonIndex))
        }
        // Index 1 is the button that isVideoTour treats as video, and it is the only index that is
        // tracked.
        if (buttonIndex == 1) {
            premierLdpTracker.trackTourViaVideoChatClick()
        }
    }

    fun onScheduleClick() {
        val tourState = tourUiState.premierTourStateOrNull()
        // Start of the selected day in the tour's zone, or in the device zone when zoneId is null;
        // without a Premier tour state, the event carries the current time.
        val zonedDateTime = tourState
            ?.selectedDate
            ?.atStartOfDay(tourState.zoneId ?: ZoneId.systemDefault())
            ?: ZonedDateTime.now()
        _events.postEvent(Event.Tour.ScheduleClicked(zonedDateTime))
        premierLdpTracker.trackTourScheduleTourCtaClick()
    }

    fun onAskAQuestionClick() {
        (premierUiState as? UiState.DataLoaded)?.let { premierState ->
            postEventWithLocationIfAble(premierState) { Event.Tour.AaqClicked }
        }
        premierLdpTracker.trackTourAaqClick()
    }

    /**
     * No event is posted when the agent result has no phone number, yet the click is still
     * tracked.
     */
    fun onCallClick() {
        (premierUiState as? UiState.DataLoaded)?.let { premierState ->
            postEventWithAaaIfAble(premierState) {
                it.phoneNumber?.let { Event.Tour.PhoneCallClicked(it) }
            }
        }
        premierLdpTracker.trackTourCallClick()
    }

    fun isVideoTour() = tourUiState.premierTourStateOrNull()?.selectedTourButtonIndex == 1

    /**
     * Passes the Premier agent result to the constructor and posts what it returns; a null return
     * posts nothing.
     */
    private fun postEventWithAaaIfAble(
        premierState: UiState.DataLoaded<PremierLdpUseCase.State>,
        eventConstructor: (AskAnAgentResult) -> Event?
    ) {
        (premierState.data.aaqState as? PremierLdpUseCase.AaqState.Premier)?.let {
            eventConstructor(it.askAnAgentResult)?.let { _events.postEvent(it) }
        }
    }

    /**
     * Posts only when aaqState is Premier, although the constructor receives none of its data.
     */
    private fun postEventWithLocationIfAble(
        premierState: UiState.DataLoaded<PremierLdpUseCase.State>,
        eventConstructor: () -> Event?
    ) {
        when (val aaqState = premierState.data.aaqState) {
            is PremierLdpUseCase.AaqState.Premier -> {
                eventConstructor()?.let { _events.postEvent(it) }
            }
            else -> Unit
        }
    }

    /**
     * Actions for the screen to carry out; the Aaq events carry the agent result along with the
     * event.
     */
    sealed class Event {
        object BannerClicked : Event()

        sealed class Aaq(open val askAnAgentResult: AskAnAgentResult) : Event() {
            data class HeaderClicked(override val askAnAgentResult: AskAnAgentResult) : Aaq(askAnAgentResult)
            data class SubmitClicked(override val askAnAgentResult: AskAnAgentResult) : Aaq(askAnAgentResult)
            data class PhoneCallClicked(override val askAnAgentResult: AskAnAgentResult) : Aaq(askAnAgentResult)
        }

        sealed class Tour : Event() {
            data class ScheduleClicked(val zonedDateTime: ZonedDateTime) : Tour()
            object AaqClicked : Tour()
            data class PhoneCallClicked(val phoneNumber: String) : Tour()
        }
    }

    /**
     * The home and the tour date picker are supplied for each creation, and Dagger provides the
     * other constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome, tourDatePickerViewModel: TourDatePickerViewModel): PremierLdpViewModel
    }
}
