/*
 * View model for a screen where the user picks one option from a list and then continues. State
 * lives in a StateFlow that changes only through reduce, resetData and the option-list load in
 * onScreenImpression. One-off events of type T are emitted by subclasses through mutableEvent. The
 * option list stays empty until onScreenImpression runs getOptionList on a background dispatcher.
 * A CTA click either hands off to onCtaClickedWithValidInput or raises the no-selection error. The
 * ResetData input clears both the selection and the clicked flag.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon

import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.util.DisplayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class ScfHowSoonBaseViewModel<T>(
    displayUtil: DisplayUtil,
    private val tracker: ScfHowSoonTracker,
    bouncer: Bouncer
) : ScfBaseViewModel() {
    /**
     * The CTA counts as enabled until it has been clicked for the first time. From then on it needs a
     * selected option; a click without one shows the no-selection error.
     */
    private var ctaHasBeenClicked = false

    data class State(
        val optionList: List<String> = emptyList(),
        val selectedIndex: Int? = null,
        val displayNoSelectionError: Boolean = false,
        val isTablet: Boolean = false,
        val isImproveInlineMessagingBouncerOn: Boolean = false,
    ) {
        companion object {
            val trivial = State()
        }
    }

    /**
     * Tablet and feature-flag values are read once, at construction; optionList starts empty.
     */
    private val _state = MutableStateFlow(
        State(
            isTablet = displayUtil.isTablet(),
            isImproveInlineMessagingBouncerOn = bouncer.isOnAndOfVariant(Feature.ANDROID_IMPROVE_ERROR_MESSAGING_Q2_24)
        )
    )

    val state: StateFlow<State> = _state

    private val _event = MutableSharedFlow<T>()
    /**
     * This is the same flow as the public event, so subclasses can emit while outside readers only
     * get a SharedFlow.
     */
    protected val mutableEvent: MutableSharedFlow<T> = _event
    val event: SharedFlow<T> = mutableEvent

    sealed class Intent {
        data class SetSelectedOption(val selectedIndex: Int) : Intent()
        object ResetData : Intent()
        object DisplayNoSelectionError : Intent()
        object DismissDialogs : Intent()
    }

    sealed class Input {
        object ResetData : Input()
    }

    /**
     * The index is not range-checked here; the tracker is skipped whenever getOptionTarget returns
     * null.
     */
    fun onOptionSelected(index: Int) {
        reduce(Intent.SetSelectedOption(index))
        getOptionTarget(index)?.let { optionTarget -> tracker.onOptionClicked(optionTarget) }
    }

    fun onCtaClicked() {
        if (isBusy()) return

        // The flag is set before the check, so a first click with nothing selected gives true and
        // null, getCtaIsEnabled returns false, and the error is shown.
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            onCtaClickedWithValidInput()
        } else {
            reduce(Intent.DisplayNoSelectionError)
        }
    }

    /**
     * Before any click this is true even with a null selection; after a click it needs a non-null
     * index.
     */
    private fun getCtaIsEnabled(selectedIndex: Int? = state.value.selectedIndex): Boolean =
        !ctaHasBeenClicked || selectedIndex != null

    abstract fun getOptionList(): List<String>

    /**
     * Overrides must call super. The busy guard is repeated because this open method can be called
     * on its own, not only from onCtaClicked.
     */
    @CallSuper
    open fun onCtaClickedWithValidInput() {
        if (isBusy()) return

        setIsBusyForBriefDuration()

        tracker.onContinueClicked()
    }

    fun onDismissDialogs() {
        reduce(Intent.DismissDialogs)
    }

    fun onScreenImpression() {
        tracker.onScreenViewed()

        // Each impression reloads the list and replaces the old one; update applies the copy
        // atomically.
        viewModelScope.launch(Dispatchers.Default) {
            _state.update{ state ->
                state.copy(optionList = getOptionList())
            }
        }
    }

    fun trackBackClick() {
        tracker.onBackClicked()
    }

    fun handleInput(input: Input) {
        when (input) {
            is Input.ResetData -> reduce(Intent.ResetData)
        }
    }

    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetSelectedOption -> {
                _state.update { currentState ->
                    currentState.copy(
                        selectedIndex = intent.selectedIndex
                    )
                }
            }

            is Intent.ResetData -> {
                resetData()
            }

            is Intent.DisplayNoSelectionError -> {
                // The error stays set until DismissDialogs; neither selecting an option nor
                // resetData clears it.
                _state.update { currentState ->
                    currentState.copy(
                        displayNoSelectionError = true
                    )
                }
            }

            is Intent.DismissDialogs -> {
                _state.update { currentState ->
                    currentState.copy(
                        displayNoSelectionError = false
                    )
                }
            }
        }
    }

    private fun resetData() {
        // Clearing the flag makes the CTA count as enabled again, even with no selection.
        ctaHasBeenClicked = false
        _state.update { currentState ->
            currentState.copy(
                selectedIndex = null
            )
        }
    }

    /**
     * A null result means the selection is not tracked.
     */
    protected abstract fun getOptionTarget(index: Int): String?
}
