/*
 * Backs a screen where the user leaves an email to be contacted later, keeping its form in a
 * StateFlow of State. Handler callbacks such as onEmailChange, onEmailFocus and onCtaClicked turn
 * into private Intents that all pass through reduce. A valid submit sets the busy flag, blocks the
 * CTA and emits SubmitEmailForLater on the event flow with the email and the zip code set earlier.
 * The host then sends Input.OnSubmissionComplete, which either clears the busy state or shows a
 * generic error. The ctaHasBeenClicked flag and the base busy flag are shared by these paths and
 * decide whether a click validates or submits.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garraro.android.R
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.domain.model.ResponseError
import com.garraro.android.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquirySource
import com.garraro.android.uikit.util.DisplayUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SyhOutOfServiceViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val displayUtil: DisplayUtil,
    private val tracker: SyhOutOfServiceTracker,
    @Assisted("inquirySource") inquirySource: InquirySource,
) : ScfBaseViewModel(statsDUseCase), SyhBaseViewModel, SyhOutOfServiceUiHandler {
    /**
     * Dagger assisted factory: inquirySource is given at creation, while every other constructor
     * argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("inquirySource") inquirySource: InquirySource): SyhOutOfServiceViewModel
    }

    /**
     * blockCta is true while a submission is in flight. ctaIsEnabled is only false after a click
     * with an invalid email.
     */
    data class State(
        val emailEntry: DataEntry<String, Int> = DataEntry("", false, { null }),
        val displayGenericError: Boolean = false,
        val ctaIsEnabled: Boolean = true,
        val blockCta: Boolean = false,
        val isTablet: Boolean = false
    ) {
        companion object {
            val trivial = State()
        }
    }

    /**
     * Messages the host sends in through handleInput.
     */
    sealed class Input {
        data class OnSubmissionComplete(val error: ResponseError? = null) : Input()
        data class SetZipCode(val zipCode: String?) : Input()
        object ResetData : Input()
    }

    /**
     * Internal actions; each one is applied by reduce.
     */
    private sealed class Intent {
        object ResetData : Intent()
        data class UpdateEmail(val email: String) : Intent()
        object OnBlurEmail : Intent()
        object OnValidateAll : Intent()
        object DisplayGenericError : Intent()
        object DismissDialogs : Intent()
        data class SetCtaIsBlocked(val isBlocked: Boolean) : Intent()
    }

    /**
     * Until the first click, getCtaIsEnabled returns true whatever the email is, so validation
     * only gates the CTA after a submit attempt. resetDisplayFieldErrors sets it back to false.
     */
    private var ctaHasBeenClicked = false

    private val _state = MutableStateFlow(getInitialState())
    val state: StateFlow<State> = _state

    override fun trackScreenImpression() {
        tracker.onScreenViewed()
    }

    /**
     * On error, the generic error shows, busy clears at once and the error is logged. On success,
     * busy is cleared inside the base doWithDelay callback instead.
     */
    private fun onSubmissionComplete(
        error: ResponseError? = null
    ) {
        error?.let {
            reduce(Intent.DisplayGenericError)
            setIsNotBusy()
            Logger.exception(TAG, it.message ?: "", it.throwable)
        } ?: doWithDelay {
            setIsNotBusy()
        }
    }

    override fun onDismissGenericError() {
        reduce(Intent.DismissDialogs)
    }

    /**
     * Clears the base busy flag and unblocks the CTA together, so a new click can submit again.
     */
    private fun setIsNotBusy() {
        setBusy(false)
        reduce(Intent.SetCtaIsBlocked(isBlocked = false))
    }

    /**
     * Created with no replay, so an event emitted while nothing collects is not kept.
     */
    private val _event = MutableSharedFlow<SyhEvent>()
    override val event: SharedFlow<SyhEvent> = _event

    /**
     * Set through Input.SetZipCode and sent as is, possibly null, with the submitted email.
     */
    private var zipCode: String? = null

    /**
     * Runs after _state exists. It rebuilds the email entry and keeps the isTablet value read in
     * getInitialState.
     */
    init {
        tracker.inquirySource = inquirySource
        resetData()
    }

    private fun getInitialState(): State =
        State(
            emailEntry = DataEntry(
                value = "",
                displayFieldError = false,
                getFieldErrorTextId = ::getEmailErrorTextId
            ),
            ctaIsEnabled = true,
            isTablet = displayUtil.isTablet()
        )

    override fun onEmailChange(email: String) {
        reduce(Intent.UpdateEmail(email = email))
    }

    override fun onEmailFocus(hasFocus: Boolean) {
        if (!hasFocus) reduce(Intent.OnBlurEmail)
    }

    /**
     * Example: the user clicks with an entry whose isValid is false. The flag becomes true,
     * getCtaIsEnabled returns false, and OnValidateAll reduces the entry with OnBlur and disables
     * the CTA instead of submitting.
     */
    override fun onCtaClicked() {
        if (isBusy) return

        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            onCtaClickedWithValidInput()
        } else {
            reduce(Intent.OnValidateAll)
        }
    }

    /**
     * Busy is set synchronously, before the coroutine starts, so a second click that arrives
     * before the emit returns early. The tracker call does not wait for the emit.
     */
    fun onCtaClickedWithValidInput() {
        if (isBusy) return
        setBusy(true)
        viewModelScope.launch(Dispatchers.Main) {
            reduce(Intent.SetCtaIsBlocked(isBlocked = true))
            // Reads the email from state at emit time, so it is the latest value.
            _event.emit(SyhEvent.SubmitEmailForLater(email = state.value.emailEntry.value, zipCode = zipCode))
        }
        tracker.onSubmitClicked()
    }

    /**
     * Keeps the typed value but hides its error and re-enables the CTA. Clearing the flag means
     * the next click validates afresh.
     */
    override fun resetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        _state.update {
            it.copy(
                emailEntry = DataEntry(
                    value = state.value.emailEntry.value,
                    displayFieldError = false,
                    getFieldErrorTextId = ::getEmailErrorTextId
                ),
                ctaIsEnabled = true
            )
        }
    }

    /**
     * Returns the error string resource when isValidEmailUseCase rejects the email, and null
     * otherwise.
     */
    private fun getEmailErrorTextId(email: String = ""): Int? {
        return if (!isValidEmailUseCase(email)) {
            R.string.scf_validation_error_email
        } else null
    }

    /**
     * UpdateEmail passes the newly reduced entry, so the check uses the new value and not the one
     * still held in state.
     */
    private fun getCtaIsEnabled(emailEntry: DataEntry<String, Int> = state.value.emailEntry): Boolean {
        return if (ctaHasBeenClicked) {
            emailEntry.isValid
        } else true
    }

    fun handleInput(input: Input) {
        when (input) {
            is Input.OnSubmissionComplete -> onSubmissionComplete(input.error)
            is Input.SetZipCode -> zipCode = input.zipCode
            Input.ResetData -> reduce(Intent.ResetData)
        }
    }

    //    reducer function
    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.UpdateEmail -> _state.update {
                val emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.UpdateValue(intent.email.trim()))
                it.copy(
                    emailEntry = emailEntry,
                    ctaIsEnabled = getCtaIsEnabled(emailEntry)
                )
            }

            is Intent.OnBlurEmail -> _state.update {
                it.copy(emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.OnBlur))
            }

            is Intent.OnValidateAll -> _state.update {
                it.copy(
                    emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.OnBlur),
                    ctaIsEnabled = getCtaIsEnabled()
                )
            }

            is Intent.DisplayGenericError -> _state.update {
                // Also re-enables and unblocks the CTA so the user can retry after dismissing the
                // error.
                it.copy(
                    displayGenericError = true,
                    ctaIsEnabled = true,
                    blockCta = false
                )
            }

            is Intent.DismissDialogs -> _state.update {
                it.copy(
                    displayGenericError = false
                )
            }

            is Intent.SetCtaIsBlocked -> _state.update {
                it.copy(blockCta = intent.isBlocked)
            }

            Intent.ResetData -> resetData()
        }
    }

    /**
     * Only the email entry and ctaIsEnabled are reset. ctaHasBeenClicked, displayGenericError,
     * blockCta and isTablet keep their values.
     */
    private fun resetData() {
        _state.update {
            it.copy(
                emailEntry = DataEntry(
                    value = "",
                    displayFieldError = false,
                    getFieldErrorTextId = ::getEmailErrorTextId
                ),
                ctaIsEnabled = true
            )
        }
    }

    companion object {
        private const val TAG = "SyhOutOfServiceViewModel"

        /**
         * Wraps the assisted factory for ViewModelProvider. It ignores modelClass and casts the
         * created view model to T without a check.
         */
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(inquirySource) as T
                }
            }
    }
}
