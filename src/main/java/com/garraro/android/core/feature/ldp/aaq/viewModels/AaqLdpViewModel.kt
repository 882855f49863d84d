/*
 * Adapts a PremierLdpViewModel into the state and events for an AAQ section. Changes to the
 * premier view model's premierUiState are collected with snapshotFlow, and any loaded aaqState is
 * folded into uiState through StateReducer. Premier Aaq events are re-posted on this view model's
 * own event stream. The click and impression handlers forward to the premier view model only while
 * the loaded state is Premier. The event observer is attached in init and detached in onCleared.
 */
package com.garraro.android.core.feature.ldp.aaq.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass

class AaqLdpViewModel @AssistedInject constructor(
    @Assisted private val premierLdpViewModel: PremierLdpViewModel
) : BaseViewModel() {
    // Read state
    var uiState: UiState<State> by mutableStateOf(UiState.Loading())
        private set

    // Write state
    sealed class Intent {
        /**
         * Premier, Standard and Builder only group the intents, and each LoadData extends Intent
         * directly, so the when blocks over Intent are exhaustive.
         */
        sealed class Premier {
            data class LoadData(val aaqState: PremierLdpUseCase.AaqState) : Intent()
        }

        sealed class Standard {
            object LoadData : Intent()
        }

        sealed class Builder {
            object LoadData : Intent()
        }
    }

    sealed class State {
        data class Premier(val aaqState: PremierLdpUseCase.AaqState) : State()
        object Standard : State()
        object Builder : State()
    }

    object StateReducer {

        fun reduce(uiState: UiState<State>, intent: Intent): UiState<State> {
            // The position in this list sets precedence, and a lower index wins. Reordering it
            // changes which state survives competing intents.
            val stateComparator = listOf(
                State.Builder::class,
                State.Premier::class,
                State.Standard::class,
            )
            val intentStateIndex = stateComparator.indexOf(intent.getStateEquivalentClass())
            // A missing loaded state ranks last, so any intent applies
            val currentStateIndex = (uiState as? UiState.DataLoaded)?.data
                ?.let { stateComparator.indexOf(it::class) } ?: Int.MAX_VALUE
            // For example, with Standard loaded (index 2), a Premier intent (index 1) is applied.
            // With Builder loaded (index 0), the same intent (index 1) leaves Builder in place.
            // Equal indexes replace, so a newer aaqState overwrites the old one.
            return when {
                intentStateIndex <= currentStateIndex -> intent.getAppliedState()
                else -> uiState
            }
        }

        private fun Intent.getAppliedState(): UiState<State> {
            return when (this) {
                is Intent.Premier.LoadData -> {
                    UiState.DataLoaded(
                        State.Premier(this.aaqState)
                    )
                }

                is Intent.Builder.LoadData -> UiState.DataLoaded(State.Builder)
                is Intent.Standard.LoadData -> UiState.DataLoaded(State.Standard)
            }
        }

        /**
         * Gives the state class an intent would produce, so intents can be ranked in the same list
         * as the current state.
         */
        private fun Intent.getStateEquivalentClass(): KClass<out State> {
            return when (this) {
                is Intent.Premier.LoadData -> State.Premier::class
                is Intent.Builder.LoadData -> State.Builder::class
                is Intent.Standard.LoadData -> State.Standard::class
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(premierLdpViewModel: PremierLdpViewModel): AaqLdpViewModel
    }

    sealed class Event {
        data class Premier(val event: PremierLdpViewModel.Event.Aaq) : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    /**
     * The processor stays private so that only this class can post events, while callers get the
     * exposed stream.
     */
    val events = _events.asLiveEvent()

    /**
     * Only Aaq events are forwarded, and every other premier event is dropped.
     */
    private val premierEventObserver = Observer<PremierLdpViewModel.Event> {
        when (it) {
            is PremierLdpViewModel.Event.Aaq -> onPremierAaqEvent(it)
            else -> {}
        }
    }

    init {
        // The flow is launched in viewModelScope, so collection stops when the view model is
        // cleared.
        snapshotFlow { premierLdpViewModel.premierUiState }
            .onEach { premierUiState ->
                onPremierLdpStateChanged(premierUiState)
            }
            .launchIn(viewModelScope)

        // observeForever has no lifecycle owner, so the removal in onCleared is what stops the
        // premier view model's event stream from holding this observer.
        premierLdpViewModel.events.observeForever(premierEventObserver)
    }

    override fun onCleared() {
        premierLdpViewModel.events.removeObserver(premierEventObserver)
        super.onCleared()
    }

    private fun onPremierAaqEvent(event: PremierLdpViewModel.Event.Aaq) {
        _events.postEvent(Event.Premier(event))
    }

    /**
     * Loading or other non-loaded states, and loaded data with a null aaqState, leave uiState
     * unchanged.
     */
    private fun onPremierLdpStateChanged(premierUiState: UiState<PremierLdpUseCase.State>) {
        (premierUiState as? UiState.DataLoaded)?.data?.aaqState?.let { aaqState ->
            uiState = StateReducer.reduce(uiState, Intent.Premier.LoadData(aaqState))
        }
    }

    /**
     * Like the other handlers below, this does nothing unless the current state is Premier.
     */
    fun onAaqImpression() {
        when (loadedStateOrNull()) {
            is State.Premier -> premierLdpViewModel.onAaqImpression()
            else -> {}
        }
    }

    fun onAaqHeaderClick() {
        when (loadedStateOrNull()) {
            is State.Premier -> premierLdpViewModel.onAaqHeaderClick()
            else -> {}
        }
    }

    fun onAaqSubmitClick() {
        when (loadedStateOrNull()) {
            is State.Premier -> premierLdpViewModel.onAaqSubmitClick()
            else -> {}
        }
    }

    fun onAaqPhoneCallClick() {
        when (loadedStateOrNull()) {
            is State.Premier -> premierLdpViewModel.onAaqPhoneCallClick()
            else -> {}
        }
    }

    /**
     * Returns null while uiState is Loading or any other non-DataLoaded value.
     */
    private fun loadedStateOrNull(): State? {
        return (uiState as? UiState.DataLoaded)?.data
    }
}
