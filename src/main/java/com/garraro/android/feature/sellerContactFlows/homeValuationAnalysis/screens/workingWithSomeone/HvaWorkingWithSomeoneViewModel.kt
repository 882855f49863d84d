/*
 * Holds the selection state for the working-with-an-agent screen and turns user actions into
 * tracker calls and navigation events. Options come from the use case once, at construction, and
 * their display names are copied into state on a background coroutine. Selecting an option records
 * its index and enables the CTA. The CTA then emits a navigation event carrying the chosen
 * selection.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetWorkingWithSomeoneOptionsUseCase
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.sellerConsultFlows.WorkingWithAgentSelection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HvaWorkingWithSomeoneViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val workingWithSomeoneOptionsUseCase: GetWorkingWithSomeoneOptionsUseCase,
    private val tracker: HvaWorkingWithSomeoneTracker,
) : ScfBaseViewModel(statsDUseCase),
    HvaBaseViewModel {

    /**
     * optionList holds the options' displayName values in option order, and selectedIndex indexes
     * both it and workingWithSomeoneOptions, so the two lists must stay aligned.
     */
    data class State(
        val optionList: List<Int> = emptyList(),
        val selectedIndex: Int? = null,
        val ctaIsEnabled: Boolean = false,
    ) {
        companion object {
            val trivial = State()
        }
    }

    private val _state = MutableStateFlow(State())
    val state = _state as StateFlow<State>

    /**
     * There is no replay or buffer, so an event emitted while nothing is collecting is lost.
     */
    private val _event = MutableSharedFlow<HvaEvent>()
    override val hvaEvent = _event as SharedFlow<HvaEvent>

    /**
     * The use case is read once, on the constructing thread, and its order defines the indices the
     * UI reports back.
     */
    private var workingWithSomeoneOptions: List<WorkingWithAgentSelection> = workingWithSomeoneOptionsUseCase()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            _state.update {
                it.copy(
                    optionList = workingWithSomeoneOptions.map { option ->
                        option.displayName
                    },
                )
            }
        }
    }

    fun onCtaClicked() {
        tracker.onContinueClicked()
        viewModelScope.launch(Dispatchers.Default) {
            // A null or out-of-range selection falls back to NOT_WORKING_WITH_AGENT. For example,
            // a selectedIndex of 5 with three options yields that default.
            _event.emit(
                HvaEvent.NavigateFromWorkingWithSomeone(
                    workingWithAgentSelection = state.value.selectedIndex
                        ?.let { workingWithSomeoneOptions.getOrNull(it) }
                        ?: WorkingWithAgentSelection.NOT_WORKING_WITH_AGENT
                )
            )
        }
    }

    fun onOptionSelected(index: Int) {
        // The list is indexed directly, so an index outside it throws before state changes. The
        // option's riftTracker string becomes the tracked target.
        tracker.onOptionClicked(workingWithSomeoneOptions[index].riftTracker)
        // Once set, ctaIsEnabled stays true, because nothing here clears the selection.
        _state.update {
            it.copy(
                selectedIndex = index,
                ctaIsEnabled = true,
            )
        }
    }

    fun onBack() {
        tracker.onBackClicked()
    }

    fun onScreenImpression() {
        tracker.onScreenViewed()
    }
}
