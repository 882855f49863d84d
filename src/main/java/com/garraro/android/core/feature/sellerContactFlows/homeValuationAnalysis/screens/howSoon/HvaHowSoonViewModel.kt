/*
 * Specialises the shared how-soon view model for the home valuation flow. Options come from sell
 * timelines fetched once at construction and are labelled through the flow's string map, so a list
 * index picks the same timeline everywhere. Once the base class accepts a CTA click, it emits a
 * navigation event with the chosen timeline. That event goes on the event flow the base class
 * owns, which is exposed as hvaEvent.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon

import androidx.lifecycle.viewModelScope

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetSellTimelinesUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaResources
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import com.garraro.android.core.model.sellerConsultFlows.SCFSellTimeline
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.statsd.StatsDUseCase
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
    private val resources: HvaResources,
    bouncer: Bouncer,
) : ScfHowSoonBaseViewModel<HvaEvent>(
    statsDUseCase,
    displayUtil,
    tracker,
    bouncer
), HvaBaseViewModel {
    /**
     * This is the same flow object as the base's mutableEvent, so emits here reach subscribers of
     * both event and hvaEvent.
     */
    private val _event: MutableSharedFlow<HvaEvent> = mutableEvent
    override val hvaEvent: SharedFlow<HvaEvent>
        get() = event
    private val sellingTimelines = getSellTimelinesUseCase()

    init {
        tracker.inquirySource = HvaSharedViewModel.INQUIRY_SOURCE_HVA
    }

    override fun getOptionList(): List<String> {
        // A timeline whose displayName has no entry in the map shows an empty label instead of
        // failing.
        return sellingTimelines.map { resources.getStringMap()[it.displayName].orEmpty() }
    }

    override fun getOptionTarget(index: Int): String {
        // Throws for an index outside the timelines; a riftTarget of "x" gives "x_button".
        return sellingTimelines[index].riftTarget + "_button"
    }

    override fun onCtaClickedWithValidInput() {
        super.onCtaClickedWithValidInput()

        viewModelScope.launch(Dispatchers.Default) {
            val currentState = state.value
            // getOrNull turns an out-of-range index into null, and null falls back to
            // WANT_TO_KNOW_HOMES_WORTH, so an event is always emitted.
            val sellingTimeline = if (currentState.selectedIndex != null) {
                sellingTimelines.getOrNull(currentState.selectedIndex!!)
            } else {
                null
            }
            _event.emit(
                HvaEvent.NavigateFromHowSoon(
                    sellingTimeline = sellingTimeline ?: SCFSellTimeline.WANT_TO_KNOW_HOMES_WORTH
                )
            )
        }
    }
}
