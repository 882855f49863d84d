/*
 * Drives a screen where the user picks one buying plan and turns that choice into a navigation
 * event. The plan list is read once from the use case, and its displayNameApp values fill
 * state.optionList on a background coroutine, so a selected index points into both lists. Continue
 * emits NavigateFromAlsoBuy when an index is selected; otherwise it sets displayNoSelectionError
 * until onDismissDialogs clears it. Each user action is also reported to the tracker.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy

import androidx.lifecycle.viewModelScope

import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetBuyingPlansUseCase
import com.garraro.android.core.model.sellerConsultFlows.BuyingPlans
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

class HvaAlsoBuyViewModel @Inject constructor(
    private val getBuyingPlansUseCase: GetBuyingPlansUseCase,
    private val tracker: HvaAlsoBuyTracker
) : ScfBaseViewModel(),
    HvaBaseViewModel {

    data class State(
        val optionList: List<Int> = emptyList(),
        val selectedIndex: Int? = null,
        val displayNoSelectionError: Boolean = false
    ) {
        companion object {
            val trivial = State()
        }
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.trivial)
    val state: StateFlow<State> = _state

    /**
     * There is no replay, so an event emitted while nothing collects hvaEvent is not delivered
     * later.
     */
    private val _event: MutableSharedFlow<HvaEvent> = MutableSharedFlow()
    override val hvaEvent: SharedFlow<HvaEvent> = _event

    /**
     * Properties initialize in declaration order, so this list is already set when the init block
     * below launches.
     */
    private var buyingPlans: List<BuyingPlans> = getBuyingPlansUseCase.invoke()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            _state.update {
                it.copy(
                    optionList = buyingPlans.map { option -> option.displayNameApp }
                )
            }
        }
    }

    fun onCtaClicked() {
        // This is tracked on every click, including clicks that only raise the no-selection error.
        tracker.onContinueClicked()
        if (state.value.selectedIndex != null) {
            viewModelScope.launch(Dispatchers.Default) {
                // The index is read again inside the coroutine, and an index outside buyingPlans
                // falls back to NOT_BUYING (for example, index 5 with 3 plans).
                val selectedPlans =
                    state.value.selectedIndex?.let { index ->
                        buyingPlans.getOrNull(index)
                    } ?: BuyingPlans.NOT_BUYING
                _event.emit(HvaEvent.NavigateFromAlsoBuy(selectedPlans))
            }
        } else {
            // Without a selection, show the error instead of navigating
            _state.update {
                it.copy(
                    displayNoSelectionError = true
                )
            }
        }
    }

    fun onOptionSelected(index: Int) {
        // Throws for an index outside buyingPlans, so the index must come from optionList, which
        // has the same size and order.
        val selectedOption = buyingPlans[index]
        tracker.onOptionClicked(selectedOption.riftTracker)
        _state.update {
            it.copy(selectedIndex = index)
        }
    }

    fun onBack() = tracker.onBackClicked()

    fun onScreenImpression() {
        tracker.onScreenViewed()
    }

    fun onDismissDialogs() {
        _state.update {
            it.copy(
                displayNoSelectionError = false
            )
        }
    }

    fun onAddressFieldFocusChanged(hasFocus: Boolean) {
        // Only gaining focus is tracked; losing focus does nothing.
        if (hasFocus) tracker.onTextFieldClicked("searching_homes_field")
    }
}
