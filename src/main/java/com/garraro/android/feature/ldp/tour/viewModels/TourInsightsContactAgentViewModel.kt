/*
 * Backs a contact-agent form. It holds five validated text entries in a StateFlow of State, takes
 * edits and focus changes from the view, and on submit either sends the inquiry straight away
 * (signed in) or first asks VerificationUseCase whether the email and then the phone are unique.
 * Results leave through three channels: new state, one-shot effects such as the "have we met"
 * dialog, and posted close and submitted events. initialize must run before each showing, because
 * it resets the form and stores the agent, listing and note ids that every tracking call and the
 * submission read. Login events keep the name and email entries in step with the account, and the
 * last verification answers are cached so a repeated submit skips checks whose input is unchanged.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.VerificationUseCase
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.haveWeMet.model.HaveWeMetContentData
import com.garraro.android.feature.ldp.rifttracker.TourInsightsContactAgentRiftTracker
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract.Effect
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract.Event
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract.State
import com.garraro.android.feature.ldp.tour.domain.ContactAgentUseCase
import com.garraro.android.feature.ldp.tour.domain.model.ContactAgentDetails
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.rxjava.CollectDisposableImpl
import com.garraro.android.util.Util
import com.garraro.android.viewmodel.LiveEventProcessorVariant
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TourInsightsContactAgentViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val verificationUseCase: VerificationUseCase,
    private val riftTracker: TourInsightsContactAgentRiftTracker,
    private val contactAgentUseCase: ContactAgentUseCase,
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), TourInsightsContactAgentContract.ViewContract {
    private val currentState: State
        get() = state.value

    /**
     * Each of these getters reads the live state on every access, so a value read inside an async
     * callback can differ from the one that was sent; the verification methods capture their input
     * in a local first for that reason.
     */
    private val email: String
        get() = state.value.emailEntry.value

    private val firstName: String
        get() = state.value.firstNameEntry.value

    private val lastName: String
        get() = state.value.lastNameEntry.value

    private val phoneNumber: String
        get() = state.value.phoneNumberEntry.value

    private val message: String
        get() = state.value.messageEntry.value

    /**
     * Built on first access, which already happens during init when onLoginUpdate reads state, so
     * the initial entries reflect whatever login exists at construction.
     */
    private val _state by lazy { MutableStateFlow(createInitialState()) }

    val state: StateFlow<State> by lazy { _state.asStateFlow() }
    /**
     * Every state change goes through here: the reducer runs on the current snapshot and its
     * result replaces the whole State, so collectors see one new value per call.
     */
    private fun emitState(reduce: State.() -> State) {
        _state.value = reduce(currentState)
    }

    private val _effect = MutableSharedFlow<Effect>()
    val effect = _effect as SharedFlow<Effect>

    /**
     * The effect is built at once but emitted from viewModelScope because emit suspends; with this
     * no-replay SharedFlow, an effect emitted while nothing is collecting is not delivered later.
     */
    private fun emitEffect(builder: () -> Effect) {
        val effect = builder()
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    private val _closeEvent = LiveEventProcessorVariant<Boolean>()
    val closeEvent = _closeEvent.asLiveEvent()

    private val _submittedEvent = LiveEventProcessorVariant<Event>()
    val submittedEvent = _submittedEvent.asLiveEvent()
    /**
     * Until the first CTA click, getCtaIsEnabled returns true regardless of field contents;
     * resetDisplayFieldErrors sets this back to false.
     */
    private var ctaHasBeenClicked = false

    /**
     * These ids stay 0 until initialize sets them, so tracking calls made before then report 0.
     */
    private var agentId: Long = 0L
    var agentName: String = ""
    private var maskedEmail: String? = null
    private var propertyId: Long = 0L
    private var listingId: Long = 0L
    private var inquirySource: Int = 0
    private var noteId: Long = 0L
    /**
     * Cache of the last uniqueness answers, keyed by the exact email and phone that were checked;
     * a null Boolean means no answer has been stored yet.
     */
    private var lastEmailVerified: String? = null
    private var isLastEmailUnique: Boolean? = null
    private var lastPhoneVerified: String? = null
    private var isLastPhoneUnique: Boolean? = null
    /**
     * Becomes true only in resetDisplayFieldErrors and false again in resetViewModel;
     * trackFieldErrorIfNecessary reports nothing while it is false.
     */
    private var textFieldsInitialized: Boolean = false

    init {
        riftTracker.setPageNameProvider { "tour_insights_contact_agent" }
        // Passes the existing login through DataEntry's UpdateValue intent, on top of the seed
        // values createInitialState already read.
        loginManager.currentLogin?.let { onLoginUpdate(it) }
        // Only NewLogin and LoginUpdate refresh the form; any other login event leaves the entries
        // and isUserLoggedIn as they are.
        loginManager.loginEventProcessor.subscribeScoped(onNext = {
            when (it) {
                is LoginEvent.NewLogin -> {
                    onLoginUpdate(it.login)
                }
                is LoginEvent.LoginUpdate -> {
                    onLoginUpdate(it.login)
                }
                else -> {
                    //do nothing
                }
            }
        })
    }

    /**
     * A null login empties the name and email entries and marks the user signed out, e.g. a login
     * with lastName null yields an empty last-name entry. The phone and message entries are never
     * touched here.
     */
    private fun onLoginUpdate(login: Login?) {
        val firstNameEntry = state.value.firstNameEntry.reduce(DataEntry.Intent.UpdateValue(login?.firstName ?: ""))
        val lastNameEntry = state.value.lastNameEntry.reduce(DataEntry.Intent.UpdateValue(login?.lastName ?: ""))
        val emailEntryUpdate = state.value.emailEntry.reduce(DataEntry.Intent.UpdateValue(login?.primaryEmail ?: ""))
        emitState {
            copy(
                firstNameEntry = firstNameEntry,
                lastNameEntry = lastNameEntry,
                emailEntry = emailEntryUpdate,
                isUserLoggedIn = login != null,
            )
        }
    }

    /**
     * Seeds name, email and phone from the current login, or empty strings without one; the
     * message always starts empty. Each entry's validator returns a string resource id for an
     * error, or null when the value passes.
     */
    fun createInitialState(): State {
        return State(
            firstNameEntry = DataEntry(
                value = loginManager.currentLogin?.firstName ?: "",
                onValidation = { getFirstNameErrorTextId(it) },
            ),
            lastNameEntry = DataEntry(
                value = loginManager.currentLogin?.lastName ?: "",
                onValidation = { getLastNameErrorTextId(it) },
            ),
            emailEntry = DataEntry(
                value = loginManager.currentLogin?.primaryEmail ?: "",
                onValidation = { getEmailErrorTextId(it) },
            ),
            phoneNumberEntry = DataEntry(
                value = loginManager.currentLogin?.phoneNumber ?: "",
                onValidation = { getPhoneErrorTextId(it) },
            ),
            messageEntry = DataEntry(
                value = "",
                onValidation = { getMessageErrorTextId(it) },
            ),
            ctaClicked = false,
            isUserLoggedIn = loginManager.isLoggedIn(),
        )
    }

    fun initialize(
        currentAgentId: Long,
        agentFirstName: String,
        currentHome: IHome,
        currentInquirySource: InquirySource,
        currentNoteId: Long,
    ) {
        // Resetting first clears the previous showing's field values and display flags. The cached
        // verification answers are not touched by it, so a later submit within the same ViewModel
        // can reuse them.
        resetViewModel()
        agentId = currentAgentId
        agentName = agentFirstName
        propertyId = currentHome.propertyId
        // A home without a listing id is sent as listing 0.
        listingId = currentHome.listingId ?: 0L
        inquirySource = currentInquirySource.id
        noteId = currentNoteId

        emitState {
            copy(
                agentName = agentFirstName,
            )
        }
    }

    private fun resetViewModel() {
        textFieldsInitialized = false
        _state.value = createInitialState()
        loginManager.currentLogin?.let { onLoginUpdate(it) }
    }

    /**
     * Decides how much server checking a signed-out submit needs. First submit: lastEmailVerified
     * is null, so the email is always checked remotely; if unique, the phone is checked next, and
     * only when both are unique is the inquiry sent. Same email again: the cached answers are
     * used, so nothing goes to the server unless the phone changed.
     */
    private fun verifyEmailAndPhoneAreUniqueAndSubmit() {
        if (lastEmailVerified != email) {
            // Captured so the cache records the email that was actually checked, not whatever the
            // field holds when the response arrives.
            val checkedEmail = email
            verificationUseCase
                .verifyLoggedOutEmailIsUnique(checkedEmail)
                .doOnError(Logger::exception)
                .subscribeScoped(
                onError = { showGenericError() },
                onSuccess = { isEmailUnique ->
                    lastEmailVerified = checkedEmail
                    isLastEmailUnique = isEmailUnique
                    if (isEmailUnique) {
                        verifyPhoneNumberAndSubmit()
                    } else {
                        showEmailHaveWeMetDialogState()
                    }
                }
            )
        } else {
            // The order matters: a non-unique email always wins and shows the email dialog, even
            // if the phone has changed since.
            if (isLastEmailUnique == false) {
                showEmailHaveWeMetDialogState()
            } else if (lastPhoneVerified != phoneNumber && isLastEmailUnique == true) {
                verifyPhoneNumberAndSubmit()
            } else if (isLastPhoneUnique == false) {
                showPhoneHaveWeMetDialogState()
            } else if (isLastEmailUnique == true && isLastPhoneUnique == true) {
                submitContactAgentInfo()
            }
        }
    }

    /**
     * Closes the form and reports an outcome with neither flag set, which is how the receiver
     * tells a failure from an agent assignment or an existing claim.
     */
    private fun showGenericError() {
        onDismiss()
        _submittedEvent.postEvent(
            Event.FinishContactAgentFlow(
                isAgentAssigned = false,
                isAlreadyClaimed = false,
            )
        )
    }

    private fun showHaveWeMet(data: HaveWeMetContentData) {
        // The content data is stored before the effect is emitted, so a dialog opened in reaction
        // to the effect can read it from state.
        emitState { copy(haveWeMetContentData = data) }
        emitEffect { Effect.ShowHaveWeMetDialog }
    }

    private fun showPhoneHaveWeMetDialogState() {
        val maskedEmail = this.maskedEmail
        // Swaps asterisks in the masked email for bullet characters, e.g. "j***@mail.com" becomes
        // "j•••@mail.com"; a null or blank mask becomes null in the dialog data.
        val emailWithBullets = if (!maskedEmail.isNullOrBlank()) maskedEmail.replace("*", "\u2022") else null
        showHaveWeMet(HaveWeMetContentData.Phone(emailWithBullets))
    }

    private fun showEmailHaveWeMetDialogState() {
        showHaveWeMet(HaveWeMetContentData.Email(email = email))
    }

    private fun verifyPhoneNumberAndSubmit() {
        // Captured for the same reason as checkedEmail; the name and email fields are sent
        // alongside the phone.
        val checkedPhone = phoneNumber
        verificationUseCase
            .verifyPhoneNumberIsUnique(
                firstName = firstName,
                lastName = lastName,
                phone = checkedPhone,
                email = email,
            )
            .doOnError(Logger::exception)
            .subscribeScoped(
                onError = {
                    showGenericError()
                },
                onSuccess = { dedupPhoneNumber ->
                    lastPhoneVerified = checkedPhone
                    isLastPhoneUnique = dedupPhoneNumber.isUnique
                    maskedEmail = dedupPhoneNumber.maskedEmail
                    if (dedupPhoneNumber.isUnique) {
                        submitContactAgentInfo()
                    } else {
                        showPhoneHaveWeMetDialogState()
                    }
                }
            )
    }

    private fun submitContactAgentInfo() {
          // isSensitive and signUpForFeed are fixed for every submission, and noteId is sent as
          // the content item id.
          contactAgentUseCase.invoke(
              contactDetails = ContactAgentDetails(
                agentId = agentId,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                email = email,
                message = message,
                isSensitive = true,
                signUpForFeed = false,
                listingId = listingId,
                propertyId = propertyId,
                inquirySource = inquirySource,
                contentItemId = noteId
          ))
              .doOnError(Logger::exception)
              .subscribeBy(
            onSuccess = {
                riftTracker.trackSuccessImpression()
                if (it.justRegistered) {
                    // When the server reports a new registration, the form's name and phone plus
                    // the email returned in the response become the new login.
                    loginManager.setNewLogin(
                        Login(
                            firstName = firstName,
                            lastName = lastName,
                            phoneNumber = phoneNumber,
                            email = it.login?.email,
                        )
                    )
                }
                onDismiss()
                _submittedEvent.postEvent(Event.FinishContactAgentFlow(
                    isAgentAssigned = true,
                    userHasNewlyCreatedAccount = it.justRegistered,
                ))
            },
            onError = { error ->
                if (error is ApiException && error.errorCode == ApiResponse.Code.PENDING_AGENT_REQUEST) {
                    onDismiss()
                    _submittedEvent.postEvent(Event.FinishContactAgentFlow(isAgentAssigned = false, isAlreadyClaimed = true))
                    riftTracker.trackAgentAlreadyAssignedImpression()
                } else {
                    showGenericError()
                }
            }
        ).ignoreDisposable()
    }

    /**
     * Before the first click this is true no matter what. After it, a signed-out user needs all
     * five entries valid by their isValid, while a signed-in user needs only phone and message,
     * since name and email come from the account. The defaults read state when the call is made.
     */
    private fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = state.value.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = state.value.lastNameEntry,
        emailEntry: DataEntry<String, Int> = state.value.emailEntry,
        phoneEntry: DataEntry<String, Int> = state.value.phoneNumberEntry,
        messageEntry: DataEntry<String, Int> = state.value.messageEntry,
    ): Boolean {
        return !ctaHasBeenClicked || (
                (!loginManager.isLoggedIn() && firstNameEntry.isValid() && lastNameEntry.isValid() && emailEntry.isValid()
                        && phoneEntry.isValid() && messageEntry.isValid())
                        || (loginManager.isLoggedIn() && phoneEntry.isValid() && messageEntry.isValid())
                )
    }

    /**
     * isBlank treats whitespace-only input as empty, so "  " returns the first-name error; null
     * means the value passes.
     */
    @VisibleForTesting
    internal fun getFirstNameErrorTextId(firstName: String = "") =
        if (firstName.isBlank()) R.string.tour_insight_validation_error_first_name else null

    @VisibleForTesting
    internal fun getLastNameErrorTextId(lastName: String = "") =
        if (lastName.isBlank()) R.string.tour_insight_validation_error_last_name else null

    @VisibleForTesting
    internal fun getEmailErrorTextId(email: String = "") =
        when {
            // Blankness is checked before format, so an empty email gets its own message instead
            // of the malformed-email one.
            email.isBlank() -> R.string.tour_insight_validation_error_empty_email
            !Util.isValidEmail(email) -> R.string.tour_insight_validation_error_email
            else -> null
        }

    @VisibleForTesting
    internal fun getPhoneErrorTextId(phone: String = "") =
        when {
            phone.isBlank() -> R.string.tour_insight_validation_error_empty_phone
            !Util.isValidPhone(phone) -> R.string.tour_insight_validation_error_phone
            else -> null
        }

    @VisibleForTesting
    internal fun getMessageErrorTextId(message: String = "") =
        if (message.isBlank()) R.string.tour_insight_validation_error_message else null

    override fun onDialogImpression() {
        riftTracker.trackContactDialogImpression(agentId = agentId, contentId = noteId)
    }

    override fun onCtaClick() {
        ctaHasBeenClicked = true
        val ctaIsEnabled = getCtaIsEnabled()

        if (!ctaIsEnabled) {
            // Blurring every field makes each entry show its error and, once textFieldsInitialized
            // is true, records a field-error impression per invalid field.
            onFirstNameFocus(false)
            onLastNameFocus(false)
            onPhoneNumberFocus(false)
            onEmailFocus(false)
            onMessageFocus(false)
            return
        }

        // Signed-in users skip both uniqueness checks and submit right away; signed-out users go
        // through the cached verification chain.
        emitState { copy(ctaClicked = true) }
        if (loginManager.isLoggedIn()) {
            submitContactAgentInfo()
        } else {
            verifyEmailAndPhoneAreUniqueAndSubmit()
        }
    }

    override fun onFirstNameChanged(firstName: String) {
        // Input is trimmed before it is stored, so the field's value never keeps leading or
        // trailing spaces.
        val firstNameUpdate = state
            .value
            .firstNameEntry
            .reduce(DataEntry.Intent.UpdateValue(firstName.trim()))
        emitState {
            copy(firstNameEntry = firstNameUpdate)
        }
    }

    override fun onLastNameChanged(lastName: String) {
        val lastNameUpdate = state
            .value
            .lastNameEntry
            .reduce(DataEntry.Intent.UpdateValue(lastName.trim()))
        emitState {
            copy(lastNameEntry = lastNameUpdate)
        }
    }

    override fun onEmailAddressChanged(email: String) {
        val emailUpdate = state
            .value
            .emailEntry
            .reduce(DataEntry.Intent.UpdateValue(email.trim()))
        emitState {
            copy(emailEntry = emailUpdate)
        }
    }

    override fun onPhoneNumberChanged(phoneNumber: String) {
        // Keeps digits only and ignores any input that leaves more than 10 of them, so the
        // previous value stays. E.g. "(555) 123-4567" becomes "5551234567" and is stored; "+1 555
        // 123 4567" has 11 digits and is dropped.
        val digitOnlyPhone = buildString {
            phoneNumber.forEach { if (it.isDigit()) append(it) }
        }
        if (digitOnlyPhone.length <= 10) {
            val phoneUpdate = state
                .value
                .phoneNumberEntry
                .reduce(DataEntry.Intent.UpdateValue(digitOnlyPhone.trim()))
            emitState {
                copy(phoneNumberEntry = phoneUpdate)
            }
        }
    }

    override fun onMessageChanged(message: String) {
        // Unlike the other fields the message is stored untrimmed, though a whitespace-only
        // message still fails getMessageErrorTextId.
        val messageUpdate = state
            .value
            .messageEntry
            .reduce(DataEntry.Intent.UpdateValue(message))
        emitState {
            copy(messageEntry = messageUpdate)
        }
    }

    /**
     * Gaining focus only tracks a click; losing it applies the OnBlur intent and then checks the
     * blurred entry for an error to report. The other focus handlers follow the same pattern.
     */
    override fun onFirstNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            riftTracker.trackFirstNameFieldClick(agentId, noteId)
        } else {
            emitState {
                copy(firstNameEntry = firstNameEntry.reduce(DataEntry.Intent.OnBlur))
            }
            // Reads state after emitState so it inspects the entry that OnBlur produced, not the
            // one from before the blur.
            trackFieldErrorIfNecessary(state.value.firstNameEntry, "first_name")
        }
    }

    override fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            riftTracker.trackLastNameFieldClick(agentId, noteId)
        } else {
            emitState {
                copy(lastNameEntry = lastNameEntry.reduce(DataEntry.Intent.OnBlur))
            }
            trackFieldErrorIfNecessary(state.value.lastNameEntry, "last_name")
        }
    }

    override fun onEmailFocus(hasFocus: Boolean) {
        if (hasFocus) {
            riftTracker.trackEmailFieldClick(agentId, noteId)
        } else {
            emitState {
                copy(emailEntry = emailEntry.reduce(DataEntry.Intent.OnBlur))
            }
            trackFieldErrorIfNecessary(state.value.emailEntry, "email")
        }
    }

    override fun onPhoneNumberFocus(hasFocus: Boolean) {
        if (hasFocus) {
            riftTracker.trackPhoneFieldClick(agentId, noteId)
        } else {
            emitState {
                copy(phoneNumberEntry = phoneNumberEntry.reduce(DataEntry.Intent.OnBlur))
            }
            trackFieldErrorIfNecessary(state.value.phoneNumberEntry, "phone")
        }
    }

    override fun onMessageFocus(hasFocus: Boolean) {
        if (hasFocus) {
            riftTracker.trackMessageFieldClick(agentId, noteId)
        } else {
            emitState {
                copy(messageEntry = messageEntry.reduce(DataEntry.Intent.OnBlur))
            }
            trackFieldErrorIfNecessary(state.value.messageEntry, "message")
        }
    }

    /**
     * Reports only entries whose isInvalidAndDisplay is true, and only after
     * resetDisplayFieldErrors has run for this showing.
     */
    private fun trackFieldErrorIfNecessary(entry: DataEntry<String, Int>, fieldName: String) {
        if (textFieldsInitialized) {
            if (entry.isInvalidAndDisplay()) {
                riftTracker.trackFieldErrorImpression(agentId, noteId, fieldName)
            }
        }
    }

    override fun onDismiss() {
        // Every finishing path calls this before posting its FinishContactAgentFlow event.
        _closeEvent.postEvent(true)
    }

    fun trackCloseEvent() {
        riftTracker.trackCloseClick(agentId, noteId)
    }

    /**
     * Rebuilds each entry from its current value and a fresh validator, dropping any blur state,
     * and clears the click flag so the CTA is enabled again until the next click.
     */
    override fun resetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        emitState {
            copy(
                firstNameEntry = DataEntry(value = state.value.firstNameEntry.value, onValidation = { getFirstNameErrorTextId(it) }),
                lastNameEntry = DataEntry(value = state.value.lastNameEntry.value, onValidation = { getLastNameErrorTextId(it) }),
                emailEntry = DataEntry(value = state.value.emailEntry.value, onValidation = { getEmailErrorTextId(it) }),
                phoneNumberEntry = DataEntry(value = state.value.phoneNumberEntry.value, onValidation = { getPhoneErrorTextId(it) }),
                messageEntry = DataEntry(value = state.value.messageEntry.value, onValidation = { getMessageErrorTextId(it) }),
                displayFieldErrors = true,
                ctaClicked = false,
            )
        }
        textFieldsInitialized = true
    }

    override fun onHaveWeMetSignInClick() {
        riftTracker.trackLoginImpression()
        // onSuccessfulLogin handles the result of the sign-in when it is called.
        _submittedEvent.postEvent(Event.AttemptSignIn)
    }

    fun onSuccessfulLogin(login: Login) {
        // An account that already has a buyside agent finishes as already claimed without
        // submitting. Otherwise the login fills the form and the inquiry is sent directly,
        // skipping the uniqueness checks.
        if (login.buysideAgent != null) {
            onDismiss()
            _submittedEvent.postEvent(
                Event.FinishContactAgentFlow(isAgentAssigned = false, isAlreadyClaimed = true)
            )
            riftTracker.trackAgentAlreadyAssignedImpression()
        } else {
            onLoginUpdate(login)
            submitContactAgentInfo()
        }
    }
}
