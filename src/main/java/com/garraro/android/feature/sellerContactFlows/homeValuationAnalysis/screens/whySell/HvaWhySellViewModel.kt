/*
 * Drives the selling-reason screen: it loads the selling reasons once, exposes them as display
 * options in a StateFlow, records which option indexes the user toggles plus an optional free-text
 * reason, and on continue emits a navigation event carrying the chosen reasons. Both selection and
 * text changes recompute whether the continue button is enabled, and the free text is required
 * only while the OTHER reason is selected. User actions are also reported to the injected tracker.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetSellingReasonsUseCase
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.sellerConsultFlows.SCFSellingReasons
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A ViewModel class responsible for business logic behind Why Selling screen */
class HvaWhySellViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val getSellingReasonsUseCase: GetSellingReasonsUseCase,
    private val tracker: HvaWhySellTracker,
) : ScfBaseViewModel(statsDUseCase), HvaBaseViewModel {
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    private val _event = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _event

    /**
     * Fetched once at construction; every index in State.selectedIndexes and every Option position
     * refers to this list, so the two must keep the same order.
     */
    private var sellingReasons: List<SCFSellingReasons> = getSellingReasonsUseCase.invoke()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            _state.update { oldValue ->
                val options = sellingReasons.map { Option(it.displayName, it.hasExtraField) }
                oldValue.copy(optionList = options)
            }
        }
    }

    fun onCtaClicked() {
        tracker.onContinueClicked()

        viewModelScope.launch(Dispatchers.Default) {
            val state = state.value
            // Indexes are kept in tap order, so selecting 2 then 0 yields [reason 2, reason 0];
            // getOrNull drops any index outside the list instead of throwing.
            val selectedSellingReasons = state.selectedIndexes.mapNotNull {
                sellingReasons.getOrNull(it)
            }
            _event.emit(
                HvaEvent.NavigateFromWhySell(selectedSellingReasons, state.otherOptionExtraText),
            )
        }
    }

    /**
     * Toggles an option; index must lie within sellingReasons, otherwise the lookups below throw.
     */
    fun onOptionSelected(index: Int) {
        tracker.onOptionClicked(sellingReasons[index].riftTarget)

        if (sellingReasons[index] == SCFSellingReasons.OTHER) {
            tracker.onTextFieldShown(sellingReasons[index].riftTarget)
        }

        // Add or remove selectedIndex from list
        val selectedIndexes = _state.value.selectedIndexes.toMutableList()
        if (selectedIndexes.contains(index)) {
            selectedIndexes.remove(index)
        } else {
            selectedIndexes.add(index)
        }
        // The button state is derived from the new index list and the text already in state, so a
        // previously typed reason counts again when OTHER is reselected.
        _state.update {
            it.copy(
                selectedIndexes = selectedIndexes,
                ctaIsEnabled = isCtaEnabled(otherOptionExtraText = it.otherOptionExtraText, selectedIndexes),
            )
        }
    }

    fun trackBackClick() = tracker.onBackClicked()

    fun trackScreenImpression() = tracker.onScreenViewed()

    fun onExtraFieldTextChanged(text: String) {
        // Input longer than 100 characters is ignored entirely, leaving the previous text and
        // button state unchanged.
        if (text.length <= 100) {
            _state.update {
                it.copy(
                    otherOptionExtraText = text,
                    ctaIsEnabled = isCtaEnabled(otherOptionExtraText = text, it.selectedIndexes),
                )
            }
        }
    }

    fun onExtraFieldFocusChanged(focused: Boolean) {
        if (focused) {
            tracker.onTextFieldFocused("enter_reason")
        }
    }

    /**
     * With OTHER among the selected indexes, the button needs non-blank text, so a reason made
     * only of spaces keeps it disabled; otherwise one selection is enough, and an empty selection
     * disables it.
     */
    private fun isCtaEnabled(
        otherOptionExtraText: String,
        selectedIndexes: List<Int>,
    ) = if (isOtherOptionSelected(selectedIndexes)) {
        otherOptionExtraText.isNotBlank()
    } else {
        selectedIndexes.isNotEmpty()
    }

    private fun isOtherOptionSelected(
        selectedIndexes: List<Int>,
    ): Boolean = selectedIndexes.any { index ->
        sellingReasons[index] == SCFSellingReasons.OTHER
    }

    // Compose Models
    data class State(
        val optionList: List<Option> = emptyList(),
        val selectedIndexes: List<Int> = emptyList(),
        val ctaIsEnabled: Boolean = false,
        val otherOptionExtraText: String = "",
    ) {
        companion object {
            val trivial: State = State()
        }
    }

    data class Option(
        @StringRes val displayName: Int,
        val hasExtraField: Boolean = false,
    )
}
