/*
 * Backs a purchase milestone screen: its initial state is set once from the saved entry point and
 * a tablet check, an impression is logged on creation, and each of the two actions makes a
 * tracking call and then emits a navigation event from viewModelScope.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.mortgageflow.EventEmitter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PurchaseMilestoneViewModel @Inject constructor(
    private val eventEmitter: EventEmitter,
    private val tracker: PurchaseMilestoneTracker,
    val displayUtil: DisplayUtil,
    savedStateHandle: SavedStateHandle
) : ViewModel(), PurchaseMilestoneUiHandler {

    /**
     * Read once at construction; the result is nullable if the key was never set.
     */
    private val entryPoint = savedStateHandle.get<String>("PurchaseMilestoneActivity.KEY_ENTRY_POINT")

    /**
     * Computed once; nothing here updates it later, so both flags stay fixed.
     */
    private val _state = MutableStateFlow(
        PurchaseMilestoneState(
            PurchaseFlowTraceEntryPoint.fromName(entryPoint).isSearchScreen(),
            displayUtil.isTablet()
        )
    )

    val state: StateFlow<PurchaseMilestoneState> = _state.asStateFlow()

    /**
     * Runs once per ViewModel instance, so a retained ViewModel logs no repeat impression.
     */
    init {
        tracker.onScreenImpression()
    }

    override fun onStartSierraChat() {
        tracker.onStartOnlineChatClicked()
        // The emit is cancelled if the ViewModel is cleared before it runs.
        viewModelScope.launch {
            eventEmitter.emit(
                EventEmitter.Event.LaunchScreen(
                    EventEmitter.Event.LaunchScreen.LaunchType.PURCHASE_SIERRA_CHAT
                )
            )
        }
    }

    override fun onFinishActivity() {
        tracker.onBackToHomeSearchClicked()
        viewModelScope.launch {
            eventEmitter.emit(EventEmitter.Event.FinishMilestoneActivity)
        }
    }
}
