/*
 * Turns a FloodRiskViewModel's LiveData state into a Compose-observable UiState for the climate
 * factor overview, and passes row and info clicks on as events. The flood view model comes in
 * through the assisted Factory, and the other dependencies are injected. An observer registered at
 * construction maps each flood state to Loading, to DataLoaded with resources from
 * ClimateFactorViewModelUtil, or to Error. It writes the result into a mutable state that starts
 * as Loading, and it is removed in onCleared.
 */
package com.garraro.android.feature.climateFactor.overview.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer

import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel
import com.garraro.android.feature.climateFactor.overview.domain.ClimateFactorType
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ClimateFactorViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    val bouncer: Bouncer,
    private val climateFactorViewModelUtil: ClimateFactorViewModelUtil,
    @Assisted
    private val floodViewModel: FloodRiskViewModel
) : BaseViewModel(statsDUseCase) {

    /**
     * Both ready variants produce the same DataLoaded content; every other flood state becomes an
     * Error.
     */
    private val floodObserver = Observer<FloodRiskViewModel.State> { floodState ->
        setState(
            when (floodState) {
                is FloodRiskViewModel.State.Loading -> UiState.Loading()

                is FloodRiskViewModel.State.ReadyCollapsed,
                is FloodRiskViewModel.State.ReadyExpanded -> UiState.DataLoaded(
                    ClimateFactorInfo(
                        resources = climateFactorViewModelUtil.getClimateFactorInfoResources(
                            floodState
                        )
                    )
                )

                else -> UiState.Error(throwable = Throwable("Incomplete or unusable Flood Factor data"))
            }
        )
    }

    /**
     * Declared before the init block, so it already exists if observeForever delivers an existing
     * flood value straight away during construction.
     */
    private val stateDelegate = mutableStateOf<UiState<ClimateFactorInfo>>(UiState.Loading())
    private fun setState(state: UiState<ClimateFactorInfo>) {
        stateDelegate.value = state
    }
    val state: UiState<ClimateFactorInfo>
        get() = stateDelegate.value

    data class ClimateFactorInfo(val resources: ClimateFactorResources)

    sealed class Event {
        object FloodClicked : Event()
        object RiskInfoClicked : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Returns a fresh insertion-ordered map on each call, so rows follow the order in which types
     * are listed here.
     */
    fun getTypeToOnClickMap(): LinkedHashMap<ClimateFactorType, () -> Unit> {
        return linkedMapOf(
            ClimateFactorType.FLOOD to { onFloodRowClick() }
        )
    }

    init {
        floodViewModel.state.observeForever(floodObserver)
    }

    /**
     * The observer has to be removed here because observeForever is not tied to any lifecycle.
     */
    override fun onCleared() {
        floodViewModel.state.removeObserver(floodObserver)
        super.onCleared()
    }

    private fun onFloodRowClick() {
        _events.postEvent(Event.FloodClicked)
    }

    fun onInfoClick() {
        _events.postEvent(Event.RiskInfoClicked)
    }

    @AssistedFactory
    interface Factory {
        fun create(floodViewModel: FloodRiskViewModel): ClimateFactorViewModel
    }
}
