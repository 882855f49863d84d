/*
 * Combines the tour sections of two child view models, a premier one and a builder one, into a
 * single UI state, and routes tour actions back to whichever child owns the shown tour. Each
 * child's tourUiState is watched through snapshotFlow, and each loaded value becomes an Intent
 * that StateReducer merges by precedence: Builder over Premier over Standard. The children's Tour
 * events are re-posted as this class's own Event. The builder child is watched only when the
 * ANDROID_NEW_CONSTRUCTION_MVP flag is on. The forever-observers added in init are removed in
 * onCleared.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.BuilderTourLdpUseCase
import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.feature.ldp.viewmodels.BuilderTourLdpViewModel
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TourLdpViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val bouncer: Bouncer,
    @Assisted private val premierLdpViewModel: PremierLdpViewModel,
    @Assisted private val builderTourLdpViewModel: BuilderTourLdpViewModel,
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as Loading and stays there until a child reports a loaded tour of its own subtype;
     * any non-DataLoaded value ranks below every state in the reducer, so the first intent always
     * applies.
     */
    private val _uiState: MutableState<UiState<State>> = mutableStateOf(UiState.Loading())
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    val uiState: UiState<State>
        get() = _uiState.value

    /**
     * Only Tour events are forwarded. The observer is added with observeForever, so it is bound to
     * no lifecycle owner and must be removed in onCleared.
     */
    private val premierEventObserver = Observer<PremierLdpViewModel.Event> { event ->
        when (event) {
            is PremierLdpViewModel.Event.Tour -> {
                onPremierTourEvent(event)
            }
            else -> {
                // other events are ignored
            }
        }
    }

    private val builderTourEventObserver = Observer<BuilderTourLdpViewModel.Event> { event ->
        when (event) {
            is BuilderTourLdpViewModel.Event.Tour -> {
                onBuilderTourEvent(event)
            }
            else -> {
                // other events are ignored
            }
        }
    }

    /**
     * snapshotFlow emits the current value and then each changed value it reads; collection runs
     * in viewModelScope, so it stops when this view model is cleared.
     */
    init {
        // listen for state changes in premier
        snapshotFlow { premierLdpViewModel.tourUiState }
            .onEach(::onPremierLdpTourStateChanged)
            .launchIn(viewModelScope)

        // listen for events in premier
        premierLdpViewModel.events.observeForever(premierEventObserver)

        // onCleared repeats this same flag check to decide whether to remove the builder observer,
        // so the two checks have to stay in step.
        if (bouncer.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
            // listen for state changes in builder tour
            snapshotFlow { builderTourLdpViewModel.tourUiState }
                .onEach(::onBuilderLdpTourStateChanged)
                .launchIn(viewModelScope)

            // listen for events in builder tour
            builderTourLdpViewModel.events.observeForever(builderTourEventObserver)
        }
    }

    private fun setUiState(state: UiState<State>) {
        _uiState.value = state
    }

    /**
     * Needed because both observers were added with observeForever, which would otherwise keep
     * this instance reachable from the children's LiveData.
     */
    override fun onCleared() {
        // Remove observers from model's LiveData
        premierLdpViewModel.events.removeObserver(premierEventObserver)
        if (bouncer.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
            builderTourLdpViewModel.events.removeObserver(builderTourEventObserver)
        }

        super.onCleared()
    }

    /**
     * Dagger supplies statsDUseCase and bouncer, while the caller passes in the two child view
     * models.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            premierLdpViewModel: PremierLdpViewModel,
            builderTourLdpViewModel: BuilderTourLdpViewModel
        ): TourLdpViewModel
    }

    /**
     * Precedence among these states is set by the ordered list in StateReducer.reduce, not by
     * declaration order here.
     */
    sealed class State {
        object Standard : State()
        data class Premier(
            val tourState: PremierLdpUseCase.TourState.Premier,
        ) : State()

        /** States for New Construction */
        data class Builder(
            val tourState: BuilderTourLdpUseCase.TourState.Builder,
        ) : State()
    }

    /**
     * The nested Standard, Premier and Builder classes only group names; just their LoadData
     * members extend Intent, each paired with the State of the same name.
     */
    sealed class Intent {
        sealed class Standard {
            object LoadData : Intent()
        }

        sealed class Premier {
            data class LoadData(
                val tourState: PremierLdpUseCase.TourState.Premier,
            ) : Intent()
        }

        /** Intents for New Construction */
        sealed class Builder {
            data class LoadData(
                val tourState: BuilderTourLdpUseCase.TourState.Builder,
            ) : Intent()
        }
    }

    object StateReducer {

        /**
         * Lower index means higher precedence. With Premier loaded (index 1), a Builder intent (0)
         * applies because 0 <= 1, while a Premier intent arriving over a loaded Builder (1 <= 0
         * fails) is dropped. Equal indexes apply, so a newer Premier tour replaces an older one.
         * Loading ranks as Int.MAX_VALUE, so anything replaces it.
         */
        fun reduce(uiState: UiState<State>, intent: Intent): UiState<State> {
            // create a list of the state classes in the correct precedence order (with highest precedence first)
            val orderedStates = listOf(
                State.Builder::class,
                State.Premier::class,
                State.Standard::class,
            )
            // find the state-equivalent intent's index in the ordered list
            val intentIndex = orderedStates.indexOf(intent.getStateEquivalentClass())
            // only apply the intent if its state-equivalent has higher or equal precedence than the current state
            return if (intentIndex <= ((uiState as? UiState.DataLoaded<State>)?.data
                    ?.let { orderedStates.indexOf(it::class) } ?: Int.MAX_VALUE)) {
                intent.getAppliedState()
            } else {
                uiState
            }
        }

        private fun Intent.getAppliedState(): UiState<State> =
            when (this) {
                is Intent.Standard.LoadData -> UiState.DataLoaded(State.Standard)
                is Intent.Premier.LoadData -> UiState.DataLoaded(State.Premier(tourState))
                is Intent.Builder.LoadData -> UiState.DataLoaded(State.Builder(tourState))
            }

        /**
         * This result is looked up with indexOf in the reduce list, so any new State or Intent
         * must be added to that list too. Otherwise indexOf returns -1, and that intent would beat
         * every state.
         */
        private fun Intent.getStateEquivalentClass(): KClass<out State> =
            when (this) {
                is Intent.Standard.LoadData -> State.Standard::class
                is Intent.Premier.LoadData -> State.Premier::class
                is Intent.Builder.LoadData -> State.Builder::class
            }
    }

    /**
     * Wraps each child's Tour event so the observer can tell which child it came from.
     */
    sealed class Event {
        data class Premier(
            val event: PremierLdpViewModel.Event.Tour,
        ) : Event()

        data class Builder(
            val event: BuilderTourLdpViewModel.Event.Tour,
        ) : Event()
    }

    private fun onPremierTourEvent(event: PremierLdpViewModel.Event.Tour) {
        _events.postEvent(Event.Premier(event))
    }

    private fun onBuilderTourEvent(event: BuilderTourLdpViewModel.Event.Tour) {
        _events.postEvent(Event.Builder(event))
    }

    /**
     * Only a DataLoaded value holding TourState.Premier goes through. Loading, errors and other
     * TourState subtypes are ignored, so the last merged state stays in place.
     */
    private fun onPremierLdpTourStateChanged(tourUiState: UiState<PremierLdpUseCase.TourState>) {
        Logger.d(TAG, "onPremierLdpTourStateChanged: $tourUiState")

        ((tourUiState as? UiState.DataLoaded<PremierLdpUseCase.TourState>)?.data as? PremierLdpUseCase.TourState.Premier)
            ?.let { premierTourState ->
                setUiState(StateReducer.reduce(uiState, Intent.Premier.LoadData(premierTourState)))
            }
    }

    /**
     * Same filtering as the premier handler, keeping only a DataLoaded value holding
     * TourState.Builder.
     */
    private fun onBuilderLdpTourStateChanged(tourUiState: UiState<BuilderTourLdpUseCase.TourState>) {
        Logger.d(TAG, "onBuilderLdpTourStateChanged: $tourUiState")

        ((tourUiState as? UiState.DataLoaded<BuilderTourLdpUseCase.TourState>)?.data as? BuilderTourLdpUseCase.TourState.Builder)
            ?.let { builderTourState ->
                setUiState(StateReducer.reduce(uiState, Intent.Builder.LoadData(builderTourState)))
            }
    }

    /**
     * Impressions are forwarded only for a premier tour; a builder or standard state, or no loaded
     * state, does nothing.
     */
    fun onTourImpression() {
        if (loadedStateOrNull() is State.Premier) {
            premierLdpViewModel.onTourImpression()
        }
    }

    /**
     * This and the click handlers below send the action to the child whose state is loaded here.
     * Loading or Standard falls to the no-op branch.
     */
    fun onTourDateClick(date: LocalDate) {
        when (loadedStateOrNull()) {
            is State.Premier -> {
                premierLdpViewModel.onTourDateClick(date)
            }
            is State.Builder -> {
                builderTourLdpViewModel.onTourDateClick(date)
            }
            else -> {
                // no-op
            }
        }
    }

    fun onTourTypeClick(buttonIndex: Int) {
        when (loadedStateOrNull()) {
            is State.Premier -> {
                premierLdpViewModel.onTourTypeClick(buttonIndex)
            }
            is State.Builder -> {
                builderTourLdpViewModel.onTourTypeClick(buttonIndex)
            }
            else -> {
                // no-op
            }
        }
    }

    fun onScheduleClick() {
        when (loadedStateOrNull()) {
            is State.Premier -> {
                premierLdpViewModel.onScheduleClick()
            }
            is State.Builder -> {
                builderTourLdpViewModel.onScheduleClick()
            }
            else -> {
                // no-op
            }
        }
    }

    fun onAskAQuestionClick() {
        when (loadedStateOrNull()) {
            is State.Premier -> {
                premierLdpViewModel.onAskAQuestionClick()
            }
            is State.Builder -> {
                builderTourLdpViewModel.onAskAQuestionClick()
            }
            else -> {
                // no-op
            }
        }
    }

    fun onCallClick() {
        when (loadedStateOrNull()) {
            is State.Premier -> {
                premierLdpViewModel.onCallClick()
            }
            is State.Builder -> {
                // The builder child names this action onPhoneCallClick rather than onCallClick.
                builderTourLdpViewModel.onPhoneCallClick()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Returns false for Builder, Standard, or any state that is not loaded.
     */
    fun isVideoTour() =
        if (loadedStateOrNull() is State.Premier) {
            premierLdpViewModel.isVideoTour()
        } else {
            false
        }

    /**
     * Null unless uiState is DataLoaded, which sends every routing method above into its no-op or
     * false branch.
     */
    private fun loadedStateOrNull() = (uiState as? UiState.DataLoaded<State>)?.data

    companion object {
        private const val TAG = "TourLdpViewModel"
    }
}
