/*
 * Drives a screen that collects an email address and hands it, together with a zip code supplied
 * from outside, to the host as a submit event. UI callbacks and host inputs are turned into
 * private intents, and `reduce` applies each one to a single `StateFlow` of screen state. The busy
 * flag inherited from the base class guards submission. A normal run is `SetZipCode`, then CTA
 * clicks until the email is valid, then the host reacts to `SubmitEmailForLater` and reports back
 * through `OnSubmissionComplete`, which clears busy immediately on error or after `doWithDelay` on
 * success.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.core.model.InquirySource
import com.garraro.android.logging.Logger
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
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val displayUtil: DisplayUtil,
    private val tracker: SyhOutOfServiceTracker,
    @Assisted("inquirySource")
    inquirySource: InquirySource?,
) : ScfBaseViewModel(), SyhBaseViewModel,
    SyhOutOfServiceUiHandler {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("inquirySource") inquirySource: InquirySource?): SyhOutOfServiceViewModel
    }

    /**
     * Gates validation: before the first CTA click the CTA counts as enabled whatever the email
     * is, and afterwards only while the email entry is valid. `resetDisplayFieldErrors` clears it,
     * but `resetData` does not.
     */
    private var ctaHasBeenClicked = false
    /**
     * Set only through `Input.SetZipCode` and sent unchanged with the email; it stays null if the
     * host never sets it.
     */
    private var zipCode: String? = null

    /**
     * In the default values `getError` always returns null, so `trivial` never shows an email
     * error; the real screen state comes from `getInitialState`, which wires in
     * `getEmailErrorTextId`.
     */
    data class State(
        val emailEntry: DataEntry<String, Int?> = DataEntry(
            "",
            getError = { null },
        ),
        val displayGenericError: Boolean = false,
        val ctaIsEnabled: Boolean = true,
        val blockCta: Boolean = false,
        val isTablet: Boolean = false,
    ) {
        companion object {
            val trivial = State()
        }
    }

    /**
     * `isTablet` is read once here and never refreshed.
     */
    private fun getInitialState() = State(
        emailEntry = DataEntry(
            "",
            getError = ::getEmailErrorTextId,
        ),
        displayGenericError = false,
        ctaIsEnabled = true,
        isTablet = displayUtil.isTablet(),
    )

    /**
     * This is initialised before the `init` block at the bottom runs, because property
     * initialisers and `init` blocks execute in declaration order, so that block must stay below
     * this line.
     */
    private val _state = MutableStateFlow(getInitialState())
    val state: StateFlow<State> = _state

    /**
     * No replay or buffer is configured, so an event emitted while nothing collects is dropped
     * rather than queued.
     */
    private val _event = MutableSharedFlow<SyhEvent>()
    override val event: SharedFlow<SyhEvent> = _event

    sealed class Input {
        object ResetData : Input()
        data class SetZipCode(val zipCode: String?) : Input()
        data class OnSubmissionComplete(
            val error: ResponseError? = null,
        ) : Input()
    }

    fun handleInput(input: Input) {
        when (input) {
            is Input.SetZipCode -> zipCode = input.zipCode
            is Input.OnSubmissionComplete -> onSubmissionComplete(input.error)
            Input.ResetData -> reduce(Intent.ResetData)
        }
    }

    override fun onEmailChange(email: String) {
        reduce(Intent.UpdateEmail(email))
    }

    override fun onEmailFocus(hasFocus: Boolean) {
        if (!hasFocus) {
            reduce(Intent.OnBlurEmail)
        }
    }

    /**
     * A first click with an invalid email sets the flag, so `getCtaIsEnabled` reduces to
     * `isValid`, which is false, and validation runs instead of submitting. With a valid email the
     * same click submits.
     */
    override fun onCtaClicked() {
        // if we're in the middle of loading something, disallow most actions
        if (isBusy()) return

        ctaHasBeenClicked = true
        // only proceed if the inputs don't need validation, otherwise trigger validation
        if (getCtaIsEnabled()) {
            onCtaClickedWithValidInput()
        } else {
            reduce(Intent.OnValidateAll)
        }
    }

    /**
     * Busy is set synchronously, before the coroutine starts, so a second click arriving before
     * the emit returns early. Tracking runs right away, ahead of the launched block.
     */
    fun onCtaClickedWithValidInput() {
        // if we're in the middle of loading something, disallow most actions
        if (isBusy()) return

        // mark as busy while submitting
        setBusy(true)

        viewModelScope.launch(Dispatchers.Main) {
            // set CTA state
            reduce(Intent.SetCtaIsBlocked(true))
            // emit the event
            _event.emit(SyhEvent.SubmitEmailForLater(state.value.emailEntry.value, zipCode))
        }

        // initiate tracking
        tracker.onSubmitClicked()
    }

    override fun trackScreenImpression() {
        tracker.onScreenViewed()
    }

    override fun onDismissGenericError() {
        reduce(Intent.DismissDialogs)
    }

    /**
     * On error the CTA is freed at once and the error is logged, with an empty message if it has
     * none. On success the screen stays busy until `doWithDelay` runs its block.
     */
    private fun onSubmissionComplete(error: ResponseError? = null) {
        if (error != null) {
            reduce(Intent.DisplayGenericError)
            setIsNotBusy()
            Logger.exception(TAG, error.message ?: "", error.throwable)
        } else {
            // stay busy until the delay has passed
            doWithDelay {
                setIsNotBusy()
            }
        }
    }

    private fun setIsNotBusy() {
        // un-busy things!
        setBusy(false)
        reduce(Intent.SetCtaIsBlocked(false))
    }

    /**
     * Returns the email-error string resource when the use case rejects the text, otherwise null;
     * `DataEntry` calls this through `getError`.
     */
    fun getEmailErrorTextId(email: String = ""): Int? {
        return if (!isValidEmailUseCase.invoke(email)) {
            R.string.scf_validation_error_email
        } else null
    }

    /**
     * Example: `ctaHasBeenClicked = false` gives true for any email, while `ctaHasBeenClicked =
     * true` with an invalid entry gives `false || false = false`.
     */
    private fun getCtaIsEnabled(emailEntry: DataEntry<String, Int?> = state.value.emailEntry) =
        !ctaHasBeenClicked || emailEntry.isValid

    private sealed class Intent {
        data class UpdateEmail(val email: String) : Intent()
        object OnBlurEmail : Intent()
        object OnValidateAll : Intent()
        object DisplayGenericError : Intent()
        object DismissDialogs : Intent()
        data class SetCtaIsBlocked(val isBlocked: Boolean) : Intent()
        object ResetData : Intent()
    }

    /**
     * Every branch except `ResetData` goes through `_state.update`, so each intent produces one
     * new `State` copy.
     */
    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.UpdateEmail -> _state.update {
                // The typed text is trimmed before it is stored, so leading or trailing spaces
                // never reach validation or the submit event.
                val newEmailEntry = state.value.emailEntry.reduce(
                    DataEntry.Intent.UpdateValue(
                        intent.email.trim(),
                    ),
                )

                it.copy(
                    emailEntry = newEmailEntry,
                    ctaIsEnabled = getCtaIsEnabled(emailEntry = newEmailEntry),
                )
            }

            Intent.OnBlurEmail -> _state.update {
                it.copy(
                    emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.OnBlur),
                )
            }

            // `getCtaIsEnabled()` here reads `state.value` through its default argument, which is
            // the entry before this blur is applied.
            Intent.OnValidateAll -> _state.update {
                it.copy(
                    emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.OnBlur),
                    ctaIsEnabled = getCtaIsEnabled(),
                )
            }

            // Showing the error also unblocks and re-enables the CTA, so the user can retry once
            // the dialog is dismissed.
            Intent.DisplayGenericError -> _state.update {
                it.copy(
                    displayGenericError = true,
                    ctaIsEnabled = true,
                    blockCta = false,
                )
            }

            Intent.DismissDialogs -> _state.update {
                it.copy(displayGenericError = false)
            }

            is Intent.SetCtaIsBlocked -> _state.update {
                it.copy(
                    blockCta = intent.isBlocked,
                )
            }

            Intent.ResetData -> resetData()
        }
    }

    /**
     * Keeps the typed email but rebuilds its entry from the current value, and restores pre-click
     * behaviour by clearing `ctaHasBeenClicked`.
     */
    override fun resetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        _state.update {
            it.copy(
                emailEntry = DataEntry(
                    state.value.emailEntry.value,
                    getError = ::getEmailErrorTextId,
                ),
                ctaIsEnabled = true,
            )
        }
    }

    /**
     * Clears only the email and CTA-enabled flag; zip code, `blockCta`, the error dialog and
     * `ctaHasBeenClicked` keep their values.
     */
    private fun resetData() {
        _state.update {
            it.copy(
                emailEntry = DataEntry(
                    "",
                    getError = ::getEmailErrorTextId,
                ),
                ctaIsEnabled = true,
            )
        }
    }

    companion object {
        private const val TAG = "SyhOutOfServiceViewModel"
        /**
         * Every call to `create` builds the view model from the assisted factory with the captured
         * source and ignores `modelClass`, so the unchecked cast depends on callers requesting
         * this type.
         */
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(
                    inquirySource = inquirySource,
                ) as T
            }
        }
    }

    /**
     * `resetData` here swaps in a fresh email entry that is equivalent to the one
     * `getInitialState` already built.
     */
    init {
        tracker.inquirySource = inquirySource
        resetData()
    }
}
