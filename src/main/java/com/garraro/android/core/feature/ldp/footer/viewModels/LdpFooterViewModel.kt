/*
 * Mirrors the state of a wrapped builder footer ViewModel into its own UiState and decides whether
 * the builder shows the footer or hands it to a legacy footer. Init collects the builder's Compose
 * snapshot state on viewModelScope and maps each value to an Intent. StateReducer turns that
 * Intent into the value stored in uiStateHolder. Builder events are re-posted on this ViewModel's
 * own event stream through a forever observer that onCleared removes. Primary and secondary clicks
 * reach the builder only while the stored state is State.Builder.
 */
package com.garraro.android.core.feature.ldp.footer.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.ldp.builderFooter.domain.LdpBuilderFooterUseCase
import com.garraro.android.core.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.feature.statsd.StatsDUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass

@Deprecated(message = "Use LDPStickyFooterViewModel instead")
class LdpFooterViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted val builderViewModel: LdpBuilderFooterViewModel
) : BaseViewModel(), LdpFooterUiHandler {

    /**
     * Both concrete intents extend Intent directly, and the nested Builder and Legacy classes only
     * group them. Each intent maps to one State class in StateReducer.
     */
    sealed class Intent {
        sealed class Builder {
            data class LoadData(val state: LdpBuilderFooterUseCase.State) : Intent()
        }
        sealed class Legacy {
            object Delegate : Intent()
        }
    }


    sealed class State {
        data class Builder(val state: LdpBuilderFooterUseCase.State) : State()
        object DelegatedToLegacy : State()

    }

    /**
     * Only updates the state if the new state is
     * equal to or "next" in the state flow.
     *
     * ### Builder State Flow
     * Builder State -> Delegated to Legacy
     */
    object StateReducer {
        fun reduce(uiState: UiState<State>, intent: Intent): UiState<State> {
            val stateFlow = listOf(
                State.Builder::class,
                State.DelegatedToLegacy::class
            )
            // Builder has index 0 and DelegatedToLegacy has index 1, and the comparison below
            // relies on that order.
            val intentIndex = stateFlow.indexOf(
                getStateEquivalentClass(intent)
            )
            val currentState = (uiState as? UiState.DataLoaded<State>)?.data
            // Any state that is not DataLoaded, such as the initial Loading, gets Int.MAX_VALUE,
            // so the first intent of either kind is applied.
            val currentStateIndex = currentState?.let { stateFlow.indexOf(it::class) } ?: Int.MAX_VALUE

            // With Builder loaded (0), a Delegate intent (1) is ignored and the old state is kept,
            // while a new LoadData (0) replaces the data. With DelegatedToLegacy loaded (1), a
            // LoadData (0) switches back to Builder.
            return if (intentIndex <= currentStateIndex) {
                getAppliedState(intent)
            } else {
                uiState
            }
        }

        private fun getStateEquivalentClass(intent: Intent): KClass<out State> {
            return when (intent) {
                is Intent.Builder.LoadData -> State.Builder::class
                is Intent.Legacy.Delegate -> State.DelegatedToLegacy::class
            }
        }

        private fun getAppliedState(intent: Intent): UiState<State> {
            return when (intent) {
                is Intent.Builder.LoadData -> UiState.DataLoaded(State.Builder(intent.state))
                is Intent.Legacy.Delegate -> UiState.DataLoaded(State.DelegatedToLegacy)
            }
        }
    }

    /**
     * A Compose MutableState, so composables and snapshotFlow reading uiState see each write. It
     * stays Loading until the first builder state is reduced.
     */
    private val uiStateHolder = mutableStateOf<UiState<State>>(UiState.Loading())
    val uiState: UiState<State> get() = uiStateHolder.value

    //region Builder StateFlow

    val uiLiveState: LiveData<UiState<LdpBuilderFooterUseCase.State>> = snapshotFlow {
        // setting to LiveData so it only collects state when lifecycle is active
        // as a result, the builderViewModel.uiState here will ONLY fire once the
        // view is subscribed.
        builderViewModel.uiState
    }.asLiveData(Dispatchers.Main)

    //endregion

    //region Events for Fragment

    sealed class Event {
        data class Builder(
            val event: LdpBuilderFooterViewModel.Event
        ) : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Wraps each non-null builder event in Event.Builder and posts it on _events for the fragment.
     */
    private val builderEventObserver = Observer<LdpBuilderFooterViewModel.Event> { event ->
        if (event != null) {
            _events.postEvent(Event.Builder(event))
        }
    }

    //endregion

    //region Delegated Clicks

    override fun onPrimaryClick() {
        // Clicks that arrive before loading, or while the footer is delegated to legacy, are
        // dropped.
        if (loadedStateOrNull() is State.Builder) {
            builderViewModel.onPrimaryClick()
        }
    }

    override fun onSecondaryClick() {
        if (loadedStateOrNull() is State.Builder) {
            builderViewModel.onSecondaryClick()
        }
    }

    //endregion

    //region ViewModel Lifecycle

    init {
        // snapshotFlow emits the builder's uiState when collection starts and then each distinct
        // change. Every emission is handled by onLdpBuilderStateChanged on viewModelScope.
        snapshotFlow { builderViewModel.uiState }
            .onEach(::onLdpBuilderStateChanged)
            .launchIn(viewModelScope)

        // observeForever is not tied to a lifecycle, so this registration lasts until onCleared
        // removes it.
        builderViewModel.events.observeForever(
            builderEventObserver
        )
    }

    override fun onCleared() {
        builderViewModel.events.removeObserver(builderEventObserver)
        super.onCleared()
    }

    //endregion

    //region Helpers
    private fun setUiState(state: UiState<State>) {
        uiStateHolder.value = state
    }

    private fun onLdpBuilderStateChanged(builderUiState: UiState<LdpBuilderFooterUseCase.State>) {
        // All non-Filled ui states are delegated to legacy.
        val builderState = (builderUiState as? UiState.DataLoaded<LdpBuilderFooterUseCase.State>)?.data
        // A DataLoaded Filled state becomes LoadData. Any state that is not DataLoaded, or any
        // loaded state other than Filled, becomes Delegate.
        val intent = when (builderState) {
            is LdpBuilderFooterUseCase.State.Filled -> {
                Intent.Builder.LoadData(builderState)
            }
            else -> {
                Intent.Legacy.Delegate
            }
        }

        // reduce may return the current uiState unchanged, and in that case the same value is
        // written back.
        val state = StateReducer.reduce(uiState, intent)
        setUiState(state)
    }

    /**
     * Returns the loaded `State` or `null` if not yet loaded.
     */
    private fun loadedStateOrNull(): State? = (uiState as? UiState.DataLoaded<State>)?.data

    //endregion

    @AssistedFactory
    interface Factory {
        /**
         * Takes the builder ViewModel as the assisted argument, while StatsDUseCase comes from
         * injection.
         */
        fun create(
            builderViewModel: LdpBuilderFooterViewModel
        ): LdpFooterViewModel
    }
}
