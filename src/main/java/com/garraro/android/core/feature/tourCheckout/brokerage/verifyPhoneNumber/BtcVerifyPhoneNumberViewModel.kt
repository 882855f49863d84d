/*
 * Drives the SMS phone-verification step of the brokerage tour checkout. It requests a code once
 * at creation and again on each resend click from the bottom-sheet flow. Code edits update the
 * state entry and the CTA enablement. A CTA click validates the entry, submits the code, and, once
 * the code is accepted, records the phone as verified and emits a navigation effect chosen from
 * the tour data flags. Failures go through a shared error state that re-enables the code field
 * only while the phone is unverified.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberTracker
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcBottomSheetEvent
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcBottomSheetEvent.OnResendCodeClick
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberContract.Effect
import com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberContract.Effect.HavingIssues
import com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberContract.Effect.NavigateToCreateTourScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberContract.Effect.NavigateToHaveAgentQuestionScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberContract.State
import com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberContract.ViewContract
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class BtcVerifyPhoneNumberViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val verificationUseCase: VerificationUseCase,
    internal val resources: BtcResources,
    private val tracker: BtcVerifyPhoneNumberTracker,
    private val tourUseCase: TourUseCase,
    private val tourData: BrokerageTourCheckoutData,
) : TcViewModel<State, Effect>(),
    ViewContract,
    TcVerifyPhoneNumberUiHandler {

    /**
     * Holds the first flow passed in, so later calls to observeBottomSheetEventFlow neither
     * replace it nor start a second collector.
     */
    private var bottomSheetEventFlow: SharedFlow<BtcBottomSheetEvent>? = null

    /**
     * While false, getCtaIsEnabled returns true whatever the code is, so validation only starts
     * limiting the CTA after the first click.
     */
    private var ctaHasBeenClicked = false

    /**
     * Set only in onCorrectCode. After that, showGenericError keeps the code field disabled, and a
     * CTA click with the field disabled navigates again without resubmitting.
     */
    private var isPhoneVerified = false

    /**
     * Blank when the form has no phone, in which case requestSmsCode does nothing and onCtaClick
     * only reports a generic error.
     */
    private val phoneNumber = tourData.createTourForm.phone.orEmpty()

    private val isWhitePagesVerified = BtcScreen.VerifyPhoneNumberScreen
        .getIsWhitePagesVerified(savedStateHandle)

    /**
     * Runs after the property initializers above, so phoneNumber is already set when the first
     * code request is made.
     */
    init {
        requestSmsCode()
    }

    fun observeBottomSheetEventFlow(bottomSheetEventFlow: SharedFlow<BtcBottomSheetEvent>) {
        // Any flow passed after the first is ignored.
        if (this.bottomSheetEventFlow != null) return
        this.bottomSheetEventFlow = bottomSheetEventFlow
        viewModelScope.launch {
            bottomSheetEventFlow.collect {
                if (it == OnResendCodeClick) {
                    requestSmsCode()
                }
            }
        }
    }

    /**
     * The CTA text mirrors onCorrectCode's branching: it is next only when the bouncer flag is off
     * and the have-agent screen will be shown, otherwise scheduleTour.
     */
    override fun createInitialState() = State(
        phoneNumber = phoneNumber,
        smsCodeEntry = DataEntry(
            value = "",
            getError = ::getVerificationCodeErrorTextId
        ),
        ctaText = when {
            tourData.isTcfReorganizeBouncer -> resources.scheduleTour
            tourData.shouldShowHaveAgentScreen() -> resources.next
            else -> resources.scheduleTour
        },
    )

    /**
     * A blank phone is reported as a failed next click before the click flag is set, so CTA
     * enablement is left untouched.
     */
    override fun onCtaClick() {
        if (phoneNumber.isBlank()) {
            tracker.onNextButtonClick(success = false)
            showGenericError()
        } else {
            ctaHasBeenClicked = true
            // With ctaHasBeenClicked now true, this reduces to whether the code entry is valid.
            if (getCtaIsEnabled()) {
                // When the code field is disabled, no code is submitted; the flow moves on only
                // once the code was accepted.
                if (state.value.codeFieldIsEnabled) {
                    emitState { copy(isLoading = true, codeFieldIsEnabled = false) }
                    submitSmsCode()
                } else if (isPhoneVerified) {
                    onCorrectCode()
                }
            } else {
                onNextClickValidationError()
            }
        }
    }

    override fun onErrorDismiss() {
        emitState { copy(hasError = false) }
    }

    /**
     * Clears the click flag and rebuilds the code entry keeping only its current value, then
     * forces the CTA enabled.
     */
    override fun onResetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        emitState {
            copy(
                smsCodeEntry = DataEntry(
                    value = state.value.smsCodeEntry.value,
                    getError = ::getVerificationCodeErrorTextId
                ),
                ctaIsEnabled = true,
            )
        }
    }

    override fun onSmsCodeChange(smsCode: String) {
        val newSmsCodeEntry = state.value.smsCodeEntry.reduce(
            DataEntry.Intent.UpdateValue(value = smsCode.trim())
        )
        // The value stored is the trimmed input, and it is what submitSmsCode later sends.
        emitState { copy(smsCodeEntry = newSmsCodeEntry, ctaIsEnabled = getCtaIsEnabled(newSmsCodeEntry)) }
    }

    override fun onHavingIssuesClick() {
        tracker.onHavingIssuesLinkClick()
        emitEffect { HavingIssues }
    }

    override fun onCodeFieldFocus(hasFocus: Boolean) {
        if (hasFocus) tracker.onCodeFieldClick()
    }

    @VisibleForTesting
    internal fun requestSmsCode() {
        // Returns silently on a blank phone, so neither init nor a resend click sends a request or
        // shows an error.
        if (phoneNumber.isBlank()) return
        subscribeScoped(
            single = verificationUseCase.requestSMSCode(phoneNumber),
            onError = { showGenericError() },
            onSuccess = {
                if (SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY != it.sendSmsResponseType) {
                    showGenericError()
                }
            }
        )
    }

    /**
     * The field is re-enabled for retry only while the phone is unverified. Once verified, an
     * error leaves the field locked, and the next CTA click goes straight to navigation.
     */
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

    /**
     * Applies the blur intent to the entry and recomputes enablement, which is now validity-based
     * since the click flag was just set.
     */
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

    /**
     * Sends the current trimmed entry value along with the WhitePages result read from saved
     * state.
     */
    private fun submitSmsCode() {
        subscribeScoped(
            single = verificationUseCase.submitSMSCode(
                smsCode = state.value.smsCodeEntry.value,
                phone = phoneNumber,
                whitepagesVerificationSucceeded = isWhitePagesVerified,
            ),
            onError = {
                tracker.onNextButtonClick(success = false)
                showGenericError()
            },
            onSuccess = {
                if (it) {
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

    /**
     * Loading stays on and the field stays disabled because the screen is expected to navigate
     * away. isFirstTour is set only on the have-agent path.
     */
    private fun onCorrectCode() {
        isPhoneVerified = true
        emitState { copy(isLoading = true, codeFieldIsEnabled = false) }
        when {
            tourData.isTcfReorganizeBouncer -> navigateToCreateTourScreen()
            tourData.shouldShowHaveAgentScreen() -> {
                tourUseCase.isFirstTour = true
                tracker.onNextButtonClick(nextScreen = null, success = true)
                emitEffect { NavigateToHaveAgentQuestionScreen }
            }
            else -> navigateToCreateTourScreen()
        }
    }

    private fun navigateToCreateTourScreen() {
        tracker.onNextButtonClick(nextScreen = BtcRouteScreen.CreateTour, success = true)
        emitEffect { NavigateToCreateTourScreen }
    }

    /**
     * For example, before any click an empty code still yields true. After a click, the result
     * follows the entry's isValid, which is computed with getVerificationCodeErrorTextId.
     */
    @VisibleForTesting
    internal fun getCtaIsEnabled(
        smsCodeEntry: DataEntry<String, Int?> = state.value.smsCodeEntry,
    ) = !ctaHasBeenClicked || smsCodeEntry.isValid

    /**
     * A blank or whitespace-only code maps to the required-code string id. Any other value yields
     * null, meaning no error. The default argument of "" therefore returns the required id.
     */
    @VisibleForTesting
    internal fun getVerificationCodeErrorTextId(smsCode: String = ""): Int? =
        if (smsCode.isBlank()) R.string.btc_valid_verification_code_required else null
}
