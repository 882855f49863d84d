/*
 * Drives a yes/no question screen in a multi-step checkout, keeping the chosen option and error
 * and loader flags in one StateFlow and sending one-off dial and navigation requests through a
 * SharedFlow. The UI passes events to handleEvent, which reports taps to the tracker and updates
 * state. On Next, a "yes" answer first calls the use case and navigates only after it succeeds, a
 * "no" answer navigates straight away, and no answer shows a complete-all-inputs error. The
 * navigation effect carries whether "yes" was the selected option.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionContract.Effect
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionContract.Event.OnErrorDismiss
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionContract.Event.OnNextClick
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionContract.Event.OnOptionSelected
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionContract.Event.OnPhoneClick
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.Response
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.useCase.MarkUserHasAgentNotOpenUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * These indices are both the positions of the labels in options and the values stored as
 * selectedOptionIndex, so the two must stay in step.
 */
private const val YES_OPTION_INDEX = 0
private const val NO_OPTION_INDEX = 1

class BtcfAgencyAgreementQuestionViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val resources: BtcfResources,
    private val markUserHasAgentNotOpenUseCase: MarkUserHasAgentNotOpenUseCase,
    private val tracker: BtcfAgencyAgreementQuestionTracker
): BaseViewModel(statsDUseCase), BtcfUiHandler<BtcfAgencyAgreementQuestionContract.Event> {

    // Option labels, ordered by their index constants
    val options: List<String> =  List(2) { index ->
        when (index) {
            // Any index outside the two constants falls back to the yes label, although List(2)
            // only ever asks for 0 and 1.
            YES_OPTION_INDEX -> resources.yes
            NO_OPTION_INDEX -> resources.no
            else -> resources.yes
        }
    }

    /**
     * The initial state gets the labels, and its selectedOptionIndex starts out null until the
     * user picks an option.
     */
    private val _state = MutableStateFlow(BtcfAgencyAgreementQuestionContract.State(options))
    val state: StateFlow<BtcfAgencyAgreementQuestionContract.State> = _state.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val _effect = MutableSharedFlow<BtcfAgencyAgreementQuestionContract.Effect>()
    val effect: SharedFlow<BtcfAgencyAgreementQuestionContract.Effect> = _effect.asSharedFlow()

    override fun handleEvent(event: BtcfAgencyAgreementQuestionContract.Event) {
        when (event) {
            is OnOptionSelected -> {
                // Indices other than 0 or 1 are not tracked, but they are still stored as the
                // selection below.
                when (event.index) {
                    YES_OPTION_INDEX -> tracker.onYesButtonClick()
                    NO_OPTION_INDEX -> tracker.onNoButtonClick()
                }

                // Picking an option also clears the button loader.
                _state.update {
                    it.copy(
                        selectedOptionIndex = event.index,
                        showButtonLoader = false
                    )
                }
            }
            // Only the visibility flag is cleared, and the last error title and message stay in
            // state.
            OnErrorDismiss -> {
                _state.update {
                    it.copy(
                        shouldShowError = false
                    )
                }
            }
            is OnPhoneClick -> onPhoneClick(event.phoneNumber)
            OnNextClick -> onNextClick()
        }
    }

    private fun onPhoneClick(phoneNumber: String) {
        tracker.onPhoneClick()
        // Emitting happens in a coroutine because emit is a suspending call.
        viewModelScope.launch {
            _effect.emit(Effect.DialPhoneNumber(phoneNumber))
        }
    }

    private fun markUserHasAgentNotOpen() {
        viewModelScope.launch {
            // The loader is shown before the suspending call and cleared on both the Error and
            // Success branches.
            _state.update { it.copy(showButtonLoader = true) }
            val response = markUserHasAgentNotOpenUseCase.execute()
            // On Error the user stays on this screen with generic error text and can tap Next
            // again to retry.
            if (response is Response.Error) {
                _state.update {
                    it.copy(
                        showButtonLoader = false,
                        shouldShowError = true,
                        showGenericError = false,
                        errorTitle = resources.genericErrorTittle,
                        errorMessage = resources.genericErrorMessage
                    )
                }
            } else if (response is Response.Success) {
                _state.update { it.copy(showButtonLoader = false) }
                // The yes/no flag is read from the state when the navigation coroutine runs, not
                // when Next was tapped.
                navigateToNextScreen()
            }
        }
    }

    private fun onNextClick() {
        val selectedOptionIndex = state.value.selectedOptionIndex

        // The tracker gets true when an option was chosen and false when Next was tapped with
        // nothing selected.
        if (selectedOptionIndex != null) {
            tracker.onNextButtonClick(true)

            // For example, index 0 calls the use case and then emits NavigateToNextScreen(true),
            // while index 1 emits NavigateToNextScreen(false) with no network call.
            if (selectedOptionIndex == YES_OPTION_INDEX) {
                markUserHasAgentNotOpen()
            } else {
                navigateToNextScreen()
            }
        } else {
            tracker.onNextButtonClick(false)

            // completeAllInputsError stays true here even after the user later picks an option,
            // because only Next with no selection sets it.
            _state.update {
                it.copy(
                    showButtonLoader = false,
                    completeAllInputsError = true,
                    shouldShowError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage
                )
            }
        }
    }

    private fun navigateToNextScreen() {
        viewModelScope.launch {
            // The Boolean is true only when the current selection equals YES_OPTION_INDEX, so a
            // null or "no" selection sends false.
            _effect.emit(
                Effect.NavigateToNextScreen(
                    state.value.selectedOptionIndex == YES_OPTION_INDEX
                )
            )
        }
    }
}
