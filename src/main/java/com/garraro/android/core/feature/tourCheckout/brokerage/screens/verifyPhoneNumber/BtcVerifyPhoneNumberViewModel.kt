/*
 * Runs the phone-verification step of the tour checkout: it asks for an SMS code for the phone
 * number taken from the flow data, checks and submits the code the user types, and moves to the
 * next screen once the code is accepted. A code request is sent when the screen loads and again on
 * each resend event from the bottom-sheet flow. All UI changes go through `emitState` on the
 * shared `State`. Two private flags decide how the CTA behaves: `ctaHasBeenClicked` controls when
 * code validity starts to matter, and `isPhoneVerified` keeps the code field locked after a
 * successful check.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.BottomSheetEvent
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.BottomSheetEvent.OnResendCodeClick
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberModel.FlowHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberModel.State
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberModel.UiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class BtcVerifyPhoneNumberViewModel @AssistedInject constructor(
    @Assisted val flowHandler: FlowHandler,
    private val verificationUseCase: VerificationUseCase,
    private val resources: BtcResources,
    private val tracker: BtcVerifyPhoneNumberTracker,
    private val flowData: BtcFlowData,
) : TcViewModel<BtcVerifyPhoneNumberModel.State, NoneEffect>(),
    UiHandler,
    TcVerifyPhoneNumberUiHandler {

    /**
     * Read once at construction. A blank number makes `requestSmsCode` return without a request,
     * and makes `onCtaClick` show the generic error.
     */
    private val phoneNumber = flowData.createTourForm.phone.orEmpty()
    /**
     * Until the first CTA click, the CTA counts as enabled whatever the code holds.
     * `onResetDisplayFieldErrors` clears this flag again.
     */
    private var ctaHasBeenClicked = false
    private var bottomSheetEventFlow: SharedFlow<BottomSheetEvent>? = null
    /**
     * Set only in `onCorrectCode`. It keeps the code field disabled after later errors and lets
     * the CTA move on without submitting the code again.
     */
    private var isPhoneVerified = false

    @AssistedFactory
    interface Factory {
        fun create(flowHandler: FlowHandler): BtcVerifyPhoneNumberViewModel
    }

    fun onScreenLoaded() {
        requestSmsCode()
    }

    fun observeBottomSheetEventFlow(bottomSheetEventFlow: SharedFlow<BottomSheetEvent>) {
        // Only the first flow passed in is collected, so repeated calls never start a second
        // collector. Collection ends when `viewModelScope` is cancelled.
        if (this.bottomSheetEventFlow != null)
            return

        this.bottomSheetEventFlow = bottomSheetEventFlow
        viewModelScope.launch {
            bottomSheetEventFlow.collect { event ->
                when (event) {
                    OnResendCodeClick -> requestSmsCode()
                }
            }
        }
    }

    override fun createInitialState(): State {
        return State(
            phoneNumber = phoneNumber,
            smsCodeEntry = DataEntry("", getError = ::getVerificationCodeErrorTextId),
            ctaText = resources.scheduleTour,
        )
    }

    override fun onCtaClick() {
        if (phoneNumber.isBlank()) {
            tracker.onNextButtonClick(success = false)
            tracker.onBlankPhoneNumberError()
            showGenericError()
            return
        }
        // Set before the enablement check, so from here on `getCtaIsEnabled` depends on
        // `smsCodeEntry.isValid`.
        ctaHasBeenClicked = true
        when {
            getCtaIsEnabled() -> {
                // Locking the field and showing loading before the submit stops a second submit
                // while one is in flight. If the field is locked and the phone is not yet
                // verified, the click does nothing.
                if (state.value.codeFieldIsEnabled) {
                    emitState {
                        copy(
                            isLoading = true,
                            codeFieldIsEnabled = false,
                        )
                    }
                    submitSmsCode()
                } else if (isPhoneVerified) {
                    // The code field is locked once the phone is verified, so just move on.
                    onCorrectCode()
                }
            }
            else -> {
                tracker.onValidationError()
                onNextClickValidationError()
            }
        }
    }

    override fun onErrorDismiss() {
        emitState {
            copy(
                hasError = false,
            )
        }
    }

    override fun onResetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        // Builds a new entry that keeps only the current value, and re-enables the CTA to match
        // the flag that was just cleared.
        emitState {
            copy(
                smsCodeEntry = DataEntry(
                    state.value.smsCodeEntry.value,
                    getError = ::getVerificationCodeErrorTextId
                ),
                ctaIsEnabled = true,
            )
        }
    }

    override fun onSmsCodeChange(smsCode: String) {
        // The code is trimmed before it is stored. Enablement is computed from `updatedEntry`
        // because `state.value` still holds the old entry at this point.
        val updatedEntry = state.value.smsCodeEntry.reduce(DataEntry.Intent.UpdateValue(smsCode.trim()))
        emitState {
            copy(
                smsCodeEntry = updatedEntry,
                ctaIsEnabled = getCtaIsEnabled(smsCodeEntry = updatedEntry),
            )
        }
    }

    override fun onHavingIssuesClick() {
        tracker.onHavingIssuesLinkClick()
        flowHandler.onShowCannotVerifyPhoneNumberBottomSheet()
    }

    override fun onCodeFieldFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onCodeFieldClick()
        }
    }

    internal fun requestSmsCode() {
        if (phoneNumber.isBlank())
            return

        // A request failure and a success whose type is not `SENT_SUCCESSFULLY` are handled the
        // same way: the error is tracked and the generic error is shown.
        subscribeScoped(
            single = verificationUseCase.requestSMSCode(phoneNumber),
            onError = { response ->
                tracker.onRequestSmsError(response.message)
                showGenericError()
            },
            onSuccess = { response ->
                if (response.sendSmsResponseType != SENT_SUCCESSFULLY) {
                    tracker.onRequestSmsError("Send SMS response type: ${response.sendSmsResponseType}")
                    showGenericError()
                }
            }
        )
    }

    private fun showGenericError() {
        emitState {
            copy(
                isLoading = false,
                hasError = true,
                errorTitle = resources.genericErrorTittle,
                errorMessage = resources.genericErrorMessage,
                codeFieldIsEnabled = !isPhoneVerified,
            )
        }
    }

    private fun onNextClickValidationError() {
        tracker.onNextButtonClick(success = false)
        emitState {
            copy(
                smsCodeEntry = smsCodeEntry.reduce(DataEntry.Intent.OnBlur),
                ctaIsEnabled = getCtaIsEnabled(),
                hasError = true,
                errorTitle = resources.completeAllInputsErrorTitle,
                errorMessage = resources.completeAllInputsErrorMessage,
            )
        }
    }

    private fun submitSmsCode() {
        subscribeScoped(
            single = verificationUseCase.submitSMSCode(
                smsCode = state.value.smsCodeEntry.value,
                phone = phoneNumber,
                whitepagesVerificationSucceeded = flowData.isWhitePagesVerified ?: false
            ),
            onError = { response ->
                tracker.onNextButtonClick(success = false)
                tracker.onSubmitSmsError(response.message)
                showGenericError()
            },
            onSuccess = { response ->
                if (response) {
                    onCorrectCode()
                } else {
                    tracker.onNextButtonClick(success = false)
                    emitState {
                        copy(
                            isLoading = false,
                            hasError = true,
                            errorTitle = resources.genericErrorTittle,
                            errorMessage = resources.invalidVerificationCodeErrorMessage,
                            codeFieldIsEnabled = true,
                        )
                    }
                }
            }
        )
    }

    private fun onCorrectCode() {
        // The flag is set before navigating, so a later CTA click, with the field still locked,
        // goes through the `isPhoneVerified` branch. `isLoading` stays true.
        isPhoneVerified = true
        emitState {
            copy(
                isLoading = true,
                codeFieldIsEnabled = false,
            )
        }
        tracker.onNextButtonClick(BtcRouteScreen.CreateTour, true)
        flowHandler.navigateToNextScreen()
    }

    private fun getCtaIsEnabled(
        smsCodeEntry: DataEntry<String, Int?> = state.value.smsCodeEntry
    ): Boolean {
        // Examples: before any click, `!false` gives true whatever the code holds. After a click
        // with an entry whose `isValid` is false, the result is false.
        return !ctaHasBeenClicked || smsCodeEntry.isValid
    }

    internal fun getVerificationCodeErrorTextId(smsCode: String = ""): Int? {
        // Only blankness is checked. The default `""` returns the required-code message id, and
        // any non-blank code returns null whatever its length or format.
        return if (smsCode.isBlank()) {
            R.string.btc_valid_verification_code_required
        } else {
            null
        }
    }
}
