/*
 * Backs a seller contact form that collects first name, last name, email and phone, validates each
 * field, and drives sign-up, sign-in hand-off and final submission. UI callbacks and outside
 * results arrive through the public on* methods and handleInput. Most state changes go through
 * reduce, which rewrites the single State held in a MutableStateFlow that subclasses can also
 * write through mutableState. Each field is a DataEntry paired with a validator that returns a
 * string resource id or null, and onCtaClicked checks all four before handing off to the subclass.
 * An available email leads to signUserUp and then submitData, an unavailable one opens the Have We
 * Met dialog, and failures end in an error dialog plus setIsNotBusy.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.core.feature.sellerContactFlows.base.ScfResources
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Subclasses supply the actions for a valid CTA click, for the Have We Met sign-in button and for
 * the final submission; the tracker is protected so they can record their own events.
 */
abstract class ScfAboutYourselfBaseViewModel(
    private val isValidNameUseCase: IsValidNameUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val getCurrentLoginUseCase: GetCurrentLoginUseCase,
    private val signUserUpUseCase: SignUserUpUseCase,
    private val displayUtil: DisplayUtil,
    protected val tracker: ScfAboutYourselfTracker,
    private val resources: ScfResources,
    val bouncer: Bouncer,
) : ScfBaseViewModel() {

    /**
     * OUT_OF_SERVICE and BELOW_THRESHOLD come from matching the submission error text,
     * INLINE_ERRORS from onCtaClicked with invalid fields, and GENERIC from every other failure.
     */
    enum class DialogErrorType {
        OUT_OF_SERVICE,
        BELOW_THRESHOLD,
        INLINE_ERRORS,
        GENERIC,
    }

    /**
     * Gate for onSignInComplete: a sign-in result is handled only while this is true, and the flag
     * is cleared as soon as one result is taken, so repeated results are ignored.
     */
    protected var awaitingSignInResults = false

    /**
     * Results delivered from outside the view model and routed by handleInput.
     */
    sealed class Input {
        data class OnSubmissionComplete(val error: ResponseError? = null) : Input()
        data class OnEmailCheckComplete(val emailIsAvailable: Boolean?, val error: ResponseError?) : Input()
        data class OnSignInComplete(val login: Login?, val isNewLogin: Boolean) : Input()
        object ResetData : Input()
    }

    /**
     * Every state transition that reduce applies; UpdateUserData replaces all four entries at
     * once, while the others touch one field or one dialog flag.
     */
    sealed class Intent {
        data class UpdateUserData(
            val firstName: String,
            val lastName: String,
            val email: String,
            val phone: String,
        ) : Intent()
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
        data class DisplayErrorDialog(val errorType: DialogErrorType) : Intent()
        object DismissDialogs : Intent()
        data class SetCtaIsBlocked(val isBlocked: Boolean) : Intent()
        object ResetData : Intent()
    }

    /**
     * Screen state rendered by the UI; each DataEntry holds a field value with a validator that
     * maps it to an error string resource id, or null when valid.
     */
    data class State(
        val firstNameEntry: DataEntry<String, Int?> = DataEntry("") { null },
        val lastNameEntry: DataEntry<String, Int?> = DataEntry("") { null },
        val emailEntry: DataEntry<String, Int?> = DataEntry("") { null },
        val phoneEntry: DataEntry<String, Int?> = DataEntry("") { null },
        val anythingElseCharLimit: Int = 100,
        val displayFirstAndLastNameFields: Boolean = true,
        val displayEmailField: Boolean = true,
        val displayDisclaimer: Boolean = true,
        val displayHaveWeMetDialog: Boolean = false,
        val dialogErrorType: DialogErrorType? = null,
        val blockCta: Boolean = false,
        val isTablet: Boolean = false,
        val isSellerFlowPhoneNumberDisclaimerBouncerOn: Boolean = false,
        val isLoggedIn: Boolean = false,
        val isAutofillEnabled: Boolean = false,
        val isFirstTimeError: Boolean = true,
        val errorDialogMessage: String = "",
        val isImproveInlineMessagingBouncerOn: Boolean = false,
    ) {
        companion object {
            /**
             * Default state whose validators always return null, so every field counts as
             * error-free.
             */
            val trivial = State()
        }
    }

    /**
     * Must be declared before the init block, since Kotlin runs initializers in declaration order
     * and init writes to this flow through reduce.
     */
    private val _state = MutableStateFlow(getInitialState())
    /**
     * Same flow exposed to subclasses for direct updates.
     */
    protected val mutableState: MutableStateFlow<State> = _state

    val state: StateFlow<State> = mutableState

    private val _event = MutableSharedFlow<ScfEvent>()
    val scfEvent: SharedFlow<ScfEvent> = _event

    /**
     * Read once at construction. It switches the blank-field messages to their variant strings and
     * makes onCtaClicked show the INLINE_ERRORS dialog on the first invalid click.
     */
    private val isImproveInlineMessagingBouncerOn = bouncer.isOnAndOfVariant(Feature.ANDROID_IMPROVE_ERROR_MESSAGING_Q2_24)

    abstract fun onCtaClickedWithValidInput()

    abstract fun onHaveWeMetSignInClick()

    /**
     * Submit all user input data.
     */
    protected abstract fun submitData()

    /**
     * Prefills the form from an existing login so a signed-in user starts with their details
     * filled in.
     */
    init {
        getCurrentLoginUseCase()?.let { login -> updateUserData(login) }
    }

    /**
     * Asks the use case on every call rather than reading State.isLoggedIn, which is set only
     * once, in getInitialState.
     */
    fun isLoggedIn(): Boolean = getCurrentLoginUseCase() != null

    @Suppress("UnnecessaryLambdaExpressionBody")
    private fun getInitialState(): State = State(
        firstNameEntry = DataEntry("") { getFirstNameErrorTextId(it) },
        lastNameEntry = DataEntry("") { getLastNameErrorTextId(it) },
        emailEntry = DataEntry("") { getEmailErrorTextId(it) },
        phoneEntry = DataEntry("") { getPhoneErrorTextId(it) },
        isTablet = displayUtil.isTablet(),
        isSellerFlowPhoneNumberDisclaimerBouncerOn = bouncer.isOnAndOfVariant(Feature.SELLER_FLOW_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24),
        isLoggedIn = isLoggedIn(),
        isAutofillEnabled = true,
        isFirstTimeError = true,
    )

    /**
     * The phone keeps only digits, so "(555) 123-4567" becomes "5551234567"; unlike onPhoneChange,
     * no 10-digit cap is applied here.
     */
    private fun updateUserData(login: Login) {
        reduce(
            Intent.UpdateUserData(
                login.firstName.orEmpty(),
                login.lastName.orEmpty(),
                login.primaryEmail.orEmpty(),
                login.phoneNumber.orEmpty().replace("[^0-9]".toRegex(), ""),
            ),
        )
    }

    fun handleInput(input: Input) {
        when (input) {
            is Input.OnSubmissionComplete -> onSubmissionComplete(input.error)
            is Input.OnEmailCheckComplete -> onEmailCheckComplete(input.emailIsAvailable, input.error)
            is Input.OnSignInComplete -> onSignInComplete(input.login, input.isNewLogin)
            Input.ResetData -> reduce(Intent.ResetData)
        }
    }

    /**
     * Maps the error text to a dialog type, preferring error.message over the throwable's message;
     * "OUT_OF_SERVICE" and "BELOW_THRESHOLD" pick their own dialogs, and any other text, including
     * none, gives GENERIC. On success, busy is cleared through the base class's doWithDelay
     * instead of directly.
     */
    private fun onSubmissionComplete(error: ResponseError? = null) {
        if (error != null) {
            when (error.message ?: error.throwable?.message) {
                "OUT_OF_SERVICE" -> reduce(Intent.DisplayErrorDialog(DialogErrorType.OUT_OF_SERVICE))
                "BELOW_THRESHOLD" -> reduce(Intent.DisplayErrorDialog(DialogErrorType.BELOW_THRESHOLD))
                else -> reduce(Intent.DisplayErrorDialog(DialogErrorType.GENERIC))
            }
            setIsNotBusy()
            Logger.exception(TAG, error.message.orEmpty(), error.throwable)
        } else {
            doWithDelay { setIsNotBusy() }
        }
    }

    /**
     * Clears both the base busy flag and blockCta so the CTA can be pressed again.
     */
    private fun setIsNotBusy() {
        setBusy(false)
        reduce(Intent.SetCtaIsBlocked(false))
    }

    /**
     * Blank names, including whitespace-only ones, get the missing-name message, with the variant
     * text when the bouncer flag is on; other names rejected by isValidNameUseCase get the
     * invalid-characters message.
     */
    internal fun getFirstNameErrorTextId(firstName: String = ""): Int? {
        return if (firstName.isBlank()) {
            if (isImproveInlineMessagingBouncerOn) {
                R.string.scf_validation_error_first_name_variant
            } else {
                R.string.scf_validation_error_first_name
            }
        } else if (!isValidNameUseCase(firstName)) {
            R.string.scf_validation_error_first_name_invalid_chars
        } else {
            null
        }
    }

    /**
     * Same rules as getFirstNameErrorTextId, with last-name strings.
     */
    internal fun getLastNameErrorTextId(lastName: String = ""): Int? {
        return if (lastName.isBlank()) {
            if (isImproveInlineMessagingBouncerOn) {
                R.string.scf_validation_error_last_name_variant
            } else {
                R.string.scf_validation_error_last_name
            }
        } else if (!isValidNameUseCase(lastName)) {
            R.string.scf_validation_error_last_name_invalid_chars
        } else {
            null
        }
    }

    /**
     * Uses isEmpty, not isBlank. With the flag on, an empty email gets the variant message; with
     * the flag off, an empty email falls through to isValidEmailUseCase and gets the general
     * message if rejected.
     */
    internal fun getEmailErrorTextId(email: String = ""): Int? {
        return if (email.isEmpty() && isImproveInlineMessagingBouncerOn) {
            R.string.scf_validation_error_email_variant
        } else if (!isValidEmailUseCase(email)) {
            R.string.scf_validation_error_email
        } else {
            null
        }
    }

    /**
     * Same shape as getEmailErrorTextId, applied to a phone that onPhoneChange has already reduced
     * to at most 10 digits.
     */
    internal fun getPhoneErrorTextId(phone: String = ""): Int? {
        return if (phone.isEmpty() && isImproveInlineMessagingBouncerOn) {
            R.string.scf_validation_error_phone_variant
        } else if (!isValidPhoneUseCase(phone)) {
            R.string.scf_validation_error_phone
        } else {
            null
        }
    }

    /**
     * Returns true only when all four entries are valid, and as a side effect rebuilds
     * errorDialogMessage from the invalid ones.
     */
    private fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int?> = _state.value.firstNameEntry,
        lastNameEntry: DataEntry<String, Int?> = _state.value.lastNameEntry,
        emailEntry: DataEntry<String, Int?> = _state.value.emailEntry,
        phoneEntry: DataEntry<String, Int?> = _state.value.phoneEntry,
    ): Boolean {
        val inlineErrors: MutableList<String> = mutableListOf()
        if (!firstNameEntry.isValid) inlineErrors.add(resources.nameInlineError)
        if (!lastNameEntry.isValid) inlineErrors.add(resources.lastNameInlineError)
        if (!emailEntry.isValid) inlineErrors.add(resources.emailInlineError)
        if (!phoneEntry.isValid) inlineErrors.add(resources.phoneInlineError)
        val message = buildString {
            append(resources.inlineError)
            append(" ")
            // With first name and email invalid the list has 2 items; i=0 equals size-2, so " and
            // " follows it, giving "<inlineError> <name> and <email>.". With 3 items the first
            // gets ", " and the second " and ", and with none the result is "<inlineError> .".
            for (i in inlineErrors.indices) {
                append(inlineErrors[i])
                if (i < inlineErrors.size - 2) {
                    append(", ")
                } else if (i == inlineErrors.size - 2) {
                    append(" and ")
                }
            }
            append(".")
        }
        // Written even when every entry is valid, so the text matches the current fields whenever
        // the INLINE_ERRORS dialog shows.
        _state.update { it.copy(errorDialogMessage = message) }
        return firstNameEntry.isValid &&
            lastNameEntry.isValid &&
            emailEntry.isValid &&
            phoneEntry.isValid
    }

    fun onFirstNameChange(firstName: String) {
        reduce(Intent.UpdateFirstName(firstName))
    }

    fun onLastNameChange(lastName: String) {
        reduce(Intent.UpdateLastName(lastName))
    }

    fun onEmailChange(email: String) {
        reduce(Intent.UpdateEmail(email))
    }

    fun onPhoneChange(phone: String) {
        // Strips every non-digit, so a pasted "555-123-4567" becomes "5551234567"; input with more
        // than 10 digits is dropped whole and the previous value stays.
        val filteredPhone = phone.filter { it.isDigit() }
        if (filteredPhone.length > 10) {
            return
        }
        reduce(Intent.UpdatePhone(filteredPhone))
    }

    /**
     * Gaining focus only records tracking, and only for logged-out users; losing focus sends the
     * blur intent to that field's entry.
     */
    fun onFirstNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            if (!isLoggedIn()) {
                tracker.onLoggedOutFirstNameFieldClicked()
            }
        } else {
            reduce(Intent.OnBlurFirstName)
        }
    }

    fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            if (!isLoggedIn()) {
                tracker.onLoggedOutLastNameFieldClicked()
            }
        } else {
            reduce(Intent.OnBlurLastName)
        }
    }

    fun onEmailFocus(hasFocus: Boolean) {
        if (hasFocus) {
            if (!isLoggedIn()) {
                tracker.onLoggedOutEmailFieldClicked()
            }
        } else {
            reduce(Intent.OnBlurEmail)
        }
    }

    /**
     * Unlike the name and email fields, the phone field is tracked on focus for both logged-in and
     * logged-out users.
     */
    fun onPhoneFocus(hasFocus: Boolean) {
        if (hasFocus) {
            if (isLoggedIn()) {
                tracker.onLoggedInPhoneFieldClicked()
            } else {
                tracker.onLoggedOutPhoneFieldClicked()
            }
        } else {
            reduce(Intent.OnBlurPhone)
        }
    }

    /**
     * The notes field has no entry in State, so only gaining focus is tracked and blur does
     * nothing.
     */
    fun onAnythingElseFocus(hasFocus: Boolean) {
        if (hasFocus) {
            if (isLoggedIn()) {
                tracker.onLoggedInNotesFieldClicked()
            } else {
                tracker.onLoggedOutNotesFieldClicked()
            }
        }
    }

    /**
     * Chooses the impression event from the live login check.
     */
    fun trackScreenImpression() {
        if (isLoggedIn() == true) {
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
     * The availability result and the error are handled independently: if both are set, the
     * sign-up or dialog runs and then the error dialog also shows. If both are null, nothing
     * happens.
     */
    private fun onEmailCheckComplete(emailIsAvailable: Boolean?, error: ResponseError?) {
        if (emailIsAvailable != null) {
            if (emailIsAvailable) {
                signUserUp()
            } else {
                onUserIsLoggedOutUsingUnavailableEmail()
            }
        }

        error?.let { onUnknownError(it) }
    }

    /**
     * Names are trimmed here, while email and phone were already trimmed when reduce stored them.
     * SignInRequired from the use case is treated like an unavailable email; any other error
     * becomes the generic dialog.
     */
    private fun signUserUp() {
        _state.value.apply {
            val response = signUserUpUseCase(
                firstNameEntry.value.trim(),
                lastNameEntry.value.trim(),
                emailEntry.value,
                phoneEntry.value,
            )
            response.subscribeScoped(
                { errorIsIgnored ->
                    if (errorIsIgnored is SignUserUpUseCase.Error.SignInRequired) {
                        onUserIsLoggedOutUsingUnavailableEmail()
                    } else {
                        onUnknownError(errorIsIgnored)
                    }
                },
                { onSignUserUpSuccess() },
            )
        }
    }

    /**
     * Submits first, then closes any open dialog.
     */
    private fun onSignUserUpSuccess() {
        submitData()
        reduce(Intent.DismissDialogs)
    }

    /**
     * Public so other callers can route an email conflict to the Have We Met dialog; busy is
     * cleared so the user can act on it.
     */
    fun onUserIsLoggedOutUsingUnavailableEmail() {
        reduce(Intent.DisplayHaveWeMetDialog)
        setIsNotBusy()
    }

    /**
     * Picks what to log: the attached throwable, otherwise one built from the message, otherwise a
     * fixed text.
     */
    private fun onUnknownError(error: ResponseError) {
        error.throwable?.let { onUnknownError(it) } ?: error.message?.let {
            onUnknownError(
                Throwable(it),
            )
        } ?: onUnknownError(Throwable("Unknown error."))
    }

    /**
     * Every unexpected failure ends here with the GENERIC dialog, a log entry and an unblocked
     * CTA.
     */
    private fun onUnknownError(throwable: Throwable) {
        reduce(Intent.DisplayErrorDialog(DialogErrorType.GENERIC))
        Logger.exception(throwable)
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

    /**
     * Compares the tapped link text with the localized labels, and any other text emits nothing.
     * The shared flow has no replay, so an event emitted while nobody collects is lost.
     */
    fun onDisclaimerClick(linkText: String) {
        linkText.let { link ->
            when (link) {
                resources.termsOfUse -> ScfEvent.LaunchTermsOfUse
                resources.privacyPolicy -> ScfEvent.LaunchPrivacyPolicy
                else -> null
            }
        }?.let { viewModelScope.launch(Dispatchers.Main) { _event.emit(it) } }
    }

    /**
     * Ignored while busy. On the first invalid click, OnValidateAll blurs every field and, with
     * the flag on, the INLINE_ERRORS dialog also shows; later invalid clicks only reopen that
     * dialog, whatever the flag. isFirstTimeError becomes true again only through
     * resetDisplayFieldErrors.
     */
    fun onCtaClicked() {
        if (!isBusy()) {
            if (getCtaIsEnabled()) {
                onCtaClickedWithValidInput()
            } else if (_state.value.isFirstTimeError && !isImproveInlineMessagingBouncerOn) {
                _state.update { it.copy(isFirstTimeError = false) }
                reduce(Intent.OnValidateAll)
            } else if (_state.value.isFirstTimeError && isImproveInlineMessagingBouncerOn) {
                _state.update { it.copy(dialogErrorType = DialogErrorType.INLINE_ERRORS, isFirstTimeError = false) }
                reduce(Intent.OnValidateAll)
            } else {
                _state.update { it.copy(dialogErrorType = DialogErrorType.INLINE_ERRORS) }
            }
        }
    }

    /**
     * Handled only while awaitingSignInResults is set. A new login must carry a primary email,
     * which is stored as the email entry before submitData runs; an existing login must have a
     * non-zero loginId. A null login or a loginId of 0 takes the error path.
     */
    private fun onSignInComplete(login: Login?, isNewLogin: Boolean) {
        if (!awaitingSignInResults) {
            return
        }
        awaitingSignInResults = false
        if (isNewLogin) {
            login?.primaryEmail?.let { primaryEmail ->
                reduce(Intent.UpdateEmail(primaryEmail))
                submitData()
            } ?: onUnknownError(Throwable("Attempt to log in returns isNewLogin == true but login?.primaryEmail == null."))
        } else {
            if ((login?.loginId ?: 0L) != 0L) {
                submitData()
            } else {
                onUnknownError(Throwable("Attempt to log in returned without a loginId."))
            }
        }
        // Clears busy in every handled branch; the error branches also clear it through
        // onUnknownError.
        setBusy(false)
    }

    @Suppress("UnnecessaryLambdaExpressionBody")
    protected fun reduce(intent: Intent) {
        when (intent) {
            is Intent.UpdateUserData -> {
                _state.update { state ->
                    state.copy(
                        firstNameEntry = DataEntry(intent.firstName) { getFirstNameErrorTextId(it) },
                        lastNameEntry = DataEntry(intent.lastName) { getLastNameErrorTextId(it) },
                        emailEntry = DataEntry(intent.email) { getEmailErrorTextId(it) },
                        phoneEntry = DataEntry(intent.phone) { getPhoneErrorTextId(it) },
                        displayFirstAndLastNameFields = (
                            !isValidNameUseCase(intent.firstName) ||
                                !isValidNameUseCase(intent.lastName)
                            ),
                        displayEmailField = !isValidEmailUseCase(intent.email),
                        displayDisclaimer = !isLoggedIn(),
                        displayHaveWeMetDialog = false,
                        dialogErrorType = null,
                    )
                }
            }
            is Intent.UpdateFirstName -> {
                _state.update { state ->
                    state.copy(
                        firstNameEntry = _state.value.firstNameEntry.reduce(
                            DataEntry.Intent.UpdateValue(
                                intent.firstName,
                            ),
                        ),
                    )
                }
            }
            is Intent.UpdateLastName -> {
                _state.update { state ->
                    state.copy(
                        lastNameEntry = _state.value.lastNameEntry.reduce(
                            DataEntry.Intent.UpdateValue(
                                intent.lastName,
                            ),
                        ),
                    )
                }
            }
            is Intent.UpdateEmail -> {
                _state.update { state ->
                    state.copy(
                        emailEntry = _state.value.emailEntry.reduce(
                            DataEntry.Intent.UpdateValue(intent.email.trim()),
                        ),
                    )
                }
            }
            is Intent.UpdatePhone -> {
                _state.update { state ->
                    state.copy(
                        phoneEntry = _state.value.phoneEntry.reduce(
                            DataEntry.Intent.UpdateValue(intent.phone.trim()),
                        ),
                    )
                }
            }
            Intent.OnBlurFirstName -> {
                _state.update { state ->
                    state.copy(firstNameEntry = _state.value.firstNameEntry.reduce(DataEntry.Intent.OnBlur))
                }
            }
            Intent.OnBlurLastName -> {
                _state.update { state ->
                    state.copy(lastNameEntry = _state.value.lastNameEntry.reduce(DataEntry.Intent.OnBlur))
                }
            }
            Intent.OnBlurEmail -> {
                _state.update { state ->
                    state.copy(emailEntry = _state.value.emailEntry.reduce(DataEntry.Intent.OnBlur))
                }
            }
            Intent.OnBlurPhone -> {
                _state.update { state ->
                    state.copy(phoneEntry = _state.value.phoneEntry.reduce(DataEntry.Intent.OnBlur))
                }
            }
            // Blurs every entry in one update; onCtaClicked uses this on the first invalid click.
            Intent.OnValidateAll -> {
                _state.update { state ->
                    state.copy(
                        firstNameEntry = _state.value.firstNameEntry.reduce(DataEntry.Intent.OnBlur),
                        lastNameEntry = _state.value.lastNameEntry.reduce(DataEntry.Intent.OnBlur),
                        emailEntry = _state.value.emailEntry.reduce(DataEntry.Intent.OnBlur),
                        phoneEntry = _state.value.phoneEntry.reduce(DataEntry.Intent.OnBlur),
                    )
                }
            }
            // Also unblocks the CTA so the user can change the email and retry.
            Intent.DisplayHaveWeMetDialog -> {
                _state.update { state ->
                    state.copy(
                        displayHaveWeMetDialog = true,
                        blockCta = false,
                    )
                }
            }
            is Intent.DisplayErrorDialog -> {
                _state.update {
                    it.copy(
                        dialogErrorType = intent.errorType,
                        blockCta = false,
                    )
                }
            }
            // Closes both the Have We Met dialog and any error dialog, leaving blockCta unchanged.
            Intent.DismissDialogs -> {
                _state.update { state ->
                    state.copy(
                        displayHaveWeMetDialog = false,
                        dialogErrorType = null,
                    )
                }
            }
            is Intent.SetCtaIsBlocked -> {
                _state.update { state ->
                    state.copy(
                        blockCta = intent.isBlocked,
                    )
                }
            }
            Intent.ResetData -> resetData()
        }
    }

    /**
     * Rebuilds each entry from its current value with a fresh validator, discarding whatever else
     * the old entry held. It also re-arms isFirstTimeError, so the next invalid CTA click runs
     * full validation again.
     */
    fun resetDisplayFieldErrors() {
        _state.update { state ->
            state.copy(
                firstNameEntry = DataEntry(_state.value.firstNameEntry.value) { getFirstNameErrorTextId(it) },
                lastNameEntry = DataEntry(_state.value.lastNameEntry.value) { getLastNameErrorTextId(it) },
                emailEntry = DataEntry(_state.value.emailEntry.value) { getEmailErrorTextId(it) },
                phoneEntry = DataEntry(_state.value.phoneEntry.value) { getPhoneErrorTextId(it) },
                isFirstTimeError = true,
            )
        }
    }

    /**
     * Reloads the login's details; with nobody logged in, nothing changes and typed values remain.
     */
    private fun resetData() {
        getCurrentLoginUseCase()?.let { login -> updateUserData(login) }
    }

    companion object {
        /**
         * Log tag for submission errors in onSubmissionComplete.
         */
        private const val TAG = "ScfAboutYourselfViewModel"
    }
}
