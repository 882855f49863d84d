/*
 * Runs the phone verification step of the tour checkout. On creation it requests an SMS code for
 * the logged-in user's phone and keeps collecting the customer status to set the CTA label. UI
 * events arrive through handleEvent: typing updates the code entry, and a CTA click validates the
 * entry, submits the code and, once the code is accepted, loads the user's qualifications to pick
 * the next screen. Screen data is exposed as a StateFlow, and one-off navigation is emitted as
 * effects on a SharedFlow. The flags ctaHasBeenClicked and isPhoneVerified are shared across the
 * methods and decide which CTA branch runs and whether field errors are shown.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.VerificationUseCase
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfBottomSheetEvent
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfScreen
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult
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

class BtcfVerifyPhoneNumberViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    savedStateHandle: SavedStateHandle,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val resources: BtcfResources,
    private val tracker: BtcfVerifyPhoneNumberTracker,
    private val tourUseCase: TourUseCase,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase
) : BaseViewModel(statsDUseCase), BtcfUiHandler<BtcfVerifyPhoneNumberContract.Event> {

    /**
     * Set by the first call to observeBottomSheetEventFlow so that only one bottom sheet flow is
     * ever collected.
     */
    private var bottomSheetEventFlow: SharedFlow<BtcfBottomSheetEvent>? = null
    /**
     * Until the first CTA click, getCtaIsEnabled returns true whatever the code is, so no
     * validation error appears before the user tries to continue. resetDisplayFieldErrors sets it
     * back to false.
     */
    private var ctaHasBeenClicked: Boolean = false
    /**
     * Set only in onCorrectCode. Once it is true, a CTA click while the code field is disabled
     * skips resubmitting the code and goes straight to onCorrectCode. It also stops
     * showGenericError from showing field errors.
     */
    private var isPhoneVerified: Boolean = false

    /**
     * Read once at construction and empty if there is no login. submitSmsCode uses this copy,
     * while requestSmsCode and onCtaClick read the current login again.
     */
    private val phoneNumber: String = loginManager.currentLogin?.phoneNumber.orEmpty()

    private val isWhitePagesVerified: Boolean =
        BtcfScreen.VerifyPhoneNumberScreen.getIsWhitePagesVerified(savedStateHandle)

    /**
     * The code entry starts empty, and its validator reports blank input as an error.
     */
    private val _state: MutableStateFlow<BtcfVerifyPhoneNumberContract.State> =
        MutableStateFlow(
            value = BtcfVerifyPhoneNumberContract.State(
                phoneNumber = phoneNumber,
                smsCodeEntry = DataEntry(value = "", validator = ::getVerificationCodeErrorTextId),
                ctaText = resources.next
            )
        )

    val state: StateFlow<BtcfVerifyPhoneNumberContract.State> = _state.asStateFlow()

    /**
     * It has no replay, so an effect emitted while nothing is collecting is lost.
     */
    private val _effect: MutableSharedFlow<BtcfVerifyPhoneNumberContract.Effect> =
        MutableSharedFlow()

    val effect: SharedFlow<BtcfVerifyPhoneNumberContract.Effect> = _effect.asSharedFlow()

    init {
        // Runs for the life of viewModelScope, and each new status rewrites ctaText.
        viewModelScope.launch {
            tourUseCase.customerStatus.collect {
                updateCtaText(it)
            }
        }
        requestSmsCode()
    }

    override fun handleEvent(event: BtcfVerifyPhoneNumberContract.Event) {
        when (event) {
            is BtcfVerifyPhoneNumberContract.Event.OnSmsCodeChange ->
                onSmsCodeChange(smsCode = event.smsCode)

            BtcfVerifyPhoneNumberContract.Event.OnCtaClick ->
                onCtaClick()

            // Clears only the hasError flag; the error title and message stay in state.
            BtcfVerifyPhoneNumberContract.Event.OnErrorDismiss ->
                _state.update { state -> state.copy(hasError = false) }

            BtcfVerifyPhoneNumberContract.Event.OnResetDisplayFieldErrors ->
                resetDisplayFieldErrors()

            is BtcfVerifyPhoneNumberContract.Event.OnCodeFieldFocus -> {
                // Tracked only when the field gains focus, not when it loses it.
                if (event.hasFocus) {
                    tracker.onCodeFieldClick()
                }
            }

            BtcfVerifyPhoneNumberContract.Event.OnHavingIssuesClick ->
                onHavingIssuesClick()
        }
    }

    fun requestSmsCode() {
        val phoneNumber = loginManager.currentLogin?.phoneNumber
        // With no phone number nothing is requested and no error is shown.
        if (phoneNumber.isNullOrBlank()) return
        subscribeScoped(
            asyncFlowable = verificationUseCase.requestSMSCode(phoneNumber = phoneNumber),
            onError = { showGenericError() },
            onNext = { response ->
                if (SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY != response.sendSmsResponseType)
                    showGenericError()
            }
        )
    }

    /**
     * Also disables the code field. If the phone is not yet verified, the next CTA click still
     * goes to the submit branch, re-enables the field and submits the code again.
     */
    private fun showGenericError() {
        _state.update { state ->
            state.copy(
                enabledCode = false,
                hasError = true,
                errorTitle = resources.genericErrorTittle,
                errorMessage = resources.genericErrorMessage,
                showFieldErrors = isPhoneVerified.not()
            )
        }
    }

    private fun onCtaClick() {
        val login = loginManager.currentLogin

        val phoneNumber = login?.phoneNumber

        if (phoneNumber.isNullOrBlank()) {
            tracker.onNextButtonClick(isSuccess = false)
            showGenericError()
        } else {
            // Set before the enabled check so that even the first click validates the typed code.
            ctaHasBeenClicked = true

            when {
                // For example, a first click with an invalid entry makes getCtaIsEnabled return
                // false, which leads to the validation error instead of a submit.
                !getCtaIsEnabled() ->
                    onNextClickValidationError()

                // While the code field is enabled or the phone is not yet verified, the typed code
                // is sent for checking rather than moving on.
                state.value.enabledCode || isPhoneVerified.not() ->
                    _state.update { state ->
                        state.copy(
                            enabledCode = true,
                            showFieldErrors = false
                        )
                    }
                        .also { submitSmsCode() }

                else ->
                    onCorrectCode()
            }
        }
    }

    /**
     * Passes OnBlur to the entry and shows the complete-all-inputs error.
     */
    private fun onNextClickValidationError() {
        tracker.onNextButtonClick(isSuccess = false)
        _state.update {
            it.copy(
                smsCodeEntry = it.smsCodeEntry.reduce(DataEntry.Intent.OnBlur),
                isCtaEnabled = getCtaIsEnabled(),
                hasError =  true,
                errorTitle = resources.completeAllInputsErrorTitle,
                errorMessage = resources.completeAllInputsErrorMessage
            )
        }
    }

    /**
     * The code is sent with the phone number captured at construction, not the current login.
     */
    private fun submitSmsCode() {
        val code = state.value.smsCodeEntry.value
        subscribeScoped(
            asyncFlowable = verificationUseCase.submitSMSCode(code, phoneNumber, isWhitePagesVerified),
            onError = {
                tracker.onNextButtonClick(isSuccess = false)
                showGenericError()
            },
            onNext = { isValid ->
                when {
                    isValid -> onCorrectCode()
                    else -> {
                        tracker.onNextButtonClick(isSuccess = false)
                        // For a rejected code, the field is disabled and field errors are shown.
                        // Because isPhoneVerified is still false, the next CTA click re-enables
                        // the field and resubmits.
                        _state.update { state ->
                            state.copy(
                                enabledCode = false,
                                hasError = true,
                                errorTitle = resources.genericErrorTittle,
                                errorMessage = resources.invalidVerificationCodeErrorMessage,
                                showFieldErrors = true
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Listens to the bottom sheet events; a resend code click requests a new SMS code.
     */
    fun observeBottomSheetEventFlow(bottomSheetEventFlow: SharedFlow<BtcfBottomSheetEvent>) {
        // Later calls are ignored, even when they pass a different flow.
        if (this.bottomSheetEventFlow != null) return
        this.bottomSheetEventFlow = bottomSheetEventFlow
        viewModelScope.launch {
            bottomSheetEventFlow.collect { event ->
                when (event) {
                    // Any other bottom sheet event is ignored here.
                    BtcfBottomSheetEvent.OnResendCodeClick -> requestSmsCode()
                    else -> {}
                }
            }
        }
    }

    private fun onSmsCodeChange(smsCode: String) {
        _state.update {
            it.copy(
                smsCodeEntry = state.value.smsCodeEntry.reduce(DataEntry.Intent.UpdateValue(smsCode.trim())),
            ).run {
                // The enabled state is computed from the new entry, because state.value still
                // holds the old one inside update.
                copy(isCtaEnabled = getCtaIsEnabled(smsCodeEntry))
            }
        }
    }

    private fun onHavingIssuesClick() {
        tracker.onHavingIssuesLinkClick()
        emitEffect(BtcfVerifyPhoneNumberContract.Effect.HavingIssues)
    }

    /**
     * Rebuilds the entry with only its current value, dropping any other state built up through
     * reduce. Clearing ctaHasBeenClicked makes getCtaIsEnabled return true again.
     */
    private fun resetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        _state.update {
            it.copy(
                smsCodeEntry = DataEntry(
                    value = state.value.smsCodeEntry.value,
                    validator = ::getVerificationCodeErrorTextId
                ),
            ).run {
                copy(
                    isCtaEnabled = getCtaIsEnabled(smsCodeEntry)
                )
            }
        }
    }

    private fun onCorrectCode() {
        // Set before the qualifications fetch, so if that fetch fails, showGenericError hides
        // field errors. The next CTA click then only repeats this method, provided enabledCode has
        // been turned off.
        isPhoneVerified = true

        _state.update { state ->
            state.copy(
                enabledCode = true,
                showFieldErrors = false
            )
        }

        subscribeScoped(
            asyncFlowable = tourCheckoutCacheUseCase.getCurrentUserQualifications(),
            onError = {
                tracker.onNextButtonClick(isSuccess = false)
                showGenericError()
            },
            onNext = { userQualification ->
                when {
                    // The user's qualifications decide which screen comes next
                    userQualification.shouldShowQualificationQuestion -> {
                        // Marked as a first tour only on the qualification-question path.
                        tourUseCase.setFirstTour(true)
                        tracker.onNextButtonClick(BtcfScreen.HaveAgentQuestionScreen, true)
                        emitEffect(BtcfVerifyPhoneNumberContract.Effect.NavigateToHaveAgentQuestionScreen)
                    }
                    else -> {
                        tracker.onNextButtonClick(BtcfScreen.CreateTourScreen, true)
                        emitEffect(BtcfVerifyPhoneNumberContract.Effect.NavigateToCreateTourScreen)
                    }
                }
            }
        )
    }

    /**
     * Before any CTA click, it returns true. After a click, it returns the entry's validity, so a
     * blank code gives false because the validator returns an error id.
     */
    private fun getCtaIsEnabled(smsCodeEntry: DataEntry<String, Int> = state.value.smsCodeEntry): Boolean {
        return ctaHasBeenClicked.not() || smsCodeEntry.isValid()
    }

    /**
     * Calling with no argument returns the required-code id. Any non-blank code passes, with no
     * length or digit check.
     */
    fun getVerificationCodeErrorTextId(smsCode: String = ""): Int? {
        return when {
            smsCode.isBlank() ->
                R.string.btcf_valid_verification_code_required
            else ->
                null
        }
    }

    fun updateCtaText(userQualifications: CustomerTouringQualificationsResult) {
        _state.update { state ->
            state.copy(ctaText = getCtaText(userQualifications))
        }
    }

    private fun getCtaText(userQualifications: CustomerTouringQualificationsResult): String {
        // The label reads Next when a qualification question follows, and the schedule-tour label
        // when the user goes straight to CreateTourScreen.
        return if (userQualifications.shouldShowQualificationQuestion) {
            resources.next
        } else {
            resources.scheduleTour
        }
    }

    private fun emitEffect(effect: BtcfVerifyPhoneNumberContract.Effect) {
        // Each effect gets its own coroutine, so callers never suspend on emit.
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }
}
