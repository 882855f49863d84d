/*
 * Drives a screen where the user picks one of the buying plans returned by GetBuyingPlansUseCase,
 * fetched once when the view model is created. The init block copies each plan's displayNameApp
 * into State.optionList, so list positions match buyingPlans. onOptionSelected records the chosen
 * index and enables the call to action. onCtaClicked then emits a navigation event carrying the
 * chosen plan. The remaining handlers only report interactions to the tracker.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetBuyingPlansUseCase
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.sellerConsultFlows.BuyingPlans
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HvaAlsoBuyViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val getBuyingPlansUseCase: GetBuyingPlansUseCase,
    private val tracker: HvaAlsoBuyTracker
) : ScfBaseViewModel(statsDUseCase), HvaBaseViewModel {

    /**
     * optionList and buyingPlans share the same order, so selectedIndex points into both;
     * ctaIsEnabled stays false until an option is picked.
     */
    data class State(
        val optionList: List<Int> = emptyList(),
        val selectedIndex: Int? = null,
        val ctaIsEnabled: Boolean = false
    ) {
        companion object {
            val trivial = State()
        }
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    private val _event = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _event

    /**
     * Fetched once at construction; its order defines every index used by State and
     * onOptionSelected.
     */
    private var buyingPlans = getBuyingPlansUseCase()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            _state.update {
                it.copy(
                    optionList = buyingPlans.map { buyingPlan -> buyingPlan.displayNameApp }
                )
            }
        }
    }

    fun onCtaClicked() {
        tracker.onContinueClicked()
        viewModelScope.launch(Dispatchers.Default) {
            // A null or out-of-range selection falls back to NOT_BUYING; for example, index 5 with
            // three plans yields NOT_BUYING.
            val selectedIndex = state.value.selectedIndex
            val buyingPlan = selectedIndex?.let {
                buyingPlans.getOrNull(index = it)
            } ?: BuyingPlans.NOT_BUYING

            // The shared flow has no replay or buffer, so an event emitted while nothing collects
            // hvaEvent is not delivered later.
            _event.emit(HvaEvent.NavigateFromAlsoBuy(buyingPlan))
        }
    }

    fun onOptionSelected(index: Int) {
        // The index must be within buyingPlans; otherwise this throws before tracking or updating
        // state.
        val selectedBuyingPlan = buyingPlans[index]
        tracker.onOptionClicked(selectedBuyingPlan.riftTracker)
        _state.update {
            it.copy(
                selectedIndex = index,
                ctaIsEnabled = true
            )
        }
    }

    fun onBack() {
        tracker.onBackClicked()
    }

    fun onScreenImpression() {
        tracker.onScreenViewed()
    }

    /**
     * Only gaining focus is reported; losing focus does nothing.
     */
    fun onAddressFieldFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onTextFieldClicked(
                "searching_homes_field"
            )
        }
    }
}
