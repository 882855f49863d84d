/*
 * Supplies the how-soon step of this flow. It loads the sell timelines once at construction and
 * turns them into option labels and button targets. On a valid CTA click it emits a navigation
 * event carrying the chosen timeline. The base class owns state and validation, while this class
 * maps list indices to timelines.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon

import androidx.lifecycle.viewModelScope

import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetSellTimelinesUseCase
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonBaseViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaResources
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.sellerConsultFlows.SCFSellTimeline
import com.garraro.android.uikit.util.DisplayUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class HvaHowSoonViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    displayUtil: DisplayUtil,
    tracker: HvaHowSoonTracker,
    getSellTimelinesUseCase: GetSellTimelinesUseCase,
    private val resources: HvaResources
) : ScfHowSoonBaseViewModel<HvaEvent>(statsDUseCase, displayUtil, tracker), HvaBaseViewModel {
    /**
     * Holds the base class's mutableEvent so this class can emit HvaEvent values itself.
     */
    private val _event: MutableSharedFlow<HvaEvent> = mutableEvent
    private var sellingTimelines: List<SCFSellTimeline> = getSellTimelinesUseCase.invoke()

    init {
        tracker.inquirySource = HvaSharedViewModel.INQUIRY_SOURCE_HVA
    }

    override val hvaEvent: SharedFlow<HvaEvent>
        get() = event

    /**
     * A displayName with no entry in stringMap becomes an empty label rather than being dropped.
     * This keeps option positions aligned with sellingTimelines indices.
     */
    override fun getOptionList(): List<String> = sellingTimelines.map {
        resources.stringMap[it.displayName] ?: ""
    }

    /**
     * Example: a timeline whose riftTarget is "sell_now" yields "sell_now_button". An index
     * outside the list throws.
     */
    override fun getOptionTarget(index: Int): String = sellingTimelines[index].riftTarget + "_button"

    override fun onCtaClickedWithValidInput() {
        super.onCtaClickedWithValidInput()

        viewModelScope.launch(Dispatchers.Default) {
            val state = this@HvaHowSoonViewModel.state.value
            // A null selection, or an index past the end of the list, falls back to
            // WANT_TO_KNOW_HOMES_WORTH, so an event is still emitted.
            val selectedTimeline = state.selectedIndex?.let { sellingTimelines.getOrNull(it) }
                ?: SCFSellTimeline.WANT_TO_KNOW_HOMES_WORTH

            _event.emit(HvaEvent.NavigateFromHowSoon(selectedTimeline))
        }
    }
}
