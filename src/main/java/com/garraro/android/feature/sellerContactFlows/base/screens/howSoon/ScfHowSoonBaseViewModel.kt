/*
 * Drives a single-choice screen. Subclasses supply the option labels, a tracking target per
 * option, and their own event type, which they emit through mutableEvent. Public handlers route
 * state changes through reduce, which applies each Intent to one StateFlow, while tracker calls go
 * out alongside. The CTA counts as enabled until it is first clicked. After that, clicking with no
 * selection shows an error and disables the CTA until an option is picked or ResetData clears the
 * click flag.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.howSoon

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.uikit.util.DisplayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class ScfHowSoonBaseViewModel<T>(
    statsDUseCase: StatsDUseCase,
    displayUtil: DisplayUtil,
    private val tracker: ScfHowSoonTracker
) : ScfBaseViewModel(statsDUseCase) {
    data class State(
        val optionList: List<String> = listOf(),
        val selectedIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val displayNoSelectionError: Boolean = false,
        val isTablet: Boolean = false
    ) {
        companion object {
            val trivial = State()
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

    /**
     * isTablet is read once here and is never refreshed afterwards.
     */
    private val _state = MutableStateFlow(
        State(
            isTablet = displayUtil.isTablet()
        )
    )
    val state: StateFlow<State> = _state

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped.
     */
    private val _event = MutableSharedFlow<T>()
    protected val mutableEvent = _event // for subclass access/use
    val event: SharedFlow<T> = mutableEvent

    /**
     * Defers validation: before the first CTA click, having no selection still counts as enabled,
     * so the error only appears in response to a click.
     */
    private var ctaHasBeenClicked = false

    /**
     * The option list loads on the Default dispatcher, so state starts with an empty optionList.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) {
            _state.update { it.copy(optionList = getOptionList()) }
        }
    }

    fun onOptionSelected(index: Int) {
        reduce(
            Intent.SetSelectedOption(selectedIndex = index)
        )
        // A null target from the subclass skips tracking, but the selection still applies.
        getOptionTarget(index)?.let {
            tracker.onOptionClicked(it)
        }
    }

    fun onCtaClicked() {
        // While busy, the click is ignored entirely, so ctaHasBeenClicked stays unchanged.
        if (isBusy()) return
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            onCtaClickedWithValidInput()
        } else {
            reduce(Intent.DisplayNoSelectionError)
        }
    }

    /**
     * Example: with no click yet and selectedIndex null, this returns true. After a click with
     * null selected, it returns false. Selecting index 2 makes it true again.
     */
    private fun getCtaIsEnabled(selectedIndex: Int? = state.value.selectedIndex): Boolean {
        return !ctaHasBeenClicked || selectedIndex != null
    }

    /**
     * Override hook for a valid continue. Overrides that call super get the busy guard and
     * continue tracking.
     */
    open fun onCtaClickedWithValidInput() {
        if (isBusy()) return
        setIsBusyForBriefDuration()
        tracker.onContinueClicked()
    }

    fun onDismissDialogs() {
        reduce(Intent.DismissDialogs)
    }

    fun trackScreenImpression() {
        tracker.onScreenViewed()
    }

    fun trackBackClick() {
        tracker.onBackClicked()
    }

    fun handleInput(input: Input) {
        when (input) {
            Input.ResetData -> reduce(Intent.ResetData)
        }
    }

    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetSelectedOption -> {
                _state.update { oldState ->
                    oldState.copy(
                        selectedIndex = intent.selectedIndex,
                        ctaIsEnabled = getCtaIsEnabled(selectedIndex = intent.selectedIndex)
                    )
                }
            }

            Intent.ResetData -> resetData()

            Intent.DisplayNoSelectionError -> {
                _state.update { oldState ->
                    oldState.copy(
                        ctaIsEnabled = false,
                        displayNoSelectionError = true
                    )
                }
            }

            Intent.DismissDialogs -> {
                _state.update { oldState ->
                    oldState.copy(
                        displayNoSelectionError = false
                    )
                }
            }
        }
    }

    /**
     * Keeps optionList and displayNoSelectionError as they are.
     */
    private fun resetData() {
        ctaHasBeenClicked = false
        _state.update {
            it.copy(
                selectedIndex = null,
                ctaIsEnabled = true
            )
        }
    }

    protected abstract fun getOptionList(): List<String>

    protected abstract fun getOptionTarget(index: Int): String?
}
