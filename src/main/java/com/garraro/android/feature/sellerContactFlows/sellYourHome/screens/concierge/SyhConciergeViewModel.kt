/*
 * Drives a screen where the user picks one of three fixed options and then continues. UI callbacks
 * and the public Input are turned into Intents, and reduce applies each Intent as a copy of the
 * State held in a StateFlow. A continue tap is checked against the current selection: a valid tap
 * emits a navigation event carrying the chosen option's apiId, otherwise an error flag is set.
 * User actions are also passed to the tracker, which receives the inquiry source at construction.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhResources
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.uikit.util.DisplayUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SyhConciergeViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    displayUtil: DisplayUtil,
    private val tracker: SyhConciergeTracker,
    resources: SyhResources,
    @Assisted("inquirySource") inquirySource: InquirySource,
) : ScfBaseViewModel(statsDUseCase), SyhBaseViewModel, SyhConciergeUiHandler {

    data class Option(
        val text: String,
        val apiId: Int,
        val riftTarget: String,
    )

    data class State(
        val optionList: List<Option> = emptyList(),
        val selectedIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val displayNoSelectionError: Boolean = false,
        val isTablet: Boolean = false,
    ) {
        companion object {
            val trivial = State()
        }
    }

    /**
     * List order fixes the index-to-apiId mapping (index 2 gives apiId 2). isTablet is read once
     * here and never updated.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            optionList = listOf(
                Option(
                    text = resources.conciergeOption1,
                    apiId = 0,
                    riftTarget = "interested_button",
                ),
                Option(
                    text = resources.conciergeOption2,
                    apiId = 1,
                    riftTarget = "home_ready_button",
                ),
                Option(
                    text = resources.conciergeOption3,
                    apiId = 2,
                    riftTarget = "manage_own_button",
                ),
            ),
            ctaIsEnabled = true,
            isTablet = displayUtil.isTablet(),
        ),
    )
    val state: StateFlow<State> = _state

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _event: MutableSharedFlow<SyhEvent> = MutableSharedFlow()
    override val event: SharedFlow<SyhEvent> = _event

    init {
        // Set once, before any tracking call below can run.
        tracker.inquirySource = inquirySource
    }

    fun handleInput(input: Input) {
        when (input) {
            Input.ResetData -> reduce(Intent.ResetData)
        }
    }

    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetSelectedOption -> {
                // After a failed continue, selecting index 1 gives selectedIndex 1 and
                // ctaIsEnabled true, but displayNoSelectionError stays true until DismissDialogs.
                _state.update {
                    it.copy(
                        selectedIndex = intent.selectedIndex,
                        ctaIsEnabled = getCtaIsEnabled(selectedIndex = intent.selectedIndex),
                    )
                }
            }
            Intent.ResetData -> resetData()
            Intent.DisplayNoSelectionError -> {
                _state.update { it.copy(ctaIsEnabled = false, displayNoSelectionError = true) }
            }
            Intent.DismissDialogs -> {
                _state.update { it.copy(displayNoSelectionError = false) }
            }
        }
    }

    /**
     * Leaves ctaHasBeenClicked set, so a later continue with no selection still shows the error;
     * the error flag is not touched.
     */
    private fun resetData() {
        _state.update { it.copy(selectedIndex = null, ctaIsEnabled = true) }
    }

    /**
     * index must be a valid position in optionList, since the tracking lookup indexes it directly.
     */
    override fun onOptionSelected(index: Int) {
        reduce(Intent.SetSelectedOption(index))
        tracker.onOptionClicked(state.value.optionList[index].riftTarget)
    }

    private var ctaHasBeenClicked = false
    override fun onCtaClicked() {
        // Returns early while the base view model reports busy, so repeated taps do not start
        // several navigations.
        if (isBusy) return
        // Set before the check, so even the first tap with no selection fails: getCtaIsEnabled
        // then reduces to selectedIndex != null.
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            onCtaClickedWithValidInput()
        } else {
            reduce(Intent.DisplayNoSelectionError)
        }
    }

    // The CTA stays enabled until it is first clicked; after that a selection is required.
    private fun getCtaIsEnabled(selectedIndex: Int? = state.value.selectedIndex) =
        !ctaHasBeenClicked || selectedIndex != null

    /**
     * Being public, this can be reached without the selection check; with no selection the event
     * carries a null apiValue. state.value is read when the coroutine runs, not when the tap
     * happens.
     */
    fun onCtaClickedWithValidInput() {
        if (isBusy) return
        setIsBusyForBriefDuration()
        viewModelScope.launch(Dispatchers.Main) {
            state.value.let { state ->
                _event.emit(
                    SyhEvent.NavigateFromConcierge(
                        apiValue = state.selectedIndex?.let { state.optionList[it].apiId },
                    ),
                )
            }
        }
        // Runs without waiting for the launched emission.
        tracker.onContinueClicked()
    }

    override fun onDismissDialogs() {
        reduce(Intent.DismissDialogs)
    }

    override fun trackBackClick() {
        tracker.onBackClicked()
    }

    override fun trackScreenImpression() {
        tracker.onScreenViewed()
    }

    /**
     * Only ResetData is accepted from outside; the other Intents come from the UI handler
     * callbacks.
     */
    sealed class Input {
        object ResetData : Input()
    }

    sealed class Intent {
        data class SetSelectedOption(val selectedIndex: Int) : Intent()
        object ResetData : Intent()
        object DisplayNoSelectionError : Intent()
        object DismissDialogs : Intent()
    }

    companion object {
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource,
        ) = object : ViewModelProvider.Factory {

            // Ignores modelClass and always builds a SyhConciergeViewModel through the assisted
            // factory with the given inquirySource.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(inquirySource) as T
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("inquirySource") inquirySource: InquirySource,
        ): SyhConciergeViewModel
    }
}
