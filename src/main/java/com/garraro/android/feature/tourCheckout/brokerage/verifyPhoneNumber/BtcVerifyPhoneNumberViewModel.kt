/*
 * Drives the phone-verification step of the tour checkout: it requests an SMS code on creation,
 * tracks the typed code, submits it and then routes the user onward. State lives in the contract
 * State emitted through emitState, while one-off navigation goes out as Effects. Customer status
 * is collected for the whole ViewModel life to keep the CTA label in step with the route that
 * onCorrectCode will later choose. Two private flags steer the CTA: ctaHasBeenClicked turns on
 * validation, and isPhoneVerified lets a later click skip resubmitting the code.
 */
package com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.VerificationUseCase
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcBottomSheetEvent
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.util.Bouncer
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class BtcVerifyPhoneNumberViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    internal val resources: BtcResources,
    private val tracker: BtcVerifyPhoneNumberTracker,
    private val tourUseCase: TourUseCase,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val bouncer: Bouncer
) : TcViewModel<BtcVerifyPhoneNumberContract.State, BtcVerifyPhoneNumberContract.Effect>(),
    BtcVerifyPhoneNumberContract.ViewContract,
    TcVerifyPhoneNumberUiHandler {

    /**
     * Until the first CTA click, getCtaIsEnabled returns true whatever the entry holds;
     * onResetDisplayFieldErrors clears it again.
     */
    private var ctaHasBeenClicked = false
    /**
     * Holds the first flow passed in, so later calls are ignored and at most one collector runs.
     */
    private var bottomSheetEventFlow: SharedFlow<BtcBottomSheetEvent>? = null
    /**
     * Read once in init, and empty when there is no login; submitSmsCode sends this captured
     * value, while onCtaClick and requestSmsCode read the login again.
     */
    private val phoneNumber: String
    private val isWhitePagesVerified: Boolean
    /**
     * Set only in onCorrectCode and never cleared, so after a failure showGenericError keeps the
     * code field disabled.
     */
    private var isPhoneVerified = false

    /**
     * A getter, so the bouncer is asked again on every use, both in getCtaText and in
     * onCorrectCode.
     */
    private val isTcfReorganizeBouncer: Boolean
        get() = bouncer.isOnAndOfVariant(Feature.ANDROID_REORDER_APPS_TCF, "VARIANT_2")

    init {
        // get phone number and WPV state for use later
        val login = loginManager.currentLogin
        phoneNumber = login?.phoneNumber ?: ""
        val screen = BtcScreen.VerifyPhoneNumberScreen
        isWhitePagesVerified = screen.getIsWhitePagesVerified(savedStateHandle)

        // Get customer status and set correct CTA
        viewModelScope.launch {
            // Every emission relabels the CTA, and collection lasts as long as viewModelScope.
            tourUseCase.customerStatus.collect { updateCtaText(it) }
        }
        // Fires straight away; requestSmsCode returns without a call when there is no login or the
        // number is blank.
        requestSmsCode()
    }

    fun observeBottomSheetEventFlow(bottomSheetEventFlow: SharedFlow<BtcBottomSheetEvent>) {
        if (this.bottomSheetEventFlow != null) return
        this.bottomSheetEventFlow = bottomSheetEventFlow
        viewModelScope.launch {
            bottomSheetEventFlow.collect { event ->
                when (event) {
                    // Only resend clicks matter here; every other bottom-sheet event is ignored.
                    BtcBottomSheetEvent.OnResendCodeClick -> requestSmsCode()
                    else -> {}
                }
            }
        }
    }

    override fun createInitialState() = BtcVerifyPhoneNumberContract.State(
        subtitle = phoneNumber,
        smsCodeEntry = DataEntry(
            value = "",
            getVerificationCodeErrorTextId = ::getVerificationCodeErrorTextId
        ),
        ctaText = resources.next
    )

    /**
     * Validation starts only on the first click: with an invalid entry, ctaHasBeenClicked becomes
     * true, getCtaIsEnabled returns false and the validation error is shown.
     */
    override fun onCtaClick() {
        val phoneNumber = loginManager.currentLogin?.phoneNumber
        if (phoneNumber.isNullOrBlank()) {
            tracker.onNextButtonClick(success = false)
            showGenericError()
            return
        }
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            // enabledCode true means the code hasn't been accepted yet, so it is submitted. If the
            // code was accepted but the qualifications fetch failed, showGenericError set
            // enabledCode to false, so the next click retries only onCorrectCode. If neither
            // holds, for example during a submit, the click does nothing.
            if (state.value.enabledCode) {
                // Disabling the field while loading makes repeat clicks during a submit fall
                // through the branches above.
                emitState { copy(ctaIsLoading = true, enabledCode = false) }
                submitSmsCode()
            } else if (isPhoneVerified) {
                onCorrectCode()
            }
        } else {
            onNextClickValidationError()
        }
    }

    override fun onErrorDismiss() {
        emitState { copy(showError = false) }
    }

    override fun onResetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        // A fresh DataEntry carrying only the current value replaces the old one, and the CTA is
        // re-enabled alongside the cleared click flag.
        emitState {
            copy(
                smsCodeEntry = DataEntry(
                    value = state.value.smsCodeEntry.value,
                    getVerificationCodeErrorTextId = ::getVerificationCodeErrorTextId
                ),
                ctaIsEnabled = true
            )
        }
    }

    override fun onSmsCodeChange(smsCode: String) {
        // The code is trimmed first, and ctaIsEnabled is computed from the new entry, because
        // state still holds the old one at this point.
        val dataEntry = state.value.smsCodeEntry.reduce(
            DataEntry.Intent.UpdateValue(smsCode.trim())
        )
        emitState {
            copy(
                smsCodeEntry = dataEntry,
                ctaIsEnabled = getCtaIsEnabled(dataEntry)
            )
        }
    }

    override fun onHavingIssuesClick() {
        tracker.onHavingIssuesLinkClick()
        emitEffect { BtcVerifyPhoneNumberContract.Effect.HavingIssues }
    }

    override fun onCodeFieldFocus(hasFocus: Boolean) {
        if (hasFocus) tracker.onCodeFieldClick()
    }

    private fun showGenericError() {
        // enabledCode is !isPhoneVerified, so the code field reopens only if the code hasn't been
        // accepted.
        emitState {
            copy(
                ctaIsLoading = false,
                showError = true,
                errorTitle = resources.genericErrorTittle,
                errorMessage = resources.genericErrorMessage,
                enabledCode = !isPhoneVerified
            )
        }
    }

    private fun onNextClickValidationError() {
        // Track the failed click and show a validation error
        tracker.onNextButtonClick(success = false)
        emitState {
            copy(
                smsCodeEntry = smsCodeEntry.reduce(DataEntry.Intent.OnBlur),
                ctaIsEnabled = getCtaIsEnabled(),
                showError = true,
                errorTitle = resources.completeAllInputsErrorTitle,
                errorMessage = resources.completeAllInputsErrorMessage
            )
        }
    }

    private fun submitSmsCode() {
        val data = state.value.smsCodeEntry.value
        // The number sent is the one captured at init, not the current login's.
        subscribeScoped(
            observable = verificationUseCase.submitSMSCode(
                data,
                phoneNumber,
                isWhitePagesVerified
            ),
            onError = {
                tracker.onNextButtonClick(success = false)
                showGenericError()
            },
            onSuccess = { success ->
                if (success) {
                    onCorrectCode()
                } else {
                    // A false result means the code was rejected: the field is reopened so the
                    // user can correct it and try again.
                    tracker.onNextButtonClick(success = false)
                    emitState {
                        copy(
                            ctaIsLoading = false,
                            showError = true,
                            errorTitle = resources.genericErrorTittle,
                            errorMessage = resources.invalidVerificationCodeErrorMessage,
                            enabledCode = true
                        )
                    }
                }
            }
        )
    }

    internal fun requestSmsCode() {
        // Without a login or a number no request is made and no error is shown.
        val login = loginManager.currentLogin ?: return
        val phoneNumber = login.phoneNumber
        if (phoneNumber.isNullOrBlank()) return

        subscribeScoped(
            observable = verificationUseCase.requestSMSCode(phoneNumber),
            onError = { showGenericError() },
            onSuccess = { response ->
                if (SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY != response.sendSmsResponseType) {
                    showGenericError()
                }
            }
        )
    }

    private fun onCorrectCode() {
        // Set before the fetch, so if the qualifications call fails, the next CTA click goes
        // straight back here.
        isPhoneVerified = true
        emitState { copy(ctaIsLoading = true, enabledCode = false) }
        subscribeScoped(
            observable = tourCheckoutCacheUseCase.currentUserQualifications,
            onError = {
                tracker.onNextButtonClick(success = false)
                showGenericError()
            },
            onSuccess = { qualifications ->
                val shouldShowQualificationQuestion =
                    qualifications.shouldShowQualificationQuestion
                if (isTcfReorganizeBouncer) {
                    // The VARIANT_2 bouncer check overrides the qualification answer and always
                    // goes to tour creation.
                    navigateToCreateTourScreen()
                } else if (shouldShowQualificationQuestion) {
                    // Only the qualification-question route marks this as a first tour.
                    tourUseCase.setFirstTour(true)
                    tracker.onNextButtonClick(
                        nextFlowScreen = BtcScreen.HaveAgentQuestionScreen,
                        success = true
                    )
                    emitEffect { BtcVerifyPhoneNumberContract.Effect.NavigateToHaveAgentQuestionScreen }
                } else {
                    navigateToCreateTourScreen()
                }
            }
        )
    }

    private fun navigateToCreateTourScreen() {
        tracker.onNextButtonClick(nextFlowScreen = BtcScreen.CreateTourScreen, success = true)
        emitEffect { BtcVerifyPhoneNumberContract.Effect.NavigateToCreateTourScreen }
    }

    @VisibleForTesting
    internal fun getCtaIsEnabled(
        smsCodeEntry: DataEntry<String, Int> = state.value.smsCodeEntry
    ) = when {
        // With the default argument the current state entry is checked; onSmsCodeChange passes the
        // new entry before it is emitted.
        ctaHasBeenClicked -> smsCodeEntry.isValid()
        else -> true
    }

    @VisibleForTesting
    internal fun getVerificationCodeErrorTextId(smsCode: String = "") =
        if (smsCode.isBlank()) {
            // Any blank code, "" or "   ", maps to the required-code message; any other text
            // yields null.
            R.string.btc_valid_verification_code_required
        } else {
            null
        }

    @VisibleForTesting
    internal fun updateCtaText(userQualifications: CustomerTouringQualificationsResult) {
        emitState {
            copy(
                ctaText = getCtaText(userQualifications)
            )
        }
    }

    private fun getCtaText(userQualifications: CustomerTouringQualificationsResult): String {
        return when {
            // Mirrors the branches in onCorrectCode: "next" shows only when the have-agent
            // question will follow, and schedule-tour shows otherwise.
            isTcfReorganizeBouncer -> resources.scheduleTour

            userQualifications.shouldShowQualificationQuestion ->
                resources.next
            else -> resources.scheduleTour
        }
    }
}
