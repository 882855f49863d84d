/*
 * Holds the state for a screen where the user picks one or more reasons for selling, with an extra
 * text field for the "other" reason. The reasons come from the use case once, at construction, and
 * selected indexes point into that same list. Option clicks toggle indexes and text edits replace
 * the extra text, and both recompute whether the other reason still lacks text. Continuing either
 * emits a navigation event carrying the chosen reasons and text, or sets an error flag that
 * onDismissDialogs clears. Each user action is also reported to the tracker.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetSellingReasonsUseCase
import com.garraro.android.core.model.sellerConsultFlows.SCFSellingReasons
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

class HvaWhySellViewModel @Inject constructor(private val getSellingReasonsUseCase: GetSellingReasonsUseCase, private val tracker: HvaWhySellTracker
) : ScfBaseViewModel(), HvaBaseViewModel {

    /**
     * selectedIndexes keeps click order and holds positions in sellingReasons, not in any other
     * list.
     */
    data class State(val optionList: List<Option> = emptyList(), val selectedIndexes: List<Int> = emptyList(), val displayNoSelectionError: Boolean = false,
                     val otherOptionExtraText: String = "", val isSellingReasonMissing: Boolean = false) {
        companion object {
            val trivial = State(
                optionList = emptyList(), selectedIndexes = emptyList(), displayNoSelectionError = false,
                otherOptionExtraText = "", isSellingReasonMissing = false
            )
        }
    }

    data class Option(
        @StringRes val displayName: Int,
        val hasExtraField: Boolean = false,
    )

    private val _state = MutableStateFlow(State.trivial)
    val state: StateFlow<State> = _state

    private val _event = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _event

    /**
     * Option list, selected indexes and index lookups all depend on this list keeping its order.
     */
    private var sellingReasons = getSellingReasonsUseCase()

    init {
        // The option list is filled on a background coroutine, so the state can briefly show no
        // options.
        viewModelScope.launch(Dispatchers.Default) {
            _state.update { state ->
                state.copy(optionList = sellingReasons.map { Option(it.displayName, it.hasExtraField) })
            }
        }
    }

    fun onCtaClicked() {
        tracker.onContinueClicked()
        // The check uses the state at click time, and the coroutine reads the state again when it
        // runs.
        if (isCtaEnabled(state.value.otherOptionExtraText, state.value.selectedIndexes)) {
            viewModelScope.launch(Dispatchers.Default) {
                val currentState = state.value
                // getOrNull drops indexes outside the list instead of throwing.
                val selectedOptions = currentState.selectedIndexes.mapNotNull { index ->
                    sellingReasons.getOrNull(index)
                }

                val navEvent = HvaEvent.NavigateFromWhySell(
                    selectedOptions,
                    currentState.otherOptionExtraText
                )
                // With no replay or buffer, this waits for current collectors, and the event is
                // lost if none are collecting.
                _event.emit(navEvent)
            }
        } else {
            _state.update { state ->
                state.copy(displayNoSelectionError = true)
            }
        }
    }

    fun onOptionSelected(index: Int) {
        // Direct indexing throws for an out-of-range index, so index must come from the shown
        // option list.
        tracker.onOptionClicked(sellingReasons[index].riftTarget)
        if (sellingReasons[index] == SCFSellingReasons.OTHER) {
            tracker.onTextFieldShown(sellingReasons[index].riftTarget)
        }
        val selected = state.value.selectedIndexes.toMutableList()

        // On a MutableList<Int> this removes the value, not the position, so [2, 0] toggled at 2
        // becomes [0].
        if (selected.contains(index)) {
            selected.remove(index)
        } else {
            selected.add(index)
        }

        _state.update { state ->
            state.copy(
                selectedIndexes = selected, isSellingReasonMissing = isOtherOptionSelected(selected) && state.otherOptionExtraText.isEmpty()
            )
        }
    }

    fun trackBackClick() {
        tracker.onBackClicked()
    }

    fun onDismissDialogs() {
        _state.update { state ->
            state.copy(
                displayNoSelectionError = false
            )
        }
    }

    fun trackScreenImpression() {
        tracker.onScreenViewed()
    }

    fun onExtraFieldTextChanged(text: String) {
        // Input longer than 100 characters is ignored
        if (text.length <= 100) {
            // Text is only empty-checked here, so whitespace alone clears the missing flag.
            _state.update { state ->
                state.copy(otherOptionExtraText = text, isSellingReasonMissing = isOtherOptionSelected(state.selectedIndexes) && text.isEmpty())
            }
        }
    }

    fun onExtraFieldFocusChanged(focused: Boolean) {
        // Only gaining focus is tracked.
        if (focused) tracker.onTextFieldFocused("enter_reason")
    }

    private fun isCtaEnabled(otherOptionExtraText: String, selectedIndexes: List<Int>): Boolean {
        val otherOptionSelected = isOtherOptionSelected(selectedIndexes)

        // For example, [1] without the other reason enables continuing, while the other reason
        // with "  " does not, because blank text fails here.
        return (!otherOptionSelected && selectedIndexes.isNotEmpty()) || (otherOptionSelected && otherOptionExtraText.isNotBlank())
    }

    private fun isOtherOptionSelected(selectedIndexes: List<Int>): Boolean {
        if (selectedIndexes.isEmpty()) return false

        // Throws if any stored index is outside sellingReasons.
        return selectedIndexes.any { sellingReasons[it] == SCFSellingReasons.OTHER }
    }

}
