/*
 * Drives the working-with-someone screen. It loads the agent options once, keeps the selection and
 * error flag in a state flow, and on continue emits a navigation event with the chosen option.
 * Each user action is also reported to the tracker. Positions in state index into the list fetched
 * at construction, so the two must stay aligned.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetWorkingWithSomeoneOptionsUseCase
import com.garraro.android.core.model.sellerConsultFlows.WorkingWithAgentSelection
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaEvent
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaBaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HvaWorkingWithSomeoneViewModel @Inject constructor(
    private val workingWithSomeoneOptionsUseCase: GetWorkingWithSomeoneOptionsUseCase,
    private val tracker: HvaWorkingWithSomeoneTracker,
) : ScfBaseViewModel(),
    HvaBaseViewModel {

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    private val _event = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _event

    /**
     * Fetched synchronously during construction, before init runs, so init and every handler see
     * the same list.
     */
    private var workingWithSomeoneOptions: List<WorkingWithAgentSelection> = workingWithSomeoneOptionsUseCase()

    init {
        // Copies each option's display name into state off the main thread; until this runs, the
        // list in state is empty.
        viewModelScope.launch(Dispatchers.Default) {
            _state.update { currentState ->
                currentState.copy(optionList = workingWithSomeoneOptions.map { it.displayName })
            }
        }
    }

    fun onCtaClicked() {
        tracker.onContinueClicked()
        // Pressing continue with nothing chosen shows the error instead of navigating.
        if (state.value.selectedIndex != null) {
            viewModelScope.launch(Dispatchers.Default) {
                _event.emit(
                    HvaEvent.NavigateFromWorkingWithSomeone(
                        state.value.selectedIndex?.let {
                            // The index is read again inside the coroutine; an index outside the
                            // list falls back to NOT_WORKING_WITH_AGENT rather than failing.
                            workingWithSomeoneOptions.getOrNull(it)
                        } ?: WorkingWithAgentSelection.NOT_WORKING_WITH_AGENT,
                    ),
                )
            }
        } else {
            _state.update { currentState ->
                currentState.copy(displayNoSelectionError = true)
            }
        }
    }

    fun onOptionSelected(index: Int) {
        // The index must lie within the option list, because plain indexing throws otherwise;
        // choosing any option also clears a shown error.
        tracker.onOptionClicked(workingWithSomeoneOptions[index].riftTracker)
        _state.update { currentState ->
            currentState.copy(selectedIndex = index, displayNoSelectionError = false)
        }
    }

    fun onBack() {
        tracker.onBackClicked()
    }

    fun onScreenImpression() {
        tracker.onScreenViewed()
    }

    /**
     * Only the error flag is reset; the selection stays.
     */
    fun onDismissDialogs() {
        _state.update { state ->
            state.copy(displayNoSelectionError = false)
        }
    }

    /**
     * The default has no options, nothing selected and no error; trivial holds that default.
     */
    data class State(
        val optionList: List<Int> = listOf(),
        val selectedIndex: Int? = null,
        val displayNoSelectionError: Boolean = false,
    ) {
        companion object {
            val trivial = State()
        }
    }
}
