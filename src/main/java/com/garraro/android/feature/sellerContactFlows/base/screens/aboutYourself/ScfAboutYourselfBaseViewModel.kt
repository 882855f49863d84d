/*
 * Backs the "about yourself" step of a seller contact flow by keeping first name, last name, email
 * and phone entries plus dialog and CTA flags in one StateFlow. UI callbacks and async results
 * passed to handleInput become Intent values that reduce applies to that flow;
 * resetDisplayFieldErrors is the one method here that writes the flow directly. Until the CTA is
 * first clicked, field errors do not disable the CTA; after that, all four entries must be valid.
 * Email-check, sign-up and sign-in outcomes lead to sign-up, a have-we-met dialog, an error dialog
 * or a call to the subclass's submitData. On creation, the entries are prefilled from the current
 * login when one exists.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.domain.model.ResponseError
import com.garraro.android.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.feature.sellerContactFlows.base.ScfResources
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Subclasses supply submission through submitData and the CTA and have-we-met hooks. This class
 * owns validation, dialog state, tracking and the sign-up and sign-in branching.
 */
abstract class ScfAboutYourselfBaseViewModel(
    statsDUseCase: StatsDUseCase,
    private val isValidNameUseCase: IsValidNameUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val getCurrentLoginUseCase: GetCurrentLoginUseCase,
    private val signUserUpUseCase: SignUserUpUseCase,
    private val displayUtil: DisplayUtil,
    protected val tracker: ScfAboutYourselfTracker,
    private val resources: ScfResources,
    val bouncer: Bouncer,
) : ScfBaseViewModel(statsDUseCase) {
    /**
     * onSubmissionComplete picks OUT_OF_SERVICE or BELOW_THRESHOLD when a failed submission's
     * error message matches the constant's name exactly. All other errors, including those with a
     * null message, become GENERIC.
     */
    enum class DialogErrorType {
        OUT_OF_SERVICE,
        BELOW_THRESHOLD,
        GENERIC,
    }

    // State
    data class State(
        val firstNameEntry: DataEntry<String, Int> = DataEntry(value = "", validator = { null }),
        val lastNameEntry: DataEntry<String, Int> = DataEntry(value = "", validator = { null }),
        val emailEntry: DataEntry<String, Int> = DataEntry(value = "", validator = { null }),
        val phoneEntry: DataEntry<String, Int> = DataEntry(value = "", validator = { null }),
        val anythingElseCharLimit: Int = 100,
        val displayFirstAndLastNameFields: Boolean = true,
        val displayEmailField: Boolean = true,
        val displayDisclaimer: Boolean = true,
        val displayHaveWeMetDialog: Boolean = false,
        val dialogErrorType: DialogErrorType? = null,
        val ctaIsEnabled: Boolean = true,
        val blockCta: Boolean = false,
        val isTablet: Boolean = false,
        val isSellerFlowPhoneNumberDisclaimerBouncerOn: Boolean = false,
        val isLoggedIn: Boolean = false,
    ) {
        // trivial is a default-built State: all four entries are empty, and each entry's validator
        // always returns null.
        companion object {
            val trivial = State()
        }
    }

    // Input
    sealed class Input {
        /**
         * A null error means the submission succeeded.
         */
        data class OnSubmissionComplete(val error: ResponseError? = null) : Input()

        /**
         * A null emailIsAvailable means no availability answer. The error is handled on its own,
         * so both can be acted on from one input.
         */
        data class OnEmailCheckComplete(val emailIsAvailable: Boolean?, val error: ResponseError?) : Input()

        /**
         * This result is only acted on while awaitingSignInResults is true.
         */
        data class OnSignInComplete(val login: Login?, val isNewLogin: Boolean) : Input()

        /**
         * Maps to Intent.ResetData, which refills the fields from the current login if there is
         * one.
         */
        object ResetData : Input()
    }

    // Intents
    sealed class Intent {
        /**
         * Replaces all four entries at once and recomputes field visibility, the disclaimer and
         * the CTA. It also clears any open dialog.
         */
        data class UpdateUserData(val firstName: String, val lastName: String, val email: String, val phone: String) :
            Intent()

        data class UpdateFirstName(val firstName: String) : Intent()

        data class UpdateLastName(val lastName: String) : Intent()

        data class UpdateEmail(val email: String) : Intent()

        data class UpdatePhone(val phone: String) : Intent()

        object OnBlurFirstName : Intent()

        object OnBlurLastName : Intent()

        object OnBlurEmail : Intent()

        object OnBlurPhone : Intent()

        object OnValidateAll : Intent()

        object DisplayHaveWeMetDialog : Intent()

        /**
         * Shows the error dialog and also re-enables and unblocks the CTA so the user can retry.
         */
        data class DisplayErrorDialog(val errorType: DialogErrorType) : Intent()

        object DismissDialogs : Intent()

        object ResetData : Intent()

        /**
         * Drives blockCta only. This flag is separate from ctaIsEnabled, which follows validation.
         */
        data class SetCtaIsBlocked(val isBlocked: Boolean) : Intent()
    }

    companion object {
        /**
         * Used as the log tag when a submission error is logged.
         */
        private const val TAG = "ScfAboutYourselfViewModel"
    }

    /**
     * The initial state binds each entry to its validator. Because the initializer runs during
     * construction, displayUtil, bouncer and the current login are each read once here.
     */
    private val _state = MutableStateFlow(getInitialState())
    /**
     * This is the same flow instance as _state, exposed so subclasses can update state directly;
     * state is its read-only view.
     */
    protected val mutableState = _state
    val state: StateFlow<State> = mutableState

    /**
     * Each call queries the use case again, so the result follows logins and logouts that happen
     * after construction.
     */
    fun isLoggedIn() = getCurrentLoginUseCase() != null

    private fun getInitialState(): State {
        return State(
            firstNameEntry = DataEntry(
                value = "",
                validator = ::getFirstNameErrorTextId,
            ),
            lastNameEntry = DataEntry(
                value = "",
                validator = ::getLastNameErrorTextId,
            ),
            emailEntry = DataEntry(
                value = "",
                validator = ::getEmailErrorTextId,
            ),
            phoneEntry = DataEntry(
                value = "",
                validator = ::getPhoneErrorTextId,
            ),
            displayDisclaimer = true,
            isTablet = displayUtil.isTablet(),
            isSellerFlowPhoneNumberDisclaimerBouncerOn = bouncer.isOnAndOfVariant(
                feature = Feature.SELLER_FLOW_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24,
            ),
            isLoggedIn = isLoggedIn(),
        )
    }

    /**
     * Only ever cleared in this class. Unless a subclass sets it to true before sign-in finishes,
     * onSignInComplete ignores every result.
     */
    protected var awaitingSignInResults = false

    // If the user is already logged in, prefill the entries with their login info.
    init {
        // Runs after _state exists, so the prefill goes through reduce and overwrites the empty
        // initial entries. With no login, the initial state stays as is.
        getCurrentLoginUseCase()?.let(::updateUserData)
    }

    /**
     * This is the entry point for results from outside the ViewModel, such as submission,
     * email-check and sign-in outcomes.
     */
    fun handleInput(input: Input) {
        when (input) {
            is Input.OnSubmissionComplete -> onSubmissionComplete(input.error)
            is Input.OnEmailCheckComplete -> onEmailCheckComplete(input.emailIsAvailable, input.error)
            is Input.OnSignInComplete -> onSignInComplete(input.login, input.isNewLogin)
            Input.ResetData -> reduce(Intent.ResetData)
        }
    }

    private fun onSubmissionComplete(
        error: ResponseError? = null,
    ) {
        // A failed submission shows a dialog chosen from the message text. It frees the CTA
        // immediately and logs the error, using an empty message when none is given.
        if (error != null) {
            when (error.message) {
                "OUT_OF_SERVICE" -> reduce(Intent.DisplayErrorDialog(DialogErrorType.OUT_OF_SERVICE))
                "BELOW_THRESHOLD" -> reduce(Intent.DisplayErrorDialog(DialogErrorType.BELOW_THRESHOLD))
                else -> reduce(Intent.DisplayErrorDialog(DialogErrorType.GENERIC))
            }
            setIsNotBusy()
            Logger.exception(
                TAG,
                error.message ?: "",
                error.throwable,
            )
        } else {
            // On success, the busy and blocked flags are only cleared after doWithDelay runs its
            // block, so the CTA stays blocked during that wait.
            doWithDelay {
                setIsNotBusy()
            }
        }
    }

    /**
     * Clears the busy flag and unblocks the CTA together. Every error and have-we-met path in this
     * class calls it so the user can act again.
     */
    private fun setIsNotBusy() {
        setBusy(false)
        reduce(Intent.SetCtaIsBlocked(false))
    }

    // Validation
    internal fun getFirstNameErrorTextId(firstName: String = "") =
        if (isValidNameUseCase(firstName)) {
            // A null return means valid. Each entry is bound to one of these functions as its
            // validator, so the entry gets a string resource id for the error text.
            null
        } else {
            R.string.scf_validation_error_first_name
        }

    internal fun getLastNameErrorTextId(lastName: String = "") =
        if (isValidNameUseCase(lastName)) {
            null
        } else {
            R.string.scf_validation_error_last_name
        }

    internal fun getEmailErrorTextId(email: String = "") =
        if (isValidEmailUseCase(email)) {
            null
        } else {
            R.string.scf_validation_error_email
        }

    internal fun getPhoneErrorTextId(phone: String = "") =
        if (isValidPhoneUseCase(phone)) {
            null
        } else {
            R.string.scf_validation_error_phone
        }

    /**
     * Starts false and is set by onCtaClicked; resetDisplayFieldErrors sets it back to false. It
     * decides whether getCtaIsEnabled checks validity at all.
     */
    private var ctaHasBeenClicked = false

    /**
     * Each argument defaults to the entry in the current state, so a caller that passes one
     * freshly updated entry gets a result that combines it with the other three.
     */
    private fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = state.value.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = state.value.lastNameEntry,
        emailEntry: DataEntry<String, Int> = state.value.emailEntry,
        phoneEntry: DataEntry<String, Int> = state.value.phoneEntry,
    ): Boolean =
        if (!ctaHasBeenClicked) {
            // Before the first CTA click the CTA is always enabled, whatever the field contents,
            // so errors do not disable it while the user is still typing.
            true
        } else {
            // After a click, a single invalid entry disables the CTA. For example, a valid name
            // and email with an invalid phone gives false.
            firstNameEntry.isValid() && lastNameEntry.isValid() && emailEntry.isValid() && phoneEntry.isValid()
        }

    /**
     * Update the user inputted name value & validation.
     *
     * @param firstName is the user inputted name.
     */
    fun onFirstNameChange(firstName: String) {
        // The value is trimmed in reduce, so " Ann " is stored as "Ann".
        reduce(Intent.UpdateFirstName(firstName))
    }

    /**
     * Update the user inputted last name value & validation.
     *
     * @param lastName is the user inputted name.
     */
    fun onLastNameChange(lastName: String) {
        reduce(Intent.UpdateLastName(lastName))
    }

    /**
     * Update the user inputted email address value & validation.
     *
     * @param email is the user inputted email address.
     */
    fun onEmailChange(email: String) {
        reduce(Intent.UpdateEmail(email))
    }

    /**
     * Update the user inputted phone number value & validation
     *
     * @param phone is the user inputted phone number.
     */
    fun onPhoneChange(phone: String) {
        // Remove paste formatting
        val phoneCleaned = phone.filter { it.isDigit() }

        // If pasting more than the allowed number of numbers, silently fail.
        if (phoneCleaned.length > 10) return

        // "(555) 123-4567" becomes "5551234567", which has 10 digits and is accepted. An 11-digit
        // paste is dropped, and the previous phone value stays in place.
        reduce(Intent.UpdatePhone(phoneCleaned))
    }

    /**
     * Reduce [intent] into a new [State].
     *
     * @param intent is the intent to reduce into [state]'s [State] instance, and produce a new
     * instance of [State] with all member variables populated in accordance with [intent] received.
     */
    protected fun reduce(intent: Intent) {
        when (intent) {
            is Intent.UpdateUserData -> {
                // The visibility flags are recomputed from the new values. Name fields stay
                // visible if either name fails validation, the email field stays visible only
                // while the email is invalid, and the disclaimer is hidden for logged-in users.
                _state.update {
                    it.copy(
                        firstNameEntry = DataEntry(
                            value = intent.firstName,
                            validator = ::getFirstNameErrorTextId,
                        ),
                        lastNameEntry = DataEntry(
                            value = intent.lastName,
                            validator = ::getLastNameErrorTextId,
                        ),
                        emailEntry = DataEntry(
                            value = intent.email,
                            validator = ::getEmailErrorTextId,
                        ),
                        phoneEntry = DataEntry(
                            value = intent.phone,
                            validator = ::getPhoneErrorTextId,
                        ),
                        displayFirstAndLastNameFields = !isValidNameUseCase(intent.firstName) || !isValidNameUseCase(intent.lastName),
                        displayEmailField = !isValidEmailUseCase(intent.email),
                        displayDisclaimer = !isLoggedIn(),
                        displayHaveWeMetDialog = false,
                        dialogErrorType = null,
                        ctaIsEnabled = getCtaIsEnabled(
                            firstNameEntry = DataEntry(value = intent.firstName, validator = ::getFirstNameErrorTextId),
                            lastNameEntry = DataEntry(value = intent.lastName, validator = ::getLastNameErrorTextId),
                            emailEntry = DataEntry(value = intent.email, validator = ::getEmailErrorTextId),
                            phoneEntry = DataEntry(value = intent.phone, validator = ::getPhoneErrorTextId),
                        ),
                    )
                }
            }

            is Intent.UpdateFirstName -> {
                // The new entry comes from reducing the current first-name entry with the trimmed
                // value. The CTA is then recomputed with that entry and the other three from the
                // current state.
                _state.update {
                    val updatedFirstNameEntry = state.value.firstNameEntry.reduce(
                        intent = DataEntry.Intent.UpdateValue(intent.firstName.trim()),
                    )
                    it.copy(
                        firstNameEntry = updatedFirstNameEntry,
                        ctaIsEnabled = getCtaIsEnabled(firstNameEntry = updatedFirstNameEntry),
                    )
                }
            }

            is Intent.UpdateLastName -> {
                _state.update {
                    val updatedLastNameEntry = state.value.lastNameEntry.reduce(
                        intent = DataEntry.Intent.UpdateValue(intent.lastName.trim()),
                    )
                    it.copy(
                        lastNameEntry = updatedLastNameEntry,
                        ctaIsEnabled = getCtaIsEnabled(lastNameEntry = updatedLastNameEntry),
                    )
                }
            }

            is Intent.UpdateEmail -> {
                _state.update {
                    val updatedEmailEntry = state.value.emailEntry.reduce(
                        intent = DataEntry.Intent.UpdateValue(intent.email.trim()),
                    )
                    it.copy(
                        emailEntry = updatedEmailEntry,
                        ctaIsEnabled = getCtaIsEnabled(emailEntry = updatedEmailEntry),
                    )
                }
            }

            is Intent.UpdatePhone -> {
                // The value has already been filtered to digits by onPhoneChange, so trimming here
                // changes nothing for that path.
                _state.update {
                    val updatedPhoneEntry = state.value.phoneEntry.reduce(
                        intent = DataEntry.Intent.UpdateValue(intent.phone.trim()),
                    )
                    it.copy(
                        phoneEntry = updatedPhoneEntry,
                        ctaIsEnabled = getCtaIsEnabled(phoneEntry = updatedPhoneEntry),
                    )
                }
            }

            // Losing focus passes OnBlur to the field's entry. Only the blurred field is touched,
            // and the CTA flag is left unchanged.
            Intent.OnBlurFirstName -> {
                _state.update {
                    it.copy(
                        firstNameEntry = state.value.firstNameEntry.reduce(
                            intent = DataEntry.Intent.OnBlur,
                        ),
                    )
                }
            }

            Intent.OnBlurLastName -> {
                _state.update {
                    it.copy(
                        lastNameEntry = state.value.lastNameEntry.reduce(
                            intent = DataEntry.Intent.OnBlur,
                        ),
                    )
                }
            }

            Intent.OnBlurEmail -> {
                _state.update {
                    it.copy(
                        emailEntry = state.value.emailEntry.reduce(
                            intent = DataEntry.Intent.OnBlur,
                        ),
                    )
                }
            }

            Intent.OnBlurPhone -> {
                _state.update {
                    it.copy(
                        phoneEntry = state.value.phoneEntry.reduce(
                            intent = DataEntry.Intent.OnBlur,
                        ),
                    )
                }
            }

            // Blurs all four entries at once, as the failed-CTA path in onCtaClicked does.
            // ctaIsEnabled is computed with getCtaIsEnabled's defaults, which read the entries in
            // the current state.
            Intent.OnValidateAll -> {
                _state.update {
                    it.copy(
                        firstNameEntry = state.value.firstNameEntry.reduce(
                            intent = DataEntry.Intent.OnBlur,
                        ),
                        lastNameEntry = state.value.lastNameEntry.reduce(
                            intent = DataEntry.Intent.OnBlur,
                        ),
                        emailEntry = state.value.emailEntry.reduce(
                            intent = DataEntry.Intent.OnBlur,
                        ),
                        phoneEntry = state.value.phoneEntry.reduce(
                            intent = DataEntry.Intent.OnBlur,
                        ),
                        ctaIsEnabled = getCtaIsEnabled(),
                    )
                }
            }

            // Opening have-we-met re-enables and unblocks the CTA so it can be pressed again after
            // the dialog closes.
            Intent.DisplayHaveWeMetDialog -> {
                _state.update {
                    it.copy(
                        displayHaveWeMetDialog = true,
                        ctaIsEnabled = true,
                        blockCta = false,
                    )
                }
            }

            is Intent.DisplayErrorDialog -> {
                _state.update {
                    it.copy(
                        dialogErrorType = intent.errorType,
                        ctaIsEnabled = true,
                        blockCta = false,
                    )
                }
            }

            // Closes both kinds of dialog but leaves the CTA flags as they are.
            Intent.DismissDialogs -> {
                _state.update {
                    it.copy(
                        displayHaveWeMetDialog = false,
                        dialogErrorType = null,
                    )
                }
            }

            Intent.ResetData -> resetData()

            is Intent.SetCtaIsBlocked -> {
                _state.update {
                    it.copy(
                        blockCta = intent.isBlocked,
                    )
                }
            }
        }
    }

    /**
     * Rebuilds each entry with only its current value and validator, so any other state the entry
     * held goes back to DataEntry's defaults. Together with clearing ctaHasBeenClicked, this puts
     * the form back to its pre-click behaviour without losing typed text.
     */
    fun resetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        _state.update {
            it.copy(
                firstNameEntry = DataEntry(
                    value = state.value.firstNameEntry.value,
                    validator = ::getFirstNameErrorTextId,
                ),
                lastNameEntry = DataEntry(
                    value = state.value.lastNameEntry.value,
                    validator = ::getLastNameErrorTextId,
                ),
                emailEntry = DataEntry(
                    value = state.value.emailEntry.value,
                    validator = ::getEmailErrorTextId,
                ),
                phoneEntry = DataEntry(
                    value = state.value.phoneEntry.value,
                    validator = ::getPhoneErrorTextId,
                ),
                ctaIsEnabled = true,
            )
        }
    }

    /**
     * With no current login, nothing changes and whatever the user typed stays.
     */
    private fun resetData() {
        getCurrentLoginUseCase()?.let(::updateUserData)
    }

    /**
     * Null login fields become empty strings. The phone keeps only digits, for example "+1
     * 555-123-4567" becomes "15551234567". This path has no 10-digit limit, unlike onPhoneChange.
     */
    private fun updateUserData(it: Login) =
        reduce(
            Intent.UpdateUserData(
                firstName = it.firstName ?: "",
                lastName = it.lastName ?: "",
                email = it.primaryEmail ?: "",
                phone = it.phoneNumber?.replace("[^0-9]".toRegex(), "") ?: "",
            ),
        )

    // Event
    private val _event = MutableSharedFlow<ScfEvent>()
    /**
     * Events go through viewModelScope with no replay, so an event emitted while nothing is
     * collecting is not delivered later.
     */
    val scfEvent: SharedFlow<ScfEvent> = _event

    /**
     * Submit the user's information.
     */
    protected abstract fun submitData()

    /**
     * Called when the CTA is clicked and all input is valid.
     */
    abstract fun onCtaClickedWithValidInput()

    /**
     * Handle the user clicking sign in from have we met.
     */
    abstract fun onHaveWeMetSignInClick()

    /**
     * Sends the logged-in or logged-out tracking call depending on the login state at the moment
     * of the call.
     */
    fun trackScreenImpression() {
        if (isLoggedIn()) {
            tracker.onLoggedInScreenViewed()
        } else {
            tracker.onLoggedOutScreenViewed()
        }
    }

    fun trackBackClick() {
        if (isLoggedIn()) {
            tracker.onLoggedInBackClicked()
        } else {
            tracker.onLoggedOutBackClicked()
        }
    }

    /**
     * Gaining focus only tracks, and only for logged-out users. Losing focus applies the blur
     * intent for this field.
     */
    fun onFirstNameFocus(hasFocus: Boolean) {
        when {
            hasFocus -> {
                if (!isLoggedIn()) {
                    tracker.onLoggedOutFirstNameFieldClicked()
                }
            }
            else -> reduce(Intent.OnBlurFirstName)
        }
    }

    fun onLastNameFocus(hasFocus: Boolean) {
        when {
            hasFocus -> {
                if (!isLoggedIn()) {
                    tracker.onLoggedOutLastNameFieldClicked()
                }
            }
            else -> reduce(Intent.OnBlurLastName)
        }
    }

    fun onEmailFocus(hasFocus: Boolean) {
        when {
            hasFocus -> {
                if (!isLoggedIn()) {
                    tracker.onLoggedOutEmailFieldClicked()
                }
            }
            else -> reduce(Intent.OnBlurEmail)
        }
    }

    /**
     * Unlike the name and email fields, the phone field is tracked on focus in both login states.
     */
    fun onPhoneFocus(hasFocus: Boolean) {
        when {
            hasFocus -> {
                if (isLoggedIn()) {
                    tracker.onLoggedInPhoneFieldClicked()
                } else {
                    tracker.onLoggedOutPhoneFieldClicked()
                }
            }
            else -> reduce(Intent.OnBlurPhone)
        }
    }

    /**
     * The notes field is only tracked on focus; it has no entry in State, so losing focus changes
     * nothing.
     */
    fun onAnythingElseFocus(hasFocus: Boolean) {
        when {
            hasFocus -> {
                if (isLoggedIn()) {
                    tracker.onLoggedInNotesFieldClicked()
                } else {
                    tracker.onLoggedOutNotesFieldClicked()
                }
            }
        }
    }

    /**
     * Given a selected string from the `onDisclaimerClick` onClick method, it will determine the
     * appropriate action to take.
     *
     * @param linkText is the selected string.
     */
    fun onDisclaimerClick(linkText: String) {
        // The tapped link text is compared with the localized terms-of-use and privacy-policy
        // strings. Text that matches neither produces no event.
        val event: ScfEvent? = when {
            linkText == resources.termsOfUse -> ScfEvent.LaunchTermsOfUse
            linkText == resources.privacyPolicy -> ScfEvent.LaunchPrivacyPolicy
            else -> null
        }
        event?.let {
            viewModelScope.launch(Dispatchers.Main) {
                _event.emit(it)
            }
        }
    }

    /**
     * Clicks are ignored while busy. The flag is set before the check so that getCtaIsEnabled
     * validates the fields. With valid input the subclass hook runs; otherwise all fields are
     * blurred so their errors show.
     */
    fun onCtaClicked() {
        if (isBusy()) return
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            onCtaClickedWithValidInput()
        } else {
            reduce(Intent.OnValidateAll)
        }
    }

    /**
     * Used both when the email check reports the address as taken and when sign-up fails with
     * SignInRequired.
     */
    fun onUserIsLoggedOutUsingUnavailableEmail() {
        reduce(Intent.DisplayHaveWeMetDialog)
        setIsNotBusy()
    }

    fun onHaveWeMetChangeEmailClick() {
        reduce(Intent.DismissDialogs)
    }

    fun onDismissHaveWeMet() {
        reduce(Intent.DismissDialogs)
    }

    fun onDismissDialogs() {
        reduce(Intent.DismissDialogs)
    }

    private fun onSignInComplete(
        login: Login?,
        isNewLogin: Boolean,
    ) {
        // The flag is cleared before any work, so a second or unexpected sign-in result is
        // ignored.
        if (!awaitingSignInResults) return
        awaitingSignInResults = false

        // For a new login the login's email replaces the typed one before submitting. A missing
        // email instead shows the generic error dialog.
        if (isNewLogin) {
            login?.primaryEmail?.let {
                reduce(Intent.UpdateEmail(it))
                submitData()
            } ?: run {
                onUnknownError(
                    t = Throwable("Attempt to log in returns isNewLogin == true but login?.primaryEmail == null."),
                )
            }
        } else {
            // For an existing login a null login or a loginId of 0 counts as failure; for example,
            // loginId 42 submits and null shows the generic error.
            if ((login?.loginId ?: 0L) != 0L) {
                submitData()
            } else {
                onUnknownError(
                    t = Throwable("Attempt to log in returned without a loginId."),
                )
            }
        }
        // Busy is cleared on every branch, including after submitData has been called.
        setBusy(false)
    }

    /**
     * Signs up with the values currently in state. A SignInRequired failure opens have-we-met, and
     * any other failure shows the generic error.
     */
    private fun signUserUp() {
        subscribeScoped(
            single = signUserUpUseCase(
                firstName = state.value.firstNameEntry.value,
                lastName = state.value.lastNameEntry.value,
                email = state.value.emailEntry.value,
                phone = state.value.phoneEntry.value,
            ),
            onError = { throwable: Throwable ->
                if (throwable is SignUserUpUseCase.Error.SignInRequired) {
                    onUserIsLoggedOutUsingUnavailableEmail()
                } else {
                    onUnknownError(throwable)
                }
            },
            onSuccess = { onSignUserUpSuccess() },
        )
    }

    /**
     * After a successful sign-up the data is submitted and any open dialog is closed.
     */
    private fun onSignUserUpSuccess() {
        submitData()
        reduce(Intent.DismissDialogs)
    }

    private fun onEmailCheckComplete(
        emailIsAvailable: Boolean?,
        error: ResponseError?,
    ) {
        // true leads to sign-up and false to have-we-met; null does neither. An error is handled
        // after that regardless of the availability value.
        emailIsAvailable?.let {
            when {
                emailIsAvailable -> {
                    signUserUp()
                }
                else -> {
                    onUserIsLoggedOutUsingUnavailableEmail()
                }
            }
        }
        error?.let { onUnknownError(it) }
    }

    /**
     * Shows the generic dialog, logs the throwable and frees the CTA.
     */
    private fun onUnknownError(
        t: Throwable,
    ) {
        reduce(Intent.DisplayErrorDialog(DialogErrorType.GENERIC))
        Logger.exception(t)
        setIsNotBusy()
    }

    private fun onUnknownError(
        it: ResponseError,
    ) {
        // Logs the response's own throwable when it has one. Otherwise it wraps the message, which
        // may be null, in a new Throwable.
        it.throwable?.run {
            onUnknownError(t = this)
        } ?: run {
            onUnknownError(t = Throwable(it.message))
        }
    }
}
