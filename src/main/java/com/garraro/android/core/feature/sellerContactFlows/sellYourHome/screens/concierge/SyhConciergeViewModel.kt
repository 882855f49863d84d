/*
 * Drives the concierge step of the sell-your-home flow. It shows three fixed options, records
 * which one the user picks, and on continue emits a navigation event carrying that option's API
 * id. UI callbacks and handleInput all go through the private reduce, which applies Intent values
 * to one MutableStateFlow of State. Validation is deferred: until the first CTA click the button
 * counts as enabled, and only after that does a missing selection disable it and show an error.
 * Analytics go to the tracker, which receives the inquiry source once at construction.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhResources
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.util.DisplayUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SyhConciergeViewModel @AssistedInject constructor(
    displayUtil: DisplayUtil,
    private val tracker: SyhConciergeTracker,
    resources: SyhResources,
    @Assisted("inquirySource") inquirySource: InquirySource?,
    bouncer: Bouncer
) : ScfBaseViewModel(), SyhBaseViewModel, SyhConciergeUiHandler {
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("inquirySource") inquirySource: InquirySource?): SyhConciergeViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory so the ViewModel framework can build this class with the
         * inquiry source. The cast is unchecked, so it only holds when modelClass is
         * SyhConciergeViewModel.
         */
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(inquirySource) as T
        }
    }

    sealed class Intent {
        data class SetSelectedOption(val selectedIndex: Int) : Intent()
        object ResetData : Intent()
        object DisplayNoSelectionError : Intent()
        object DismissDialogs : Intent()
    }

    sealed class Input {
        object ResetData : Input()
    }

    data class Option(
        val text: String,
        val apiId: Int,
        val riftTarget: String
    )

    data class State(
        val optionList: List<Option> = listOf(),
        val selectedIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val displayNoSelectionError: Boolean = false,
        val isTablet: Boolean = false,
        val isImproveInlineMessagingBouncerOn: Boolean = false,
    ) {
        companion object {
            val trivial = State()
        }
    }

    /**
     * Here apiId equals the list position, but navigation reads apiId through the selected index,
     * so a reorder must keep text, id and tracking target together. isTablet and the bouncer flag
     * are read once and never refreshed.
     */
    private val _state = MutableStateFlow(
        State(
            optionList = listOf(
                Option(resources.conciergeOption1, 0, "interested_button"),
                Option(resources.conciergeOption2, 1, "home_ready_button"),
                Option(resources.conciergeOption3, 2, "manage_own_button")
            ),
            isTablet = displayUtil.isTablet(),
            isImproveInlineMessagingBouncerOn = bouncer.isOnAndOfVariant(Feature.ANDROID_IMPROVE_ERROR_MESSAGING_Q2_24)
        )
    )
    val state: StateFlow<State> = _state

    private val _event = MutableSharedFlow<SyhEvent>()
    override val event: SharedFlow<SyhEvent> = _event

    private var ctaHasBeenClicked: Boolean = false

    init {
        tracker.inquirySource = inquirySource
    }

    fun handleInput(input: Input) {
        when (input) {
            Input.ResetData -> reduce(Intent.ResetData)
        }
    }

    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetSelectedOption -> _state.update {
                // ctaIsEnabled is recomputed from the new index, so after a failed click, picking
                // any option enables the CTA again.
                it.copy(
                    selectedIndex = intent.selectedIndex,
                    ctaIsEnabled = getCtaIsEnabled(intent.selectedIndex)
                )
            }
            is Intent.ResetData -> {
                resetData()
            }
            // DismissDialogs later clears only the error flag, so the CTA stays disabled until an
            // option is chosen.
            Intent.DisplayNoSelectionError -> _state.update {
                it.copy(
                    ctaIsEnabled = false,
                    displayNoSelectionError = true
                )
            }
            Intent.DismissDialogs -> _state.update {
                it.copy(
                    displayNoSelectionError = false
                )
            }
        }
    }

    private fun resetData() {
        // ctaHasBeenClicked is not cleared here, so a later click with no selection still shows
        // the error.
        _state.update { it.copy(selectedIndex = null, ctaIsEnabled = true) }
    }

    override fun onOptionSelected(index: Int) {
        reduce(Intent.SetSelectedOption(index))
        // index goes straight into optionList; an out-of-range value throws after the state has
        // already been updated.
        tracker.onOptionClicked(state.value.optionList[index].riftTarget)
    }

    override fun onCtaClicked() {
        if (isBusy()) return

        // Set before the check so the check applies to this same click. For example, a first click
        // with selectedIndex null gives !true || false = false, so the error is shown.
        ctaHasBeenClicked = true

        if (getCtaIsEnabled()) {
            onCtaClickedWithValidInput()
        } else {
            reduce(Intent.DisplayNoSelectionError)
        }
    }

    // The CTA only requires a selection once it has been clicked at least once.
    private fun getCtaIsEnabled(selectedIndex: Int? = state.value.selectedIndex): Boolean =
        !ctaHasBeenClicked || selectedIndex != null

    /**
     * Public, so a direct call skips the selection check and can navigate with a null id.
     */
    fun onCtaClickedWithValidInput() {
        if (isBusy()) return

        setIsBusyForBriefDuration()

        // State is read inside the coroutine, so the event uses the selection at run time.
        // tracker.onContinueClicked below runs without waiting for the emit.
        viewModelScope.launch(Dispatchers.Main) {
            val value = state.value
            _event.emit(
                SyhEvent.NavigateFromConcierge(
                    value.selectedIndex?.let { value.optionList[it].apiId }
                )
            )
        }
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
}
