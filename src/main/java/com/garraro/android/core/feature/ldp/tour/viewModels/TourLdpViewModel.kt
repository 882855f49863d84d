/*
 * Merges the tour sections of two LDP view models into one screen state and routes the screen's
 * tour actions back to whichever of them owns that state. Each child's tourUiState is watched
 * through snapshotFlow, and loaded Premier or Builder data becomes an intent that StateReducer
 * folds into uiState. Compose reads uiState directly, and the same value is also exposed as
 * LiveData. Tour events from both children are wrapped and relayed on one events stream. The
 * children's event observers are attached in init with observeForever and detached in onCleared,
 * so those two steps must stay paired.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.BuilderTourLdpUseCase
import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.feature.ldp.keyListings.domain.KeyListingTourLdpUseCase
import com.garraro.android.core.feature.ldp.viewmodels.BuilderTourLdpViewModel
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Unified ViewModel for the TourLdp screen.
 *
 * This ViewModel coordinates between the PremierLdpViewModel and BuilderTourLdpViewModel.
 */
class TourLdpViewModel @AssistedInject constructor(
    @Assisted private val premierLdpViewModel: PremierLdpViewModel,
    @Assisted private val builderTourLdpViewModel: BuilderTourLdpViewModel,
) : BaseViewModel() {

    /**
     * Dagger assisted factory: the caller supplies both child view models at creation time instead
     * of the dependency graph providing them.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            premierLdpViewModel: PremierLdpViewModel,
            builderTourLdpViewModel: BuilderTourLdpViewModel
        ): TourLdpViewModel
    }

    /** Sealed class to represent the state of the screen. */
    sealed class State {
        data object Standard : State()
        data class Premier(val tourState: PremierLdpUseCase.TourState.Premier) : State()
        data class Builder(val tourState: BuilderTourLdpUseCase.TourState.Builder) : State()
        data class KeyListing(val tourState: KeyListingTourLdpUseCase.TourState.KeyListing) : State()
    }

    /** Sealed class to represent intents that can change the state. */
    sealed class Intent {
        /**
         * Standard, Premier and Builder only group the intents by name; each LoadData extends
         * Intent directly, so the reducer's when expressions over Intent stay exhaustive.
         */
        sealed class Standard {
            data object LoadData : Intent()
        }

        sealed class Premier {
            data class LoadData(val tourState: PremierLdpUseCase.TourState.Premier) : Intent()
        }

        sealed class Builder {
            data class LoadData(val tourState: BuilderTourLdpUseCase.TourState.Builder) : Intent()
        }
    }

    /** Sealed class to represent events that can be sent. */
    sealed class Event {
        data class Premier(val event: PremierLdpViewModel.Event.Tour) : Event()
        data class Builder(val event: BuilderTourLdpViewModel.Event.Tour) : Event()
    }

    /** Reducer object to handle state transitions. */
    object StateReducer {
        /**
         * Keeps the current state unless the intent's state ranks the same or higher. For example,
         * with Premier loaded (rank 1), a Builder intent (rank 0) passes 0 <= 1 and replaces it.
         * With Builder loaded (rank 0), a Premier intent (rank 1) fails 1 <= 0 and is ignored.
         */
        fun reduce(uiState: UiState<State>, intent: Intent): UiState<State> {
            // Earlier entries take precedence; an intent only applies if its state ranks at least as high
            val statePriority = listOf(State.Builder::class, State.Premier::class, State.Standard::class)
            // Every intent maps to a class in the list, giving 0 for Builder, 1 for Premier and 2
            // for Standard.
            val intentPriority = statePriority.indexOf(intent.stateEquivalentClass)
            val currentState = (uiState as? UiState.DataLoaded)?.data
            // While nothing is loaded, the current rank is Int.MAX_VALUE, so any intent applies. A
            // current KeyListing state is absent from the list, so indexOf yields -1 and no intent
            // can replace it.
            return if (intentPriority <= (currentState?.let { statePriority.indexOf(it::class) } ?: Int.MAX_VALUE)) {
                intent.appliedState
            } else {
                uiState
            }
        }

        /**
         * Builds the loaded state that each intent carries, reusing the intent's tourState
         * unchanged.
         */
        private val Intent.appliedState: UiState<State>
            get() = when (this) {
                is Intent.Builder.LoadData -> UiState.DataLoaded(State.Builder(tourState))
                is Intent.Premier.LoadData -> UiState.DataLoaded(State.Premier(tourState))
                is Intent.Standard.LoadData -> UiState.DataLoaded(State.Standard)
            }

        /**
         * Gives the State class that the intent would produce, so its rank can be looked up in
         * statePriority.
         */
        private val Intent.stateEquivalentClass: KClass<out State>
            get() = when (this) {
                is Intent.Builder.LoadData -> State.Builder::class
                is Intent.Premier.LoadData -> State.Premier::class
                is Intent.Standard.LoadData -> State.Standard::class
            }
    }

    /**
     * A state variable that stores the UIState of the TourLdp.
     */
    var uiState: UiState<State> by mutableStateOf(UiState.Loading())
        private set

    /**
     * snapshotFlow re-reads uiState whenever the Compose snapshot changes, and asLiveData collects
     * it only while the LiveData has active observers.
     */
    var uiStateLiveData: LiveData<UiState<State>> = snapshotFlow { uiState }
        .asLiveData()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Only Tour events are forwarded; any other event from the Premier child is dropped here.
     */
    private val premierEventObserver: Observer<PremierLdpViewModel.Event> =
        Observer { event: PremierLdpViewModel.Event ->
            when (event) {
                is PremierLdpViewModel.Event.Tour -> onPremierTourEvent(event)
                else -> {}
            }
        }

    /**
     * Same filter for the builder child: non-Tour events are ignored.
     */
    private val builderTourEventObserver: Observer<BuilderTourLdpViewModel.Event> =
        Observer { event: BuilderTourLdpViewModel.Event ->
            when (event) {
                is BuilderTourLdpViewModel.Event.Tour -> onBuilderTourEvent(event)
                else -> {}
            }
        }

    /**
     * snapshotFlow emits the current child state on collection and again on each change. Because
     * the collections run in viewModelScope, they are cancelled when this view model is cleared.
     */
    init {
        // Observe changes on tourState from the LDP viewmodels
        snapshotFlow { premierLdpViewModel.tourUiState }
            .onEach(::onPremierLdpTourStateChanged)
            .launchIn(viewModelScope)
        // observeForever keeps this observer registered regardless of any lifecycle, which is why
        // onCleared must remove it.
        premierLdpViewModel.events.observeForever(premierEventObserver)

        snapshotFlow { builderTourLdpViewModel.tourUiState }
            .onEach(::onBuilderLdpTourStateChanged)
            .launchIn(viewModelScope)
        builderTourLdpViewModel.events.observeForever(
            builderTourEventObserver,
        )
    }

    /**
     * Detaches the forever observers so the children no longer hold references to this view model
     * after it is cleared.
     */
    override fun onCleared() {
        premierLdpViewModel.events.removeObserver(premierEventObserver)
        builderTourLdpViewModel.events.removeObserver(builderTourEventObserver)
        super.onCleared()
    }

    private fun onPremierTourEvent(event: PremierLdpViewModel.Event.Tour) {
        _events.postEvent(Event.Premier(event))
    }

    private fun onBuilderTourEvent(event: BuilderTourLdpViewModel.Event.Tour) {
        _events.postEvent(Event.Builder(event))
    }

    private fun onPremierLdpTourStateChanged(
        tourUiState: UiState<PremierLdpUseCase.TourState>,
    ) {
        // A non-loaded state, or loaded data of another TourState subtype, leaves uiState
        // untouched.
        val tourUiStateData = (tourUiState as? UiState.DataLoaded)?.data
        if (tourUiStateData is PremierLdpUseCase.TourState.Premier) {
            uiState = StateReducer.reduce(
                uiState = uiState,
                intent = Intent.Premier.LoadData(tourUiStateData),
            )
        }
    }

    /**
     * Mirrors the Premier handler. A Builder intent has the top rank, so it replaces any Premier
     * or Standard state.
     */
    private fun onBuilderLdpTourStateChanged(
        tourUiState: UiState<BuilderTourLdpUseCase.TourState>,
    ) {
        val tourUiStateData = (tourUiState as? UiState.DataLoaded)?.data
        if (tourUiStateData is BuilderTourLdpUseCase.TourState.Builder) {
            uiState = StateReducer.reduce(
                uiState = uiState,
                intent = Intent.Builder.LoadData(tourUiStateData),
            )
        }
    }

    /**
     * Impressions are reported only for Premier; the builder child gets no equivalent call.
     */
    fun onTourImpression() {
        if (loadedStateOrNull() is State.Premier) {
            premierLdpViewModel.onTourImpression()
        }
    }

    /**
     * Routes the action to the child that produced the current state. With Standard, KeyListing or
     * no loaded state, the call does nothing.
     */
    fun onTourDateClick(date: LocalDate) {
        loadedStateOrNull().let {
            if (it is State.Premier) {
                premierLdpViewModel.onTourDateClick(date)
            } else if (it is State.Builder) {
                builderTourLdpViewModel.onTourDateClick(date)
            }
        }
    }

    fun onTourTypeClick(buttonIndex: Int) {
        loadedStateOrNull().let {
            if (it is State.Premier) {
                premierLdpViewModel.onTourTypeClick(buttonIndex)
            } else if (it is State.Builder) {
                builderTourLdpViewModel.onTourTypeClick(buttonIndex)
            }
        }
    }

    fun onScheduleClick() {
        loadedStateOrNull().let {
            if (it is State.Premier) {
                premierLdpViewModel.onScheduleClick()
            } else if (it is State.Builder) {
                builderTourLdpViewModel.onScheduleClick()
            }
        }
    }

    fun onAskAQuestionClick() {
        loadedStateOrNull().let {
            if (it is State.Premier) {
                premierLdpViewModel.onAskAQuestionClick()
            } else if (it is State.Builder) {
                builderTourLdpViewModel.onAskAQuestionClick()
            }
        }
    }

    /**
     * The builder child names the same action onPhoneCallClick.
     */
    fun onCallClick() {
        loadedStateOrNull().let {
            if (it is State.Premier) {
                premierLdpViewModel.onCallClick()
            } else if (it is State.Builder) {
                builderTourLdpViewModel.onPhoneCallClick()
            }
        }
    }

    /**
     * Read on each access from the current state; it is false unless Premier data is loaded.
     */
    val isVideoTour: Boolean
        get() = if (loadedStateOrNull() is State.Premier) {
            premierLdpViewModel.isVideoTour()
        } else {
            false
        }

    /**
     * Returns null for Loading and for any other UiState that is not DataLoaded.
     */
    private fun loadedStateOrNull(): State? {
        return (uiState as? UiState.DataLoaded)?.data
    }
}
