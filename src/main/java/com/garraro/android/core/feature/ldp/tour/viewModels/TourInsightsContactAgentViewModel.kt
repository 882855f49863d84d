/*
 * Drives a contact-agent form dialog shown from a listing detail page. It keeps the form in one
 * StateFlow of State, prefilled from the current login and kept in sync with login events. Edit
 * and focus callbacks rebuild each DataEntry and recompute whether the submit button is enabled. A
 * submit goes straight to the contact request for logged-in users; otherwise it first checks that
 * the email and then the phone number are unique, caching each result. Outcomes leave the class
 * three ways: events to listingDetailsEventManager, navigation effects on effect, and close
 * requests on closeEvent. initialize must run before each display, and resetDisplayFieldErrors
 * must run before field errors are tracked.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.haveWeMet.model.HaveWeMetContentData
import com.garraro.android.core.feature.ldp.rifttracker.TourInsightsContactAgentRiftTracker
import com.garraro.android.core.feature.ldp.tour.TourInsightsContactAgentContract.Effect
import com.garraro.android.core.feature.ldp.tour.TourInsightsContactAgentContract.State
import com.garraro.android.core.feature.ldp.tour.TourInsightsContactAgentContract.ViewContract
import com.garraro.android.core.feature.ldp.tour.domain.ContactAgentUseCase
import com.garraro.android.core.feature.ldp.tour.domain.model.ContactAgentDetails
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessorVariant
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Implements ViewContract over shared mutable state: the form StateFlow plus private fields
 * holding listing ids and cached verification results. The CollectDisposable delegation supplies
 * subscribeScoped, which the class uses for the login event stream and for the Rx verification
 * calls.
 */
internal class TourInsightsContactAgentViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val verificationUseCase: VerificationUseCase,
    private val riftTracker: TourInsightsContactAgentRiftTracker,
    private val contactAgentUseCase: ContactAgentUseCase,
    private val contactAgentConfig: ContactAgentConfig,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase,
    private val loginUseCase: LoginUseCase,
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), ViewContract {
    /**
     * Prefills first name, last name, email and phone from the current login; when logged out,
     * orEmpty turns each into an empty string. Each entry gets a reference to its validator, which
     * DataEntry uses to compute its error. The message always starts empty. It is called once
     * during construction and again on every reset.
     */
    fun createInitialState(): State {
        return State(
            firstNameEntry = DataEntry(loginManager.currentLogin?.firstName.orEmpty(), getError = ::getFirstNameErrorTextId),
            lastNameEntry = DataEntry(loginManager.currentLogin?.lastName.orEmpty(), getError = ::getLastNameErrorTextId),
            emailEntry = DataEntry(loginManager.currentLogin?.primaryEmail.orEmpty(), getError = ::getEmailErrorTextId),
            phoneNumberEntry = DataEntry(loginManager.currentLogin?.phoneNumber.orEmpty(), getError = ::getPhoneErrorTextId),
            messageEntry = DataEntry("", getError = ::getMessageErrorTextId),
            ctaIsBusy = false,
            isLoggedIn = loginManager.isLoggedIn(),
        )
    }

    /**
     * Built during construction, so the form is already prefilled before initialize or init runs.
     */
    private val _state = MutableStateFlow(value = createInitialState())

    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing is collecting is dropped rather than queued.
     */
    private val _effect = MutableSharedFlow<Effect>()

    val effect: SharedFlow<Effect> = _effect

    /**
     * Posted with true by onDismiss whenever the flow needs the dialog closed, on success and on
     * errors alike.
     */
    private val _closeEvent = LiveEventProcessorVariant<Boolean>()

    val closeEvent: LiveEvent<Boolean> = _closeEvent.asLiveEvent()

    private val currentState: State
        get() = state.value

    // Field errors are only tracked once resetDisplayFieldErrors has initialized the fields
    private var textFieldsInitialized = false
    /**
     * Until the first submit click this stays false, and getCtaIsEnabled then reports enabled
     * whatever the field values are.
     */
    private var ctaHasBeenClicked = false
    /**
     * Null means not checked yet. The result belongs to the email stored in lastEmailVerified, so
     * a changed email forces a new check.
     */
    private var isLastEmailUnique: Boolean? = null
    private var lastEmailVerified: String? = null
    /**
     * Paired with lastPhoneVerified the same way the email pair works. Both are set only after a
     * successful phone check.
     */
    private var isLastPhoneUnique: Boolean? = null
    private var lastPhoneVerified: String? = null
    /**
     * Comes from the phone-uniqueness response and is shown on the phone variant of the
     * have-we-met screen.
     */
    private var maskedEmail: String? = null
    /**
     * The ids below are set by initialize, use 0 when absent, and are sent with the contact
     * request and the analytics calls.
     */
    private var propertyId: Long = 0
    private var listingId: Long = 0
    private var agentId: Long = 0
    var agentName = ""
    private var inquirySource: Int = 0
    private var noteId: Long = 0

    /**
     * Runs the reducer with the current State as receiver and stores the result, so unqualified
     * names inside the lambda read the state as it was before this update.
     */
    private fun emitState(reduce: State.() -> State) {
        _state.value = currentState.reduce()
    }

    /**
     * The builder runs at once on the caller's thread. Only the emission is launched in
     * viewModelScope, so callers never suspend.
     */
    private fun emitEffect(builder: () -> Effect) {
        val effect = builder()
        viewModelScope.launch {
            _effect.emit(value = effect)
        }
    }

    /**
     * Sets a default analytics page name until initialize supplies one for the specific home. It
     * applies any existing login, then follows new logins and login updates. Other login events
     * leave the form untouched.
     */
    init {
        riftTracker.pageNameProvider = { AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription }
        val currentLogin = loginManager.currentLogin
        if (currentLogin != null) {
            onLoginUpdate(currentLogin)
        }
        loginManager.loginEventProcessor.subscribeScoped { loginEvent ->
            when (loginEvent) {
                is LoginEvent.NewLogin -> onLoginUpdate(loginEvent.login)
                is LoginEvent.LoginUpdate -> onLoginUpdate(loginEvent.login)
                else -> {
                    // not applicable
                }
            }
        }
    }

    /**
     * resetViewModel runs first, so the texts set below land on a fresh state. A null agent id and
     * a null listing id both become 0. With agentFirstName "Ana", the title is sendMessageFormat
     * formatted with "Ana" and the label is howCanAgentHelpFormat formatted with "Ana". A blank
     * name switches all three texts to the generic ask-a-question variants.
     */
    fun initialize(currentAgentId: Long?, agentFirstName: String, currentHome: IHome, currentInquirySource: InquirySource, currentNoteId: Long) {
        resetViewModel()

        riftTracker.pageNameProvider = {
            getDetailPageRiftNameUseCase(
                home = currentHome,
                basePage = AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription,
            )
        }
        agentId = currentAgentId ?: 0
        agentName = agentFirstName
        propertyId = currentHome.propertyId
        listingId = currentHome.listingId ?: 0
        inquirySource = currentInquirySource.id
        noteId = currentNoteId

        emitState {
            copy(
                dialogTitle = if (agentFirstName.isBlank()) {
                    contactAgentConfig.askAQuestionTitle
                } else {
                    contactAgentConfig.sendMessageFormat.format(agentFirstName)
                },
                messageFieldLabel = if (agentFirstName.isBlank()) {
                    contactAgentConfig.howCanWeHelp
                } else {
                    contactAgentConfig.howCanAgentHelpFormat.format(agentFirstName)
                },
                messageFieldPlaceholder = if (agentFirstName.isBlank()) {
                    contactAgentConfig.askAQuestionHint
                } else {
                    contactAgentConfig.whatAreYouLookingForHint
                },
            )
        }
    }

    /**
     * Clearing textFieldsInitialized stops field-error tracking until resetDisplayFieldErrors runs
     * again. ctaHasBeenClicked and the verification cache are not touched here, so they carry over
     * between uses.
     */
    private fun resetViewModel() {
        textFieldsInitialized = false
        // This creates a new state instance
        // However, it sets the data entries (like first name / last name) with the current login data
        _state.value = createInitialState() // reset state
        val currentLogin = loginManager.currentLogin
        if (currentLogin != null) {
            onLoginUpdate(currentLogin)
        }
    }

    /**
     * Updates only first name, last name and email; the phone entry keeps whatever the user typed.
     * A null login clears those three fields and marks the user logged out. ctaIsEnabled is not
     * recomputed here.
     */
    private fun onLoginUpdate(login: Login?) {
        emitState {
            copy(
                firstNameEntry = firstNameEntry.reduce(DataEntry.Intent.UpdateValue(value = login?.firstName.orEmpty())),
                lastNameEntry = lastNameEntry.reduce(DataEntry.Intent.UpdateValue(value = login?.lastName.orEmpty())),
                emailEntry = emailEntry.reduce(DataEntry.Intent.UpdateValue(value = login?.primaryEmail.orEmpty())),
                isLoggedIn = login != null,
            )
        }
    }

    private fun verifyEmailAndPhoneAreUniqueAndSubmit() {
        if (lastEmailVerified != email) {
            // Captured so the cached result is tied to the value actually sent, even if the field
            // changes while the request is in flight.
            val checkedEmail = email
            verificationUseCase.verifyLoggedOutEmailIsUnique(email = checkedEmail)
                .doOnError(Logger::exception)
                .subscribeScoped(
                    onError = {
                        showGenericError()
                    },
                ) { isEmailUnique ->
                    lastEmailVerified = checkedEmail
                    isLastEmailUnique = isEmailUnique
                    if (isEmailUnique) {
                        verifyPhoneNumberAndSubmit()
                    } else {
                        showEmailHaveWeMetDialogState()
                    }
                }
        } else if (isLastEmailUnique == false) {
            // isLastEmailUnique = false, phoneNumberIsUnique stays unknown
            showEmailHaveWeMetDialogState()
        } else if (lastPhoneVerified != phoneNumber && isLastEmailUnique == true) {
            // Email is already verified as unique, but the phone number changed since its last check
            verifyPhoneNumberAndSubmit()
        } else if (isLastPhoneUnique == false) {
            // The email is known to be unique and the phone is unchanged since it was last
            // reported as taken.
            showPhoneHaveWeMetDialogState()
        } else if (isLastEmailUnique == true && isLastPhoneUnique == true) {
            submitMessageAgentForm()
        }
    }

    /**
     * Closes the dialog first, then asks the listing page to show the sorry alert. Every
     * verification and submit failure that is not handled specially ends here.
     */
    private fun showGenericError() {
        onDismiss()
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.ShowAlertDialog(
                titleId = R.string.tour_insights_submit_sorry,
                messageId = R.string.tour_insights_generic_error,
            ),
        )
    }

    /**
     * Asterisks in the masked email become bullets. A null or blank mask is passed as null.
     */
    private fun showPhoneHaveWeMetDialogState() {
        showHaveWeMet(
            HaveWeMetContentData.Phone(
                maskedEmail = maskedEmail?.takeIf { it.isNotBlank() }?.replace("*", "•"),
            ),
        )
    }

    private fun showEmailHaveWeMetDialogState() {
        showHaveWeMet(HaveWeMetContentData.Email(email = email))
    }

    /**
     * Stores the screen data and clears the busy flag before the navigation effect is emitted, so
     * the have-we-met screen can read its content from state.
     */
    private fun showHaveWeMet(data: HaveWeMetContentData) {
        emitState {
            copy(
                haveWeMetData = data,
                ctaIsBusy = false,
            )
        }
        emitEffect {
            Effect.NavigateToHaveWeMetScreen
        }
        riftTracker.trackHaveWeMetImpression()
    }

    /**
     * The phone check also sends the current names and email. The phone value is captured up front
     * so the cached result matches the number that was checked.
     */
    private fun verifyPhoneNumberAndSubmit() {
        val checkedPhone = phoneNumber
        verificationUseCase.verifyPhoneNumberIsUnique(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = checkedPhone,
            email = email,
        )
            .doOnError(Logger::exception)
            .subscribeScoped(
                onError = {
                    showGenericError()
                },
            ) { dedupPhoneNumber ->
                lastPhoneVerified = checkedPhone
                isLastPhoneUnique = dedupPhoneNumber.isUnique
                maskedEmail = dedupPhoneNumber.maskedEmail
                if (dedupPhoneNumber.isUnique) {
                    submitMessageAgentForm()
                } else {
                    showPhoneHaveWeMetDialogState()
                }
            }
    }

    /**
     * Every submit path goes through here, whether from the logged-in click, the uniqueness checks
     * or a successful login.
     */
    private fun submitMessageAgentForm() {
        submitContactAgent()
    }

    /**
     * Names are trimmed here. Email and phone are sent as stored; the change handlers already trim
     * the email and reduce the phone to digits.
     */
    private fun submitContactAgent() {
        viewModelScope.launch {
            try {
                val response = contactAgentUseCase(
                    ContactAgentDetails(
                        firstName = firstName.trim(),
                        lastName = lastName.trim(),
                        emailAddress = email,
                        phoneNumber = phoneNumber,
                        notesForAgent = message,
                        listingId = listingId,
                        propertyId = propertyId,
                        agentId = agentId,
                        inquirySource = inquirySource,
                        agentPropertyNoteId = noteId,
                    ),
                ).await()
                riftTracker.trackSuccessImpression()
                // For an account created by this request, login metadata is refreshed. A failure
                // there is only logged and still counts as success, so the dialog closes and the
                // flow finishes.
                if (response.justRegistered) {
                    try {
                        loginUseCase.getLoginMetadata(isNewLogin = true).await()
                    } catch (e: CancellationException) {
                        // Rethrown so coroutine cancellation is not swallowed by the generic
                        // Exception handler below.
                        throw e
                    } catch (e: Exception) {
                        Logger.exception(e)
                    }
                }
                onDismiss()
                // Tells the listing page the flow succeeded. The detail page is asked to refresh
                // only when the request registered a new account.
                listingDetailsEventManager.emitEvent(
                    ListingDetailsEventManager.Event.FinishContactAgentFlow(
                        success = true,
                        hasAgent = false,
                        refreshDp = response.justRegistered,
                    ),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.exception(e)
                // A pending agent request gets the same alert and tracking as a login that already
                // has a buyside agent. All other failures get the generic alert.
                if (e is ApiException && e.errorCode == ApiResponse.Code.PENDING_AGENT_REQUEST) {
                    onDismiss()
                    listingDetailsEventManager.emitEvent(
                        ListingDetailsEventManager.Event.ShowAlertDialog(
                            titleId = R.string.tour_insights_submit_sorry,
                            messageId = R.string.tour_insights_submit_sorry_message,
                        ),
                    )
                    riftTracker.trackAgentAlreadyAssignedImpression()
                } else {
                    showGenericError()
                }
            }
        }
    }

    /**
     * Each argument defaults to the field in the current state. The change handlers pass the
     * freshly built entry because, inside their emitState lambda, the state has not been replaced
     * yet. After the first click, logged-out users need all five fields valid, while logged-in
     * users need only phone and message. Example: a logged-in user with a valid phone and an empty
     * message gets false.
     */
    private fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int?> = currentState.firstNameEntry,
        lastNameEntry: DataEntry<String, Int?> = currentState.lastNameEntry,
        emailEntry: DataEntry<String, Int?> = currentState.emailEntry,
        phoneEntry: DataEntry<String, Int?> = currentState.phoneNumberEntry,
        messageEntry: DataEntry<String, Int?> = currentState.messageEntry,
    ): Boolean {
        return (
            !ctaHasBeenClicked ||
                (
                    !loginManager.isLoggedIn() && firstNameEntry.isValid &&
                        lastNameEntry.isValid &&
                        emailEntry.isValid &&
                        phoneEntry.isValid &&
                        messageEntry.isValid
                    ) ||
                (
                    loginManager.isLoggedIn() &&
                        phoneEntry.isValid &&
                        messageEntry.isValid
                    )
            )
    }

    /**
     * These getters read live state, so each use sees the latest typed value.
     */
    private val firstName: String
        get() = state.value.firstNameEntry.value

    private val lastName: String
        get() = state.value.lastNameEntry.value

    private val email: String
        get() = state.value.emailEntry.value

    private val phoneNumber: String
        get() = state.value.phoneNumberEntry.value

    private val message: String
        get() = state.value.messageEntry.value

    override fun onDialogImpression() {
        riftTracker.trackContactDialogImpression(agentId = agentId, propertyNoteId = noteId)
    }

    override fun onCtaClick() {
        // Set before the check so the validity rules in getCtaIsEnabled apply to this click.
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            emitState {
                copy(ctaIsBusy = true)
            }
            riftTracker.trackSubmitClick(agentId = agentId, propertyNoteId = noteId)
            // Logged-in users skip the uniqueness checks.
            if (loginManager.isLoggedIn()) {
                submitMessageAgentForm()
            } else {
                verifyEmailAndPhoneAreUniqueAndSubmit()
            }
        } else {
            // User clicked submit but some item is invalid
            // Check each individual field to know whether we should show that UI
            onFirstNameFocus(false)
            // Blurring every field lets each DataEntry decide whether to display its error and
            // records an error impression for each field that shows one.
            onLastNameFocus(false)
            onPhoneNumberFocus(false)
            onEmailFocus(false)
            onMessageFocus(false)
        }
    }

    override fun onFirstNameChanged(firstName: String) {
        val newFirstName = state.value.firstNameEntry.reduce(DataEntry.Intent.UpdateValue(value = firstName))
        emitState {
            copy(
                firstNameEntry = newFirstName,
                ctaIsEnabled = getCtaIsEnabled(firstNameEntry = newFirstName),
            )
        }
    }

    override fun onLastNameChanged(lastName: String) {
        val newLastName = state.value.lastNameEntry.reduce(DataEntry.Intent.UpdateValue(value = lastName))
        emitState {
            copy(
                lastNameEntry = newLastName,
                ctaIsEnabled = getCtaIsEnabled(lastNameEntry = newLastName),
            )
        }
    }

    override fun onEmailAddressChanged(email: String) {
        // Surrounding whitespace is removed before the email is stored and validated.
        val newEmail = state.value.emailEntry.reduce(DataEntry.Intent.UpdateValue(value = email.trim()))
        emitState {
            copy(
                emailEntry = newEmail,
                ctaIsEnabled = getCtaIsEnabled(emailEntry = newEmail),
            )
        }
    }

    override fun onPhoneNumberChanged(phoneNumber: String) {
        // Keep only digits and limit to 10
        val newPhoneNumber = phoneNumber.filter { it.isDigit() }
        // Input with more than ten digits is ignored, and the previous phone value stays in state.
        // The later trim has no effect, because only digits remain.
        if (newPhoneNumber.length > 10) return
        val value = state.value.phoneNumberEntry.reduce(DataEntry.Intent.UpdateValue(value = newPhoneNumber.trim()))
        emitState {
            copy(
                phoneNumberEntry = value,
                ctaIsEnabled = getCtaIsEnabled(phoneEntry = value),
            )
        }
    }

    override fun onMessageChanged(message: String) {
        val newMessage = state.value.messageEntry.reduce(DataEntry.Intent.UpdateValue(value = message))
        emitState {
            copy(
                messageEntry = newMessage,
                ctaIsEnabled = getCtaIsEnabled(messageEntry = newMessage),
            )
        }
    }

    private fun trackFieldErrorIfNecessary(entry: DataEntry<String, Int?>, rawFieldName: String) {
        // Both conditions are needed: tracking must be armed by resetDisplayFieldErrors, and the
        // entry must be in its invalid-and-displayed state.
        if (textFieldsInitialized && entry.isInvalidAndDisplay) {
            riftTracker.trackFieldErrorImpression(agentId = agentId, propertyNoteId = noteId, fieldName = rawFieldName)
        }
    }

    private fun trackFieldClick(rawFieldName: String) {
        // Each raw field name maps to its own click event. Names outside the five constants are
        // ignored.
        when (rawFieldName) {
            "first_name" -> riftTracker.trackFirstNameFieldClick(agentId = agentId, propertyNoteId = noteId)
            "last_name" -> riftTracker.trackLastNameFieldClick(agentId = agentId, propertyNoteId = noteId)
            "email" -> riftTracker.trackEmailFieldClick(agentId = agentId, propertyNoteId = noteId)
            "phone" -> riftTracker.trackPhoneFieldClick(agentId = agentId, propertyNoteId = noteId)
            "message" -> riftTracker.trackMessageFieldClick(agentId = agentId, propertyNoteId = noteId)
            else -> {
                // not applicable
            }
        }
    }

    /**
     * Gaining focus records a click. Losing focus applies OnBlur, and only then reads the updated
     * entry for error tracking; the same order is used for every field.
     */
    override fun onFirstNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            trackFieldClick(RAW_FIELD_NAME_FIRST_NAME)
        } else {
            emitState {
                copy(
                    firstNameEntry = state.value.firstNameEntry.reduce(DataEntry.Intent.OnBlur),
                )
            }
            trackFieldErrorIfNecessary(entry = state.value.firstNameEntry, rawFieldName = RAW_FIELD_NAME_FIRST_NAME)
        }
    }

    override fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            trackFieldClick(RAW_FIELD_NAME_LAST_NAME)
        } else {
            emitState {
                copy(
                    lastNameEntry = state.value.lastNameEntry.reduce(DataEntry.Intent.OnBlur),
                )
            }
            trackFieldErrorIfNecessary(entry = state.value.lastNameEntry, rawFieldName = RAW_FIELD_NAME_LAST_NAME)
        }
    }

    override fun onEmailFocus(hasFocus: Boolean) {
        if (hasFocus) {
            trackFieldClick(RAW_FIELD_NAME_EMAIL)
        } else {
            emitState {
                copy(
                    emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.OnBlur),
                )
            }
            trackFieldErrorIfNecessary(entry = state.value.emailEntry, rawFieldName = RAW_FIELD_NAME_EMAIL)
        }
    }

    override fun onPhoneNumberFocus(hasFocus: Boolean) {
        if (hasFocus) {
            trackFieldClick(RAW_FIELD_NAME_PHONE)
        } else {
            emitState {
                copy(
                    phoneNumberEntry = state.value.phoneNumberEntry.reduce(DataEntry.Intent.OnBlur),
                )
            }
            trackFieldErrorIfNecessary(entry = state.value.phoneNumberEntry, rawFieldName = RAW_FIELD_NAME_PHONE)
        }
    }

    override fun onMessageFocus(hasFocus: Boolean) {
        if (hasFocus) {
            trackFieldClick(RAW_FIELD_NAME_MESSAGE)
        } else {
            emitState {
                copy(
                    messageEntry = state.value.messageEntry.reduce(DataEntry.Intent.OnBlur),
                )
            }
            trackFieldErrorIfNecessary(entry = state.value.messageEntry, rawFieldName = RAW_FIELD_NAME_MESSAGE)
        }
    }

    /**
     * Only posts the close request; the caller decides what follows, such as an alert event.
     */
    override fun onDismiss() {
        _closeEvent.postEvent(true)
    }

    /**
     * Public because the close click is reported from outside the flow; nothing in this class
     * calls it.
     */
    fun trackCloseEvent() {
        riftTracker.trackCloseClick(agentId = agentId, propertyNoteId = noteId)
    }

    /**
     * Passed to DataEntry as getError. The empty default makes a call with no argument return the
     * blank-name error.
     */
    fun getFirstNameErrorTextId(firstName: String = ""): Int? {
        return when {
            firstName.isBlank() -> R.string.tour_insight_validation_error_first_name
            else -> null
        }
    }

    fun getLastNameErrorTextId(lastName: String = ""): Int? {
        return when {
            lastName.isBlank() -> R.string.tour_insight_validation_error_last_name
            else -> null
        }
    }

    /**
     * The blank check comes first, so an empty email gets the empty message rather than the
     * invalid-format message.
     */
    fun getEmailErrorTextId(email: String = ""): Int? {
        return when {
            email.isBlank() -> R.string.tour_insight_validation_error_empty_email
            !Util.isValidEmail(email) -> R.string.tour_insight_validation_error_email
            else -> null
        }
    }

    /**
     * The input handler already reduces the phone to at most ten digits; Util.isValidPhone decides
     * the rest.
     */
    fun getPhoneErrorTextId(phone: String = ""): Int? {
        return when {
            phone.isBlank() -> R.string.tour_insight_validation_error_empty_phone
            !Util.isValidPhone(phone) -> R.string.tour_insight_validation_error_phone
            else -> null
        }
    }

    fun getMessageErrorTextId(message: String = ""): Int? {
        return when {
            message.isBlank() -> R.string.tour_insight_validation_error_message
            else -> null
        }
    }

    /**
     * Rebuilds every entry from its current value with its validator, enables and un-busies the
     * button, and clears the click flag. textFieldsInitialized is set last, so the blur calls
     * during this rebuild are not tracked.
     */
    override fun resetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        emitState {
            copy(
                firstNameEntry = DataEntry(firstNameEntry.value, getError = ::getFirstNameErrorTextId),
                lastNameEntry = DataEntry(lastNameEntry.value, getError = ::getLastNameErrorTextId),
                emailEntry = DataEntry(emailEntry.value, getError = ::getEmailErrorTextId),
                phoneNumberEntry = DataEntry(phoneNumberEntry.value, getError = ::getPhoneErrorTextId),
                messageEntry = DataEntry(messageEntry.value, getError = ::getMessageErrorTextId),
                ctaIsEnabled = true,
                ctaIsBusy = false,
            )
        }
        textFieldsInitialized = true
    }

    /**
     * The sign-in request goes through the listing page. Its outcome comes back through
     * onSuccessfulLogin.
     */
    override fun onHaveWeMetSignInClick() {
        riftTracker.trackLoginImpression()
        listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.AttemptContactAgentSignIn)
    }

    /**
     * A login that already has a buyside agent ends the flow with the agent-already-assigned
     * alert. Otherwise the fields are refreshed from the login and the form is submitted directly,
     * skipping the uniqueness checks.
     */
    fun onSuccessfulLogin(login: Login) {
        if (login.buysideAgent != null) {
            onDismiss()
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.ShowAlertDialog(
                    titleId = R.string.tour_insights_submit_sorry,
                    messageId = R.string.tour_insights_submit_sorry_message,
                ),
            )
            riftTracker.trackAgentAlreadyAssignedImpression()
        } else {
            onLoginUpdate(login)
            submitMessageAgentForm()
        }
    }

    /**
     * These values must match the string branches in trackFieldClick; they are also sent as the
     * field name in error impressions.
     */
    private companion object {
        const val RAW_FIELD_NAME_FIRST_NAME = "first_name"
        const val RAW_FIELD_NAME_LAST_NAME = "last_name"
        const val RAW_FIELD_NAME_EMAIL = "email"
        const val RAW_FIELD_NAME_PHONE = "phone"
        const val RAW_FIELD_NAME_MESSAGE = "message"
    }
}
