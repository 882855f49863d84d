/*
 * Turns the form's user intents into state mutations, screen events and account calls for a
 * personal-details step that collects first name, last name, email and phone. execute hands each
 * Intent to a handler. Handlers read the current Ready state from the state holder, push Mutation
 * objects through reduce, and emit navigation, launch or dial events through the event emitter. On
 * submit, a logged-out user is first checked for an existing account and then either shown a
 * have-we-met dialog or signed up, while a logged-in user goes straight to submitData. Subclasses
 * supply the progress value, the duplicate-lead settings and the submit and navigation steps, and
 * the protected onSubmissionComplete turns a finished submission into an error dialog or a forward
 * navigation.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithEmail
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithPhoneNumber
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasNotCreatedAccount
import com.garraro.android.core.domain.useCases.UpdateLoginDetailsIfNecessaryUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.StripPhoneNumberUseCase
import com.garraro.android.core.model.Login
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.mortgageflow.EventEmitter
import com.garraro.feature.mortgageflow.EventEmitter.Event
import com.garraro.feature.mortgageflow.data.domain.DataEntry
import com.garraro.feature.mortgageflow.data.domain.useCases.GetInvalidEntriesMessageUseCase
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfState.FieldType
import kotlinx.coroutines.delay

/**
 * Abstract base whose handlers share one state holder and read it again after each suspending
 * call, so they always act on the latest Ready state rather than a captured copy.
 */
@Suppress("TooManyFunctions")
abstract class AboutYourselfExecutor(
    private val stateHolder: AboutYourselfStateHolder,
    private val eventEmitter: EventEmitter,
    protected val getCurrentLogin: GetCurrentLoginUseCase,
    private val getInvalidEntriesMessage: GetInvalidEntriesMessageUseCase,
    private val stripPhoneNumber: StripPhoneNumberUseCase,
    private val isValidName: IsValidNameUseCase,
    private val isValidEmail: IsValidEmailUseCase,
    private val isValidPhone: IsValidPhoneUseCase,
    private val verifyIfUserHasAlreadyCreatedAccount: VerifyIfUserHasAlreadyCreatedAccountUseCase,
    private val updateLoginDetailsIfNecessary: UpdateLoginDetailsIfNecessaryUseCase,
    private val signUserUp: SignUserUpUseCase,
    private val displayUtil: DisplayUtil,
    private val tracker: AboutYourselfTracker,
    private val resources: AboutYourselfResources,
) {

    /**
     * Copied into Ready.progress once, when load builds the initial state.
     */
    abstract val screenProgress: Float

    /**
     * When true, a completed sign-in with an existing login runs the duplicate-lead check before
     * anything is submitted.
     */
    abstract val isDuplicateLeadBouncerActive: Boolean

    /**
     * Page name sent to the tracker for the duplicate-lead impression, OK click and phone click.
     */
    abstract val duplicateLeadPage: String

    /**
     * Nullable context id, sent only with the duplicate-lead impression.
     */
    abstract val duplicateLeadContextId: String?

    abstract fun startDuplicateLeadExperiment()

    /**
     * Reached after a successful sign-up, after a completed sign-in, and directly from submit when
     * the user is already logged in.
     */
    abstract suspend fun submitData()

    abstract suspend fun navigateForward()

    abstract suspend fun navigateForwardFromError()

    abstract suspend fun navigateBackward()

    /**
     * A true result shows the duplicate-lead dialog and stops the submission in onSignInComplete.
     */
    abstract suspend fun checkDuplicateLead(): Boolean

    /**
     * Returns null while the state is anything other than Ready, which makes most handlers return
     * early before Load has run.
     */
    protected fun getReadyState(): AboutYourselfState.Ready? =
        stateHolder.state.value as? AboutYourselfState.Ready

    /**
     * Calls getCurrentLogin on every read, so a sign-up or sign-in that happened earlier in the
     * session is reflected the next time it is checked.
     */
    private val isLoggedIn: Boolean
        get() {
            return getCurrentLogin() != null
        }

    /**
     * The when is used as an expression over a sealed class, so it must be exhaustive and a new
     * Intent subtype without a branch will not compile.
     */
    suspend fun execute(intent: Intent) {
        return when (intent) {
            Intent.Load -> load()
            is Intent.UpdateFieldValue -> updateFieldValue(intent = intent)
            is Intent.UpdateFieldBlur -> updateFieldBlur(intent = intent)
            is Intent.LaunchRocketDisclaimer -> launchRocketDisclaimer(intent)
            is Intent.LaunchRedfinDisclaimer -> launchRedfinDisclaimer(intent)
            Intent.OnClickSubmit -> onClickSubmit()
            is Intent.OnSignInComplete -> onSignInComplete(intent = intent)
            is Intent.DismissDialogs -> dismissDialogs(comesFromError = intent.comesFromError)
            Intent.NavigateForwardFromError -> navigateForwardFromError()
            Intent.NavigateBackward -> navigateBackward()
            Intent.DismissDisclaimerPill -> dismissDisclaimerPill()
            Intent.OnHaveWeMetSignInClick -> onHaveWeMetSignInClick()
            Intent.DismissDuplicateLeadDialog -> onDismissDuplicateLeadDialog()
            Intent.DuplicateLeadPhoneClick -> onDuplicateLeadPhoneClick()
        }
    }

    /**
     * Builds the state only once, and a repeated Load after Ready exists is ignored so typed
     * values are not reset. With no login, every field starts as an empty string.
     */
    private fun load() {
        if (getReadyState() == null) {
            val loggedInUser = getCurrentLogin()
            val initialFirstName = loggedInUser?.firstName ?: ""
            val initialLastName = loggedInUser?.lastName ?: ""
            val initialEmail = loggedInUser?.primaryEmail ?: ""
            val initialPhoneNumber = loggedInUser?.phoneNumber ?: ""
            // The prefilled phone goes through stripPhoneNumber before it becomes the entry's
            // value, so a saved number starts in the same form the field keeps while typing.
            val strippedInitialNumber = stripPhoneNumber(phone = initialPhoneNumber)
            // Each validator runs with the entry's value as its receiver and returns null when
            // valid, or the matching resource error text otherwise.
            val firstNameEntry = DataEntry(
                value = initialFirstName,
                validator = {
                    if (isValidName(name = this)) null else resources.firstNameError
                },
            )
            val lastNameEntry = DataEntry(
                value = initialLastName,
                validator = {
                    if (isValidName(name = this)) null else resources.lastNameError
                },
            )
            val emailEntry = DataEntry(
                value = initialEmail,
                validator = {
                    if (isValidEmail(email = this)) null else resources.emailError
                },
            )
            val phoneEntry = DataEntry(
                value = strippedInitialNumber,
                validator = {
                    if (isValidPhone(phone = this)) null else resources.phoneError
                },
            )

            // True when either prefilled name fails validation, and feeds
            // displayNameFields.
            val isFirstOrLastNameInvalid =
                !isValidName(name = initialFirstName) || !isValidName(name = initialLastName)
            // True when the prefilled email fails validation, and feeds displayEmailField; an empty
            // email from a missing login goes through the same check.
            val isEmailInvalid = !isValidEmail(email = initialEmail)
            // isTablet is read from displayUtil here only, so it is fixed for the life of this
            // state.
            stateHolder.reduce(
                AboutYourselfStateHolder.Mutation.Load(
                    state = AboutYourselfState.Ready(
                        isTablet = displayUtil.isTablet(),
                        firstNameEntry = firstNameEntry,
                        lastNameEntry = lastNameEntry,
                        emailEntry = emailEntry,
                        phoneEntry = phoneEntry,
                        displayNameFields = isFirstOrLastNameInvalid,
                        displayEmailField = isEmailInvalid,
                        progress = screenProgress,
                    ),
                ),
            )
        }
    }

    /**
     * Example: pasting "(555) 123-4567 " keeps only digits, giving "5551234567" of length 10,
     * which is stored. An eleventh digit makes the length 11, and the intent is dropped, so the
     * field keeps its previous value.
     */
    private fun updateFieldValue(intent: Intent.UpdateFieldValue) {
        val value = if (intent.fieldType == FieldType.PHONE) {
            // strip all non-digits from phone in real time
            val stripped = intent.value.trim().filter { it.isDigit() }
            if (stripped.length > 10) return // prevents text entry past max phone length
            stripped
        } else {
            // Email is trimmed; names only lose leading spaces, so spaces between words can be typed.
            if (intent.fieldType == FieldType.EMAIL) intent.value.trim() else intent.value.trimStart()
        }
        stateHolder.reduce(
            AboutYourselfStateHolder.Mutation.UpdateFieldValue(
                fieldType = intent.fieldType,
                value = value,
            ),
        )
    }

    /**
     * Records that the given field lost focus, and the state holder decides what that changes.
     */
    private fun updateFieldBlur(intent: Intent.UpdateFieldBlur) {
        stateHolder.reduce(AboutYourselfStateHolder.Mutation.UpdateFieldBlur(fieldType = intent.fieldType))
    }

    /**
     * Maps the tapped link text to a launch type by comparing it with the resource strings. Text
     * that matches neither yields null and no event is emitted.
     */
    private suspend fun launchRocketDisclaimer(intent: Intent.LaunchRocketDisclaimer) {
        when (intent.linkText) {
            resources.privacyPolicy ->
                EventEmitter.Event.LaunchScreen.LaunchType.ROCKET_PRIVACY_POLICY
            resources.termsOfUse ->
                EventEmitter.Event.LaunchScreen.LaunchType.ROCKET_TERMS_OF_USE
            else -> null
        }?.let { launchType ->
            eventEmitter.emit(Event.LaunchScreen(type = launchType))
        }
    }

    /**
     * Same matching as the other disclaimer handler, but it produces the second pair of launch
     * types.
     */
    private suspend fun launchRedfinDisclaimer(intent: Intent.LaunchRedfinDisclaimer) {
        when (intent.linkText) {
            resources.privacyPolicy ->
                EventEmitter.Event.LaunchScreen.LaunchType.REDFIN_PRIVACY_POLICY
            resources.termsOfUse ->
                EventEmitter.Event.LaunchScreen.LaunchType.REDFIN_TERMS_OF_USE
            else -> null
        }?.let { launchType ->
            eventEmitter.emit(Event.LaunchScreen(type = launchType))
        }
    }

    /**
     * Routes a submit tap to one of two paths, valid or invalid entries.
     */
    private suspend fun onClickSubmit() {
        val readyState = getReadyState() ?: return
        // ignore tap if button is not actionable
        if (!readyState.isActionable) return
        if (readyState.entriesAreValid) {
            onClickSubmitWithValidEntries()
        } else {
            onClickSubmitWithInvalidEntries()
        }
    }

    /**
     * For a logged-out user, the in-flight status becomes LOGGING_IN before the account lookup.
     * Email and phone are sent as stored, because updateFieldValue already trims and strips them.
     * Names are trimmed here because typing only removes leading spaces.
     */
    private suspend fun onClickSubmitWithValidEntries() {
        if (!isLoggedIn) {
            val readyState = getReadyState() ?: return
            setInFlightStatus(status = AboutYourselfState.InFlightStatus.LOGGING_IN)
            val info = VerifyIfUserHasAlreadyCreatedAccountUseCase.VerificationContactInfo(
                email = readyState.emailEntry.value,
                phoneNumber = readyState.phoneEntry.value,
                firstName = readyState.firstNameEntry.value.trim(),
                lastName = readyState.lastNameEntry.value.trim(),
            )
            // Exactly one of three outcomes follows: an existing account by email or by phone
            // shows the have-we-met dialog, and no account leads to sign-up.
            when (val result = verifyIfUserHasAlreadyCreatedAccount.invoke(contactInfo = info)) {
                is UserHasAlreadyCreatedAccountWithEmail -> {
                    setHaveWeMetData(haveWeMetData = HaveWeMetDialogData.Email(email = result.email))
                }

                is UserHasAlreadyCreatedAccountWithPhoneNumber -> {
                    setHaveWeMetData(haveWeMetData = HaveWeMetDialogData.Phone(maskedEmail = result.maskedEmail))
                }

                is UserHasNotCreatedAccount -> {
                    signUserUp()
                }
            }
        } else {
            // For a logged-in user the data is submitted first, and the Ready state is read again
            // afterwards to pass the current phone to the login-detail update.
            submitData()
            getReadyState()?.let {
                updateLoginDetailsIfNecessary(
                    phone = it.phoneEntry.value,
                )
            }
        }
    }

    /**
     * Each time dialog data is set, a have-we-met impression is tracked, including when sign-up
     * reports that sign-in is required.
     */
    private fun setHaveWeMetData(haveWeMetData: HaveWeMetDialogData) {
        stateHolder.reduce(
            AboutYourselfStateHolder.Mutation.SetHaveWeMetData(
                haveWeMetData = haveWeMetData,
            ),
        )
        tracker.onHaveWeMetImpression()
    }

    /**
     * Passes each entry's validity and the resource fragments to build one combined message. A
     * null message leaves the state unchanged.
     */
    private fun onClickSubmitWithInvalidEntries() {
        getReadyState()?.let { readyState ->
            getInvalidEntriesMessage(
                firstNameIsValid = readyState.firstNameEntry.isValid,
                lastNameIsValid = readyState.lastNameEntry.isValid,
                emailIsValid = readyState.emailEntry.isValid,
                phoneIsValid = readyState.phoneEntry.isValid,
                firstNameInlineError = resources.firstNameInlineError,
                lastNameInlineError = resources.lastNameInlineError,
                emailInlineError = resources.emailInlineError,
                phoneInlineError = resources.phoneInlineError,
                inlineErrorPrefix = resources.inlineErrorPrefix,
                inlineErrorAnd = resources.inlineErrorAnd,
            )?.let { message ->
                stateHolder.reduce(
                    AboutYourselfStateHolder.Mutation.UpdateInvalidEntriesMessaging(
                        errorMessage = message,
                    ),
                )
            }
        }
    }

    /**
     * The call with arguments inside resolves to the injected use case's invoke, not to this
     * method, which takes none. await suspends until that Rx result completes.
     */
    private suspend fun signUserUp() {
        val ready = getReadyState() ?: return

        try {
            signUserUp(
                firstName = ready.firstNameEntry.value.trim(),
                lastName = ready.lastNameEntry.value.trim(),
                email = ready.emailEntry.value,
                phone = ready.phoneEntry.value,
            ).await()
            submitData()
        } catch (e: SignUserUpUseCase.Error.SignInRequired) {
            setHaveWeMetData(haveWeMetData = HaveWeMetDialogData.Email(email = ready.emailEntry.value))
        } catch (e: Exception) {
            displayErrorDialog(exception = e)
        }
    }

    /**
     * isNewLogin chooses between two paths: checking an existing login's id, or filling the email
     * from the login that was just created.
     */
    private suspend fun onSignInComplete(intent: Intent.OnSignInComplete) {
        if (!intent.isNewLogin) {
            // A null login and a loginId of 0 both count as missing. Example: login = null gives
            // 0L, and the error dialog is shown.
            if ((intent.login?.loginId ?: 0L) == 0L) {
                displayErrorDialog(Exception("Attempt to log in returned without a loginId."))
            } else {
                // With the bouncer active, the experiment is started before checkDuplicateLead
                // runs, and a positive check ends the handler without submitting.
                if (isDuplicateLeadBouncerActive) {
                    startDuplicateLeadExperiment()
                    if (checkDuplicateLead()) {
                        stateHolder.reduce(AboutYourselfStateHolder.Mutation.ShowDuplicateLeadDialog)
                        tracker.onDuplicateLeadImpression(
                            page = duplicateLeadPage,
                            contextId = duplicateLeadContextId,
                        )
                        return // do not complete first step unless user chooses to
                    }
                }
                submitData()
                getReadyState()?.let {
                    updateLoginDetailsIfNecessary(
                        phone = it.phoneEntry.value,
                    )
                }
            }
        } else {
            // The new login's primary email goes through updateFieldValue, so it is trimmed and
            // stored before submitData reads the state.
            intent.login?.primaryEmail?.let { logInAndFillDataEntryEmail ->
                updateFieldValue(
                    Intent.UpdateFieldValue(
                        fieldType = FieldType.EMAIL,
                        value = logInAndFillDataEntryEmail,
                    ),
                )
                submitData()
                getReadyState()?.let {
                    updateLoginDetailsIfNecessary(
                        phone = it.phoneEntry.value,
                    )
                }
            } ?: run {
                displayErrorDialog(
                    Exception(
                        "Attempt to log in returns isNewLogin == true but login?.primaryEmail == null.",
                    ),
                )
            }
        }
    }

    /**
     * Dialogs are cleared before the sign-in event is emitted. The email sent is null when no
     * Ready state exists.
     */
    private suspend fun onHaveWeMetSignInClick() {
        dismissDialogs()
        eventEmitter.emit(Event.SignUserIn(email = getReadyState()?.emailEntry?.value))
    }

    /**
     * Tracks the OK tap, then closes the dialog and leaves the whole flow rather than returning to
     * the form.
     */
    private suspend fun onDismissDuplicateLeadDialog() {
        tracker.onDuplicateLeadOkClick(page = duplicateLeadPage)
        stateHolder.reduce(AboutYourselfStateHolder.Mutation.DismissDuplicateLeadDialog)
        eventEmitter.emit(Event.ExitFlow)
    }

    /**
     * Tracks the tap, then asks the screen to dial a fixed number.
     */
    private suspend fun onDuplicateLeadPhoneClick() {
        tracker.onDuplicateLeadPhoneNumberClick(page = duplicateLeadPage)
        eventEmitter.emit(Event.DialPhoneNumber(phoneNumber = "8005550199"))
    }

    private fun dismissDisclaimerPill() {
        stateHolder.reduce(AboutYourselfStateHolder.Mutation.DismissDisclaimerPill)
    }

    /**
     * Protected hook for subclasses. An exception shows the error dialog and is logged under TAG.
     * Success marks the status DONE, navigates forward, waits 1000 ms and then returns to IDLE.
     */
    protected suspend fun onSubmissionComplete(exception: Exception? = null) {
        if (exception != null) {
            displayErrorDialog(exception = exception)
            Logger.exception(TAG, exception.message.orEmpty(), exception)
        } else {
            setInFlightStatus(status = AboutYourselfState.InFlightStatus.DONE)
            navigateForward()
            delay(NAVIGATION_DELAY_MSEC) // wait briefly after navigating before going back to idle
            setInFlightStatus(status = AboutYourselfState.InFlightStatus.IDLE)
        }
    }

    /**
     * Shared by the lookup path and onSubmissionComplete to move the in-flight status through the
     * reducer.
     */
    protected fun setInFlightStatus(status: AboutYourselfState.InFlightStatus) {
        stateHolder.reduce(
            AboutYourselfStateHolder.Mutation.SetInFlightStatus(status = status),
        )
    }

    /**
     * Open, and also called without arguments from onHaveWeMetSignInClick. The base version
     * reduces the DismissDialogs mutation.
     */
    open fun dismissDialogs(comesFromError: Boolean = false) {
        stateHolder.reduce(AboutYourselfStateHolder.Mutation.DismissDialogs)
    }

    /**
     * Open, and the exception may be null. It is handed to the reducer as the dialog's error.
     */
    open fun displayErrorDialog(exception: Exception?) {
        stateHolder.reduce(
            AboutYourselfStateHolder.Mutation.DisplayErrorDialog(
                e = exception,
            ),
        )
    }

    /**
     * Each subtype is handled in execute. Data objects carry no input, and data classes carry the
     * field, link text or login that their handler needs.
     */
    sealed class Intent {
        data object Load : Intent()
        data class UpdateFieldValue(
            val fieldType: FieldType,
            val value: String,
        ) : Intent()

        data class UpdateFieldBlur(
            val fieldType: FieldType,
        ) : Intent()

        data class LaunchRocketDisclaimer(
            val linkText: String,
        ) : Intent()

        data class LaunchRedfinDisclaimer(
            val linkText: String,
        ) : Intent()

        data object OnClickSubmit : Intent()
        /**
         * login may be null, and the handler then shows an error dialog on either path.
         */
        data class OnSignInComplete(
            val login: Login?,
            val isNewLogin: Boolean,
        ) : Intent()

        data object OnHaveWeMetSignInClick : Intent()
        /**
         * execute forwards only comesFromError to dismissDialogs.
         */
        data class DismissDialogs(
            val status: AboutYourselfState.InFlightStatus,
            val comesFromError: Boolean = false,
        ) : Intent()

        data object NavigateForwardFromError : Intent()
        data object NavigateBackward : Intent()
        data object DismissDisclaimerPill : Intent()
        data object DismissDuplicateLeadDialog : Intent()
        data object DuplicateLeadPhoneClick : Intent()
    }

    /**
     * TAG labels logged submission errors, and NAVIGATION_DELAY_MSEC is the pause between forward
     * navigation and the return to IDLE.
     */
    companion object {
        private const val TAG = "AboutYourselfExecutor"
        private const val NAVIGATION_DELAY_MSEC = 1000L
    }
}
