/*
 * Loads the sell timelines once, turns them into labels for the base how-soon view model, and,
 * when the base class calls onCtaClickedWithValidInput, emits a navigation event carrying the
 * chosen timeline.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon

import androidx.lifecycle.viewModelScope

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetSellTimelinesUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonBaseViewModel
import com.garraro.android.core.model.sellerConsultFlows.SCFSellTimeline
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaEvent
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaResources
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaBaseViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class HvaHowSoonViewModel @Inject constructor(
    displayUtil: DisplayUtil,
    tracker: HvaHowSoonTracker,
    getSellTimelinesUseCase: GetSellTimelinesUseCase,
    private val resources: HvaResources,
    bouncer: Bouncer
) : ScfHowSoonBaseViewModel<HvaEvent>(displayUtil, tracker, bouncer), HvaBaseViewModel {

    /**
     * Emitting here writes to the base class's mutableEvent, and hvaEvent exposes the base class's
     * event.
     */
    private val _event: MutableSharedFlow<HvaEvent> = mutableEvent
    override val hvaEvent: SharedFlow<HvaEvent> get() = event

    /**
     * Labels, option targets and the selected timeline are all looked up by index in this list, so
     * those indices must line up.
     */
    private var sellingTimelines: List<SCFSellTimeline> = getSellTimelinesUseCase()

    init {
        tracker.inquirySource = HvaSharedViewModel.INQUIRY_SOURCE_HVA
    }

    override fun onCtaClickedWithValidInput() {
        super.onCtaClickedWithValidInput()
        viewModelScope.launch(Dispatchers.Default) {
            val selectedIndex = state.value.selectedIndex
            // A null selection or an out-of-range index falls back to WANT_TO_KNOW_HOMES_WORTH;
            // for example, index 5 with four timelines does.
            val selectedTimeLine =
                selectedIndex?.let { sellingTimelines.getOrNull(it) }
                    ?: SCFSellTimeline.WANT_TO_KNOW_HOMES_WORTH
            _event.emit(HvaEvent.NavigateFromHowSoon(selectedTimeLine))
        }
    }

    override fun getOptionList(): List<String> {
        val timelines = sellingTimelines as? List<SCFSellTimeline> ?: return emptyList()
        val hvaResources = resources as? HvaResources ?: return emptyList()
        val stringMap = hvaResources.stringMap as? Map<Int, String> ?: return emptyList()

        // A missing string key gives an empty label instead of dropping the option, which keeps
        // indices aligned.
        return timelines.map { stringMap[it.displayName] ?: "" }
    }

    /**
     * The index must be within sellingTimelines; for example, riftTarget "x" gives "x_button".
     */
    override fun getOptionTarget(index: Int): String = "${sellingTimelines[index].riftTarget}_button"
}
