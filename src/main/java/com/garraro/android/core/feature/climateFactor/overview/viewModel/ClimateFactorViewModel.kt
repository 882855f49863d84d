/*
 * Turns a flood risk view model's state into overview UI state and sends the screen's click
 * events. On construction it attaches an observer to the flood state that maps Loading to loading,
 * either ready state to resources from ClimateFactorViewModelUtil, and anything else to an error.
 * onCleared detaches that observer. The result sits in Compose state read through getState, and
 * row and info clicks post Event values.
 */
package com.garraro.android.core.feature.climateFactor.overview.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel
import com.garraro.android.core.feature.climateFactor.overview.domain.ClimateFactorType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ClimateFactorViewModel @AssistedInject constructor(
    val bouncer: Bouncer,
    private val climateFactorViewModelUtil: ClimateFactorViewModelUtil,
    @Assisted private val floodViewModel: FloodRiskViewModel,
) : BaseViewModel() {

    /**
     * This observer and stateHolder are declared above init because observeForever can deliver the
     * current value at once, and setState then needs stateHolder to exist.
     */
    private val floodObserver = Observer<FloodRiskViewModel.State> { floodState ->
        val newState = when {
            floodState is FloodRiskViewModel.State.Loading -> UiState.Loading()
            // floodState is passed on whole, so the flood utility decides any difference between
            // the collapsed and expanded variants.
            floodState is FloodRiskViewModel.State.ReadyCollapsed || floodState is FloodRiskViewModel.State.ReadyExpanded -> {
                UiState.DataLoaded(
                    ClimateFactorInfo(
                        resources = climateFactorViewModelUtil.getClimateFactorInfoResources(floodState),
                    ),
                )
            }

            else -> UiState.Error(Throwable(message = "Incomplete or unusable Flood Factor data"))
        }
        setState(newState)
    }

    /**
     * Compose snapshot state starts as Loading, so composables that read getState redraw when
     * setState replaces the value.
     */
    private val stateHolder = mutableStateOf<UiState<ClimateFactorInfo>>(UiState.Loading())
    private val _events = LiveEventProcessor<Event>()

    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        // observeForever is not tied to a lifecycle, so the observer stays attached until
        // onCleared removes it.
        floodViewModel.state.observeForever(floodObserver)
    }

    private fun setState(state: UiState<ClimateFactorInfo>) {
        stateHolder.value = state
    }

    fun getState(): UiState<ClimateFactorInfo> = stateHolder.value

    /**
     * Builds a new insertion-ordered map on each call that pairs each type with its click handler.
     */
    fun getTypeToOnClickMap() = linkedMapOf(
        ClimateFactorType.FLOOD to { onFloodRowClick() }
    )

    override fun onCleared() {
        floodViewModel.state.removeObserver(floodObserver)
        super.onCleared()
    }

    // region private Functions

    private fun onFloodRowClick() = _events.postEvent(Event.FloodClicked)
    fun onInfoClick() = _events.postEvent(Event.RiskInfoClicked)

    // endregion

    data class ClimateFactorInfo(val resources: ClimateFactorResources)

    sealed class Event {
        object FloodClicked : Event()
        object RiskInfoClicked : Event()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            floodViewModel: FloodRiskViewModel,
        ): ClimateFactorViewModel
    }
}
