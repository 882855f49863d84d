package com.garraro.android.feature.ldp.aaq.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * [AaqLdpViewModel] acts as the UI abstraction over the underlying [PremierLdpViewModel].
 * It is created through the [AaqLdpViewModel.Factory], which uses Dagger Assisted Injection
 * to extend the constructor with our [premierLdpViewModel].
 *
 * In order to remain UI Agnostic, [AaqLdpViewModel] will independently interpret and reduce
 * the state from the [premierLdpViewModel], allowing the UI to simply respond to changes
 * of the [AaqLdpViewModel].
 */
class AaqLdpViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted private val premierLdpViewModel: PremierLdpViewModel
) : BaseViewModel(statsDUseCase) {

    // region UI State
    /**
     * Backing property for [uiState]
     */
    private val uiStateHolder: MutableState<UiState<State>> = mutableStateOf(UiState.Loading())

    /**
     * Represents the UI State
     *
     * This State can switch between the [State.Premier] that wraps around the underlying
     * [PremierLdpViewModel]'s [PremierLdpUseCase.AaqState] and the [State.Standard] and [State.Builder]
     * which do not carry any backing information.
     */
    var uiState: UiState<State>
        get() = uiStateHolder.value
        /**
         * Only results of StateReducer.reduce are assigned here, so the priority order governs
         * every transition.
         */
        private set(value) {
            uiStateHolder.value = value
        }

    /**
     * State that the underlying UI will transition to
     */
    sealed class State {

        /**
         * When Premier Aaq is available
         */
        data class Premier(val aaqState: PremierLdpUseCase.AaqState) : State()

        /**
         * Standard carries no data. It is only reached by reducing Intent.Standard.LoadData.
         */
        object Standard : State()

        object Builder : State()
    }
    // endregion

    // region Events
    /**
     * Backing property for [events]
     */
    private val _events = LiveEventProcessor<Event>()

    /**
     * Events for the UI to respond to
     */
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Any Event that could be broadcast to the UI
     */
    sealed class Event {

        /**
         * Any Premier Aaq Events broadcast to the UI
         */
        data class Premier(val event: PremierLdpViewModel.Event.Aaq) : Event()
    }
    // endregion

    // region Intents
    /**
     * [Intent] for the [StateReducer] to provide state transitions
     */
    sealed class Intent {

        /**
         * Intents for [State.Premier]
         */
        sealed class Premier {

            /**
             * The LoadData types extend Intent, not their enclosing sealed class. They are
             * Intent's only subclasses, so the reducer's when blocks need no else branch, and a
             * new Intent needs a branch in both.
             */
            data class LoadData(val aaqState: PremierLdpUseCase.AaqState) : Intent()
        }

        /**
         * Intents for [State.Standard]
         */
        sealed class Standard {

            object LoadData : Intent()
        }

        /**
         * Intents for [State.Builder]
         */
        sealed class Builder {

            object LoadData : Intent()
        }
    }
    // endregion

    // region Initialization
    /**
     * Repackages [PremierLdpViewModel.Event.Aaq] events into [events]
     */
    private val premierEventObserver = Observer<PremierLdpViewModel.Event> { event ->
        when(event) {
            is PremierLdpViewModel.Event.Aaq -> onPremierAaqEvent(event)
        }
    }

    /**
     * snapshotFlow emits the current premierUiState first, then each distinct new value of the
     * snapshot state it reads. viewModelScope stops the collection when this view model is
     * cleared.
     */
    init {
        //collect states from premierLdpViewModel and apply them to the reducer
        snapshotFlow { premierLdpViewModel.premierUiState }
            .onEach(::onPremierLdpStateChanged)
            .launchIn(viewModelScope)

        //observe premier's events, and repackage according to [events]
        premierLdpViewModel.events.observeForever(premierEventObserver)
    }

    override fun onCleared() {
        // The observer was added with observeForever, so it has no lifecycle owner and must be
        // removed by hand. Otherwise it would keep reposting premier events into this cleared view
        // model.
        premierLdpViewModel.events.removeObserver(premierEventObserver)
        super.onCleared()
    }
    // endregion

    // region Event/State Callbacks
    /**
     * Responsible for handling [PremierLdpViewModel.Event.Aaq] by reposting the event as
     * an [Event.Premier] on [events]
     */
    private fun onPremierAaqEvent(event: PremierLdpViewModel.Event.Aaq) {
        // Only Aaq events reach this method, and each one is wrapped one-for-one in Event.Premier.
        _events.postEvent(Event.Premier(event))
    }

    /**
     * Handles state changes in [PremierLdpViewModel], letting the [AaqLdpViewModel] decide
     * how to interpret the [PremierLdpViewModel]'s internal state into the current [uiState].
     */
    private fun onPremierLdpStateChanged(
        data: UiState<PremierLdpUseCase.State>?
    ) {
        // Only loaded Premier data changes uiState. Loading or failure from premierLdpViewModel
        // leaves the current uiState unchanged.
        when (data) {
            is UiState.DataLoaded -> {
                // With no aaqState, the current uiState is kept as it is and nothing else is
                // picked in its place.
                val aaqState = data.data?.aaqState ?: return
                uiState = StateReducer.reduce(uiState, Intent.Premier.LoadData(aaqState))
            }
        }
    }
    // endregion

    // region View Interactions
    /**
     * Alerts the [premierLdpViewModel] to an Aaq Impression.  No-Ops when not in [State.Premier]
     */
    fun onAaqImpression() {
        // This returns early while Loading as well as for Standard or Builder, so
        // premierLdpViewModel only hears interactions made in Premier.
        loadedStateOrNull() as? State.Premier ?: return
        premierLdpViewModel.onAaqImpression()
    }

    /**
     * Alerts the [premierLdpViewModel] to an Aaq Header Being Clicked.  No-Ops when not in [State.Premier]
     */
    fun onAaqHeaderClick() {
        loadedStateOrNull() as? State.Premier ?: return
        premierLdpViewModel.onAaqHeaderClick()
    }

    /**
     * Alerts the [premierLdpViewModel] to an Aaq Submit Button Being Clicked.  No-Ops when not in [State.Premier]
     */
    fun onAaqSubmitClick() {
        loadedStateOrNull() as? State.Premier ?: return
        premierLdpViewModel.onAaqSubmitClick()
    }

    /**
     * Alerts the [premierLdpViewModel] to an Aaq Phone Call Button Being Clicked.  No-Ops when not in [State.Premier]
     */
    fun onAaqPhoneCallClick() {
        loadedStateOrNull() as? State.Premier ?: return
        premierLdpViewModel.onAaqPhoneCallClick()
    }

    /**
     * Retrieves the loaded [State] within the [uiState], or NULL if not loaded
     */
    private fun loadedStateOrNull(): State? {
        // This is null for every UiState other than DataLoaded.
        return (uiState as? UiState.DataLoaded<State>)?.data
    }
    // endregion

    /**
     * Determines the recipe to reduce the state from the [PremierLdpViewModel] into
     * something that the [AaqLdpViewModel] can understand.
     */
    object StateReducer {

        /**
         * Using a priority order of states, compares the [intent] with the [uiState], reducing
         * the state if changes need to be made
         */
        fun reduce(
            uiState: UiState<State>,
            intent: Intent
        ): UiState<State> {

            // States sorted from highest priority to least priority
            val sortOrder = listOf(
                State.Builder::class,
                State.Premier::class,
                State.Standard::class
            )

            val intentStateEquivalent = getStateEquivalentClass(intent)

            // All three State classes are in sortOrder, so this index is never -1.
            val intentIndex = sortOrder.indexOf(intentStateEquivalent)

            // Anything other than DataLoaded ranks below every state, so the first intent received
            // while Loading is always applied.
            val stateIndex = (uiState as? UiState.DataLoaded<State>)?.data?.let {
                sortOrder.indexOf(it::class)
            } ?: Int.MAX_VALUE

            // Lower index means higher priority, so the intent wins when it ranks at or above the
            // current state. Equal ranks also apply, which lets fresh Premier data replace older
            // Premier data. For example, with Standard (2) shown, a Premier intent (1) applies,
            // but with Builder (0) shown it is ignored.
            return if (intentIndex <= stateIndex) {
                getAppliedState(intent)
            } else {
                uiState
            }
        }

        /**
         * Converts an [Intent] into its equivalent [State] class
         *
         * @see getAppliedState
         */
        private fun getStateEquivalentClass(stateEquivalentClass: Intent): KClass<out State> {
            return when (stateEquivalentClass) {
                is Intent.Premier.LoadData -> State.Premier::class
                is Intent.Standard.LoadData -> State.Standard::class
                is Intent.Builder.LoadData -> State.Builder::class
            }
        }

        /**
         * Converts an [Intent] into its [UiState] equivalent
         *
         * @see getStateEquivalentClass
         */
        private fun getAppliedState(appliedState: Intent): UiState<State> {
            return when (appliedState) {
                is Intent.Premier.LoadData -> UiState.DataLoaded(State.Premier(appliedState.aaqState))
                is Intent.Standard.LoadData -> UiState.DataLoaded(State.Standard)
                is Intent.Builder.LoadData -> UiState.DataLoaded(State.Builder)
            }
        }
    }

    /**
     * The Factory Interface for [AaqLdpViewModel] instances
     */
    @AssistedFactory
    interface Factory {

        /**
         * Only premierLdpViewModel is passed by the caller. Dagger supplies statsDUseCase.
         */
        fun create(premierLdpViewModel: PremierLdpViewModel): AaqLdpViewModel
    }
}
