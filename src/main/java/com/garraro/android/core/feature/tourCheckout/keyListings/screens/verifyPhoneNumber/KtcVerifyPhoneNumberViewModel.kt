/*
 * Drives the phone-verification step of the tour checkout. On construction it seeds the screen
 * state, requests an SMS code for the logged-in phone and starts listening for bottom-sheet
 * events. UI callbacks become mutations on KtcVerifyPhoneNumberStateHolder, while
 * KtcUiFrameStateHolder supplies the CTA wording and shows bottom sheets. Code requests and
 * submissions are Rx calls scoped through CollectDisposable and disposed in onCleared. A correct
 * code marks the phone verified and emits a navigation event on eventHolder, and failures turn
 * into generic or invalid-code error states.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler
import com.garraro.android.core.feature.tourCheckout.base.delegates.aboutYourself.ErrorTextIdRetriever
import com.garraro.android.core.feature.tourCheckout.base.delegates.aboutYourself.ErrorTextIdRetrieverImpl
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcBottomSheetEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KtcVerifyPhoneNumberViewModel @Inject constructor(
    private val stateHolder: KtcVerifyPhoneNumberStateHolder,
    private val frameStateHolder: KtcUiFrameStateHolder,
    private val eventHolder: KtcEventHolder,
    private val bottomSheetEventHolder: KtcBottomSheetEventHolder,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val resources: BtcResources,
    private val tracker: KtcVerifyPhoneNumberTracker,
) : ViewModel(),
    TcVerifyPhoneNumberUiHandler,
    CollectDisposable by CollectDisposableImpl(),
    ErrorTextIdRetriever by ErrorTextIdRetrieverImpl() {

    /**
     * Read once at construction, or "" with no login. onCtaClick, requestSmsCode and submitSmsCode
     * read the current login again.
     */
    private val phoneNumber = loginManager.currentLogin?.phoneNumber ?: ""
    /**
     * Keeps the CTA enabled until the first click. After that, getCtaIsEnabled follows the
     * validity of the code entry until onResetDisplayFieldErrors clears the flag.
     */
    private var ctaHasBeenClicked = false
    /**
     * Set only in onCorrectCode. It lets a later CTA click proceed without resubmitting a code,
     * and it is carried into the generic error state.
     */
    private var isPhoneVerified = false

    val state: StateFlow<KtcVerifyPhoneNumberStateHolder.State> get() = stateHolder.state
    private val frameStateValue get() = frameStateHolder.state.value

    /**
     * The screen state is seeded before the SMS request, so an error reported by that request
     * reduces into an already-loaded state.
     */
    init {
        setDataOnLoad()
        requestSmsCode()
        collectBottomSheetEvents()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the subscriptions made through subscribeScoped so their callbacks stop reducing
        // state once the ViewModel is cleared.
        clearCompositeDisposable()
    }

    private fun reduce(mutation: KtcVerifyPhoneNumberStateHolder.Mutation) {
        stateHolder.reduce(mutation)
    }

    private fun reduce(mutation: KtcUiFrameStateHolder.Mutation) {
        frameStateHolder.reduce(mutation)
    }

    private fun collectBottomSheetEvents() {
        // Collects for the lifetime of viewModelScope. Resend requests a fresh code, while
        // cannot-receive-text skips verification and navigates straight on. Other bottom-sheet
        // events are ignored.
        viewModelScope.launch(Dispatchers.Main) {
            bottomSheetEventHolder.event.collect { event ->
                when (event) {
                    KtcBottomSheetEventHolder.Event.OnVerifyPhoneNumberResendCodeClick -> requestSmsCode()
                    KtcBottomSheetEventHolder.Event.OnVerifyPhoneNumberCannotReceiveTextClick -> navigateToNextScreen()
                    else -> Unit
                }
            }
        }
    }

    private fun setDataOnLoad() {
        // The code entry starts empty and is validated by getVerificationCodeErrorTextId from the
        // ErrorTextIdRetriever delegate. The CTA label is Next when the frame state asks for it,
        // otherwise Schedule tour.
        reduce(
            KtcVerifyPhoneNumberStateHolder.Mutation.OnScreenLoad(
                phoneNumber = phoneNumber,
                smsCodeEntry = DataEntry(
                    value = "",
                    getError = ::getVerificationCodeErrorTextId
                ),
                ctaText = if (frameStateValue.verifyPhoneNumberCtaTextIsNext) resources.next else resources.scheduleTour
            )
        )
    }

    // TcVerifyPhoneNumberUiHandler interface
    override fun onCtaClick() {
        val phone = loginManager.currentLogin?.phoneNumber

        // A missing or blank phone fails the click before ctaHasBeenClicked is set, so field
        // validation does not switch on.
        if (phone.isNullOrBlank()) {
            // Error state
            showGenericError()
            tracker.onCtaClick(success = false)
            return
        }

        ctaHasBeenClicked = true
        // Because ctaHasBeenClicked was just set, this reduces to smsCodeEntry.isValid. For
        // example, a first click on an empty, invalid entry takes the else branch and shows the
        // code error with the CTA disabled.
        if (getCtaIsEnabled()) {
            // When the code field is disabled, no code is submitted; the flow proceeds only once
            // the code was accepted.
            when (state.value.codeFieldIsEnabled) {
                // Disabling the code field while loading means a repeated click during the request
                // falls into the false branch.
                true -> {
                    reduce(
                        KtcVerifyPhoneNumberStateHolder.Mutation.SetIsLoadingState(
                            isLoading = true,
                            enabledCode = false
                        )
                    )
                    submitSmsCode()
                }
                // While a submission is still pending, the phone is not yet verified, so the click
                // does nothing and nothing is tracked.
                false -> if (isPhoneVerified) {
                    onCorrectCode()
                    tracker.onCtaClick(success = true)
                }
            }
        } else {
            onNextClickValidationError()
            tracker.onCtaClick(success = false)
        }
    }

    override fun onErrorDismiss() {
        reduce(KtcVerifyPhoneNumberStateHolder.Mutation.ClearErrorState)
    }

    override fun onResetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        reduce(KtcVerifyPhoneNumberStateHolder.Mutation.ResetDisplayFieldErrors)
    }

    override fun onSmsCodeChange(smsCode: String) {
        // Input is trimmed before validation, so " 1234 " is stored as "1234". CTA enablement is
        // computed from the new entry rather than the state that has not yet been updated.
        val entry = state.value.smsCodeEntry.reduce(DataEntry.Intent.UpdateValue(smsCode.trim()))
        reduce(
            KtcVerifyPhoneNumberStateHolder.Mutation.UpdateSmsCode(
                smsCodeEntry = entry,
                ctaIsEnabled = getCtaIsEnabled(entry)
            )
        )
    }

    override fun onHavingIssuesClick() {
        // The resend and cannot-receive-text actions of this sheet come back through
        // collectBottomSheetEvents.
        reduce(KtcUiFrameStateHolder.Mutation.ShowBottomSheet(bottomSheetType = TcBottomSheetType.CannotVerifyPhoneNumber))
        tracker.onHavingIssuesClick()
    }

    override fun onCodeFieldFocus(hasFocus: Boolean) {
        if (hasFocus) {
            // focus has changed to true (focused).
            tracker.onSmsCodeClicked()
        }
    }

    private fun requestSmsCode() {
        val phone = loginManager.currentLogin?.phoneNumber
        // Returns silently here, unlike onCtaClick, which shows an error for the same condition.
        if (phone.isNullOrBlank()) return // Phone is null or blank, we cannot continue
        verificationUseCase.requestSMSCode(phone)
            .subscribeScoped(
                onError = {
                    showGenericError()
                },
                onSuccess = {
                    if (it.sendSmsResponseType != SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY) {
                        // Any response type other than SENT_SUCCESSFULLY counts as a failure, just
                        // like a stream error.
                        showGenericError()
                    }
                }
            )
    }

    private fun showGenericError() {
        // Passes the current verification flag, so the error state can tell whether the phone was
        // already verified.
        reduce(KtcVerifyPhoneNumberStateHolder.Mutation.ShowGenericError(isPhoneVerified = isPhoneVerified))
    }

    private fun onNextClickValidationError() =
        reduce(KtcVerifyPhoneNumberStateHolder.Mutation.ShowSmsCodeError(ctaIsEnabled = getCtaIsEnabled()))

    private fun submitSmsCode() {
        // Sends the current entry value along with the white-pages flag from state, and a missing
        // phone is sent as "". Tracking is done inside the callbacks because the outcome arrives
        // asynchronously.
        verificationUseCase.submitSMSCode(
            smsCode = state.value.smsCodeEntry.value,
            phone = loginManager.currentLogin?.phoneNumber ?: "",
            whitepagesVerificationSucceeded = state.value.isWhitePagesVerified,
        )
            .subscribeScoped(
                onError = {
                    showGenericError()
                    tracker.onCtaClick(success = false)
                },
                onSuccess = {
                    if (it) {
                        onCorrectCode()
                        tracker.onCtaClick(success = true)
                    } else {
                        // A false result means the server rejected the code, which is shown
                        // separately from request failures.
                        reduce(KtcVerifyPhoneNumberStateHolder.Mutation.ShowInvalidCodeError)
                        tracker.onCtaClick(success = false)
                    }
                }
            )
    }

    private fun onCorrectCode() {
        // Keeps the loading state and the disabled field so the screen stays locked while
        // navigation happens.
        isPhoneVerified = true
        reduce(
            KtcVerifyPhoneNumberStateHolder.Mutation.SetIsLoadingState(
                isLoading = true,
                enabledCode = false
            )
        )
        navigateToNextScreen()
    }

    private fun navigateToNextScreen() {
        // The navigation event is emitted from a viewModelScope coroutine on Main, so it is
        // dropped if the ViewModel has been cleared.
        viewModelScope.launch(Dispatchers.Main) { eventHolder.emit(KtcEventHolder.Event.NavigateFromVerifyPhoneNumber) }
    }

    private fun getCtaIsEnabled(
        smsCodeEntry: DataEntry<String, Int?> = state.value.smsCodeEntry,
    ): Boolean {
        // Before any click this is always true. After a click it equals the entry's validity, so
        // an invalid code keeps the CTA disabled until the input becomes valid or the errors are
        // reset.
        return !ctaHasBeenClicked || smsCodeEntry.isValid
    }
}
