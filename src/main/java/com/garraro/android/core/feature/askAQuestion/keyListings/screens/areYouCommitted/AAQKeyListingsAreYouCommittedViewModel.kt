/*
 * Drives the key listings "are you committed" question screen. It holds a `State` with a yes and a
 * no option, and records a tracking event for most user actions. Navigation and submission are
 * handed to a shared `AAQKeyListingsStateHolder`. UI callbacks change `State` through `emitState`
 * or direct updates. `onCtaClicked` checks that an option is selected, stores whether yes was
 * picked as a mutation, and then emits a send-request effect. Loading turns on at submit and is
 * turned off only when the holder's effect stream reports that the submit completed.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.R
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQAreYouCommittedDisclaimerState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQAreYouCommittedOption
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQAreYouCommittedOptionsState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseViewModel
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onAgreementDialogDismissBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onOptionSelectedBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onShowAgreementDialogClickBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsScreenType
import com.garraro.android.uikit.util.DisplayUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AAQKeyListingsAreYouCommittedViewModel @Inject constructor(
    private val stateHolder: AAQKeyListingsStateHolder,
    private val displayUtil: DisplayUtil,
    private val tracker: AAQKeyListingsAreYouCommittedTracker,
) : ViewModel(),
    AAQBaseViewModel<AAQKeyListingsAreYouCommittedViewModel.State>,
    AAQKeyListingsAreYourCommittedScreenScreenUiHandler {
    private val currentScreen = AAQKeyListingsScreenType.AreYouCommitted

    /**
     * Every screen-specific value lives in this one flow, and the UI reads it through the
     * read-only `state` view.
     */
    private val _state: MutableStateFlow<State> by lazy { MutableStateFlow(State()) }
    val state = _state.asStateFlow()

    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    init {
        viewModelScope.launch {
            // `collectLatest` cancels the handling of an earlier effect when a new one arrives.
            // Only `SendQuestionSubmitCompleted` matters here: it clears the loading flag set in
            // `onCtaClicked`.
            stateHolder.effect.collectLatest { effect ->
                when (effect) {
                    is AAQKeyListingsStateHolder.Effect.SendQuestionSubmitCompleted -> {
                        emitState { copy(isLoading = false) }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The reducer is applied to the current `state.value`, so callers write `copy(...)` against
     * the latest state.
     */
    override fun emitState(reduce: State.() -> State) {
        _state.update { state.value.reduce() }
    }

    override fun navigateBack() {
        viewModelScope.launch {
            // Back navigation is tagged with this screen's type so the state holder knows which
            // screen asked for it.
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.NavigateBack(currentScreen))
        }
    }

    override fun onShowAgreementDialogClick() {
        tracker.trackBaaLinkClicked()
        onShowAgreementDialogClickBaseImplementation()
    }

    override fun onAgreementDialogDismiss() {
        tracker.trackBaaDialogOkClicked()
        onAgreementDialogDismissBaseImplementation()
    }

    override fun onAgreementDialogShown() {
        tracker.trackBaaDialogViewed()
    }

    /**
     * The tap is tracked before the shared selection logic updates the options.
     */
    override fun onOptionSelected(optionSelected: AAQAreYouCommittedOption) {
        tracker.trackOptionClicked(optionSelected)
        onOptionSelectedBaseImplementation(
            currentOptions = state.value.options,
            optionSelected = optionSelected,
        ).also {
            // Re-enables the CTA, which `onCtaClicked` turns off after a failed validation.
            // Picking an option is what lets the next tap validate again.
            _state.update { it.copy(isCtaEnabled = true) }
        }
    }

    override fun onScreenLoaded() {
        tracker.trackScreenViewed()

        // Only the tablet flag depends on the device. It is read here when the screen loads, not
        // at construction.
        emitState {
            copy(
                isTablet = displayUtil.isTablet(),
            )
        }
    }

    override fun onCtaClicked() {
        tracker.trackNextButtonClicked()

        // Validation only runs while the CTA is enabled, which is the default. When nothing is
        // selected, an input error effect is emitted, the CTA is turned off and submission stops.
        if (state.value.isCtaEnabled) {
            if (!isValidForm()) {
                viewModelScope.launch {
                    stateHolder.emit(AAQKeyListingsStateHolder.Effect.ShowInputValidationError)
                }
                emitState { copy(isCtaEnabled = false) }
                return
            }
        }

        // UX QUESTION: Should we be showing loading state *before* we've computed state?
        emitState { copy(isLoading = true) }

        // The answer is derived from the first selected option. For example, selecting the option
        // with id 2 gives `isCommittedToAgent = false`, and selecting id 1 gives true.
        stateHolder.mutate(
            AAQKeyListingsStateHolder.Mutation.UpdateCommittedToAgent(
                isCommittedToAgent = state.value
                    .options.first { it.selected }.id == ARE_YOU_COMMITTED_OPTION_YES_ID,
            ),
        )

        // The request is emitted after the mutation, so the holder already has the answer when it
        // sends the question.
        viewModelScope.launch {
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.SendQuestionRequest)
        }
    }

    /**
     * A form is valid when at least one option is marked selected.
     */
    private fun isValidForm(): Boolean {
        return state
            .value
            .options
            .any {
                it.selected
            }
    }

    /**
     * The defaults give a new screen the two options and an enabled CTA, so the first tap on Next
     * runs validation.
     */
    data class State(
        override val isTablet: Boolean = false,
        override val screenTitle: Int = R.string.ktc_are_you_committed_title,
        override val showAgreementDialog: Boolean = false,
        override val options: List<AAQAreYouCommittedOption> = listOf(
            AAQAreYouCommittedOption(
                id = ARE_YOU_COMMITTED_OPTION_YES_ID,
                text = R.string.ktc_are_you_committed_option_yes,
                disclaimerText = R.string.ktc_are_you_committed_option_yes_extra,
            ),
            AAQAreYouCommittedOption(
                id = ARE_YOU_COMMITTED_OPTION_NO_ID,
                text = R.string.ktc_are_you_committed_option_no,
            ),
        ),
        val isCtaEnabled: Boolean = true,
        // UX QUESTION: Should this just be part of the screen state?
        val isLoading: Boolean = false,
    ) : AAQBaseScreenState,
        AAQAreYouCommittedDisclaimerState,
        AAQAreYouCommittedOptionsState {
        /**
         * Goes through `baseCopy`, so shared helpers that change only the dialog flag keep
         * `isCtaEnabled` and `isLoading`.
         */
        override fun copyAreYouCommittedDialog(showAgreementDialog: Boolean): AAQAreYouCommittedDisclaimerState = baseCopy(showAgreementDialog = showAgreementDialog)

        override fun copyAreYouCommittedOptions(options: List<AAQAreYouCommittedOption>): AAQAreYouCommittedOptionsState {
            return baseCopy(options = options)
        }

        // Copies the shared screen fields, keeping isCtaEnabled and isLoading as they are
        private fun baseCopy(
            isTablet: Boolean = this.isTablet,
            screenTitle: Int = this.screenTitle,
            showAgreementDialog: Boolean = this.showAgreementDialog,
            options: List<AAQAreYouCommittedOption> = this.options,
        ): State = copy(
            isTablet = isTablet,
            screenTitle = screenTitle,
            showAgreementDialog = showAgreementDialog,
            options = options,
        )
    }

    sealed class Effect {
        object NavigateToNextScreen : Effect()
        object NavigateBack : Effect()
    }

    /**
     * These ids identify the two options in `State`, and `onCtaClicked` compares against the yes
     * id.
     */
    companion object {
        const val ARE_YOU_COMMITTED_OPTION_YES_ID = 1
        const val ARE_YOU_COMMITTED_OPTION_NO_ID = 2
    }
}
