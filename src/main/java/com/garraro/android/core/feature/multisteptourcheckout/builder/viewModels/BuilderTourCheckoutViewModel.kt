/*
 * Drives the builder tour checkout form: it loads the form state, pre-fills it from the current
 * login, date and address, validates contact fields as they change, and submits a tour lead. All
 * screen data lives in one Compose-observed uiState, and each handler replaces it with a modified
 * copy. Every handler does nothing until that state is loaded. A feature flag picks one of two
 * submit paths; the newer one checks whether the contact info already belongs to an account, then
 * shows a have-we-met dialog or signs the user up before submitting. Sign-in requests go out and
 * come back through a shared event emitter, and navigation leaves through a one-shot event stream.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels

import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.core.viewmodel.UiState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase
import com.garraro.android.core.feature.ldp.builder.domain.BuilderFormUseCase
import com.garraro.android.core.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutEventEmitter
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import redfin.search.protos.DetailsPageType

/**
 * Returns the loaded checkout state, or null while loading, after an error, or when the loaded
 * data is some other State subtype. Every handler below reads state through this, so each of them
 * is a no-op until the form has loaded.
 */
fun UiState<BuilderTourCheckoutFormUseCase.State>.builderTourCheckoutStateOrNull():
    BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState? =
    (this as? UiState.DataLoaded<BuilderTourCheckoutFormUseCase.State>)?.data as?
        BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState

class BuilderTourCheckoutViewModel @AssistedInject constructor(
    @Assisted
    val builderTourCheckoutFormUseCase: BuilderTourCheckoutFormUseCase,
    @Assisted("listingId")
    private val listingId: Long,
    @Assisted("propertyId")
    propertyId: Long,
    @Assisted
    val pageType: DetailsPageType,
    @Assisted
    private val inquirySource: InquirySource,
    @Assisted
    private val selectedDate: LocalDate?,
    @Assisted
    private val isVideoTour: Boolean,
    @Assisted("homeAddress")
    private val homeAddress: String?,
    @Assisted("redfinTermsOfUseUrl")
    private val redfinTermsOfUseUrl: String?,
    @Assisted("redfinPrivacyUrl")
    private val redfinPrivacyUrl: String?,
    @Assisted("zillowPrivacyUrl")
    private val zillowPrivacyUrl: String?,
    private val loginManager: LoginManager,
    private val verificationUseCase: VerificationUseCase,
    private val getCurrentLogin: GetCurrentLoginUseCase,
    private val verifyIfUserHasAlreadyCreatedAccount: VerifyIfUserHasAlreadyCreatedAccountUseCase,
    private val signUserUp: SignUserUpUseCase,
    private val eventEmitter: BuilderTourCheckoutEventEmitter,
    private val tracker: BuilderTourCheckoutTracker,
    private val bouncer: Bouncer,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    private val logTag = "BuilderTourCheckoutViewModel"

    /**
     * Wire formats for submission: a four-digit year, month and day joined by hyphens, and 24-hour
     * time such as 14:30.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Display formats for the success screen, exposed for the UI: weekday, month name and day, and
     * 12-hour time, so 14:30 renders as 2:30 PM in an English locale.
     */
    val successScreenDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d")
    val successScreenTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    /**
     * Starts as Loading and becomes Error or DataLoaded when the initial fetch finishes. After
     * that, each change writes a new DataLoaded copy so Compose sees a new value.
     */
    var uiState by mutableStateOf<UiState<BuilderTourCheckoutFormUseCase.State>>(UiState.Loading())
        private set

    /**
     * Private processor for one-shot navigation (open a URL or close the screen); only the
     * read-only LiveEvent view is exposed.
     */
    private val _navigationEvent = LiveEventProcessor<Event>()
    val navigationEvent: LiveEvent<Event> = _navigationEvent.asLiveEvent()

    sealed class Event {
        data class ViewUrl(val url: String) : Event()

        data object Finished : Event()
    }

    init {

        // Fetches the initial form state. On success the data is refined by a chain of copies
        // whose order matters, since later steps read what earlier ones wrote.
        builderTourCheckoutFormUseCase.getBuilderTourCheckoutState(
                propertyId,
                listingId,
                pageType
            ).subscribeScoped(
            onError = {
                uiState = UiState.Error(it)
            },
            onSuccess = {
                uiState = UiState.DataLoaded(it)
                uiState.builderTourCheckoutStateOrNull()?.let {
                    // Loaded data is shown with the loading flag cleared.
                    uiState = UiState.DataLoaded(it.copy(isLoading = false))
                }
                loginManager.currentLogin?.let { login ->
                    uiState.builderTourCheckoutStateOrNull()?.let {
                        // Pre-fills contact fields from an existing login, and null parts become
                        // empty strings. The phone keeps only digits, so (555) 123-4567 becomes
                        // 5551234567. Name errors appear at once for blank names, while the email
                        // error is cleared.
                        uiState = UiState.DataLoaded(
                            it.copy(
                                firstName = login.firstName ?: "",
                                lastName = login.lastName ?: "",
                                email = login.primaryEmail ?: "",
                                phoneNumber = login.phoneNumber?.filter { it.isDigit() } ?: "",
                                firstNameErrorText = "first name is a required field".takeIf { login.firstName.isNullOrBlank() },
                                lastNameErrorText = "last name is a required field".takeIf { login.lastName.isNullOrBlank() },
                                emailErrorText = null,
                            )
                        )
                    }
                }
                selectedDate?.let { selectedDate ->
                    uiState.builderTourCheckoutStateOrNull()?.let {
                        // A date passed in by the caller overrides the loaded date; this must run
                        // before the time-slot step below so the slot matches the chosen date.
                        uiState = UiState.DataLoaded(
                            it.copy(selectedDate = selectedDate)
                        )
                    }
                }
                uiState.builderTourCheckoutStateOrNull()?.let {
                    // Picks the first listed time slot of the selected date. If the map is null,
                    // has no entry for that date, or the entry is empty, selectedTime stays as
                    // loaded.
                    it.daysToTimeMap?.get(it.selectedDate)?.firstOrNull()?.let { timeSlot ->
                        uiState.builderTourCheckoutStateOrNull()?.let {
                            uiState = UiState.DataLoaded(it.copy(selectedTime = timeSlot))
                        }
                    }
                }
                uiState.builderTourCheckoutStateOrNull()?.let {
                    // A null address is stored as an empty string.
                    uiState = UiState.DataLoaded(it.copy(isVideoTour = isVideoTour, address = homeAddress ?: ""))
                }
            }
        )

        // Started once here so sign-in results are received for the whole life of the ViewModel.
        collectEvents()
    }

    private val isLoggedIn: Boolean
        get() {
            // Asks the current-login use case on every read rather than caching, so a sign-in
            // finished mid-flow is seen by the next submit.
            return getCurrentLogin() != null
        }


    private fun collectEvents() {
        viewModelScope.launch {
            // Only sign-in completions are handled; every other emitter event is ignored. The
            // collection runs in viewModelScope and stops when the ViewModel is cleared.
            eventEmitter.event.collect {
                when (it) {
                    is BuilderTourCheckoutEventEmitter.Event.SignInUserComplete -> onSignInComplete(
                        it.login,
                        it.isNewLogin
                    )

                    else -> Unit
                }
            }
        }
    }

    fun onClose() {
        _navigationEvent.postEvent(Event.Finished)
    }

    fun onSubmitClick() {
        // The feature flag picks the account-check flow; when it is off, the legacy path submits
        // without checking for an existing account.
        if (bouncer.isOn(Feature.ANDROID_ADD_HAVE_WE_MET_TO_BUILDER_TOUR_CHECKOUT_Q4_25)) {
            val currentState = uiState.builderTourCheckoutStateOrNull()
            // Ignores the tap when the state is not loaded or isActionable() is not true.
            if (currentState?.isActionable() != true) return

            viewModelScope.launch {
                onClickSubmitWithValidEntries()
            }
        } else {
            onSubmitClickLegacy()
        }
    }

    /**
     * Signed-in users submit directly. Otherwise the status is set to LOGGING_IN and the typed
     * contact info is checked: a match on email or phone opens the have-we-met dialog, and no
     * match signs the user up first. The status stays LOGGING_IN while the dialog shows, until a
     * dismiss, an error or a submit changes it.
     */
    private suspend fun onClickSubmitWithValidEntries() {
        if (isLoggedIn) {
            submitData()
        } else {
            val currentState = uiState.builderTourCheckoutStateOrNull() ?: return

            setInFlightStatus(BuilderTourCheckoutFormUseCase.State.InFlightStatus.LOGGING_IN)

            when (val result = verifyIfUserHasAlreadyCreatedAccount.invoke(
                VerifyIfUserHasAlreadyCreatedAccountUseCase.VerificationContactInfo(
                    email = currentState.email,
                    phoneNumber = currentState.phoneNumber,
                    firstName = currentState.firstName,
                    lastName = currentState.lastName
                )
            )) {
                is VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithEmail -> {
                    val haveWeMetData = HaveWeMetDialogData.Email(result.email)
                    setHaveWeMetData(haveWeMetData)
                }

                is VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithPhoneNumber -> {
                    // The phone variant is built from the masked email that the result carries.
                    val haveWeMetData = HaveWeMetDialogData.Phone(result.maskedEmail)
                    setHaveWeMetData(haveWeMetData)
                }

                VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasNotCreatedAccount -> {
                    signUpUser()
                }
            }
        }
    }

    /**
     * Opening the dialog and logging its impression happen together, so every dialog opened here
     * logs one impression.
     */
    private fun setHaveWeMetData(haveWeMetData: HaveWeMetDialogData) {
        uiState.builderTourCheckoutStateOrNull()?.let {
            uiState = UiState.DataLoaded(it.copy(haveWeMetData = haveWeMetData))
        }

        tracker.onHaveWeMetImpression()
    }

    /**
     * Creates the account from the typed fields, waits for it, then submits. The SignInRequired
     * catch must stay before the general Exception catch; otherwise the general catch would take
     * it and show an error instead of the dialog.
     */
    private suspend fun signUpUser() {
        val currentState = uiState.builderTourCheckoutStateOrNull() ?: return

        try {
            signUserUp(
                firstName = currentState.firstName,
                lastName = currentState.lastName,
                email = currentState.email,
                phone = currentState.phoneNumber,
            ).await()

            submitData()

        } catch (s: SignUserUpUseCase.Error.SignInRequired) {
            // The account already exists, so ask the user to sign in
            setHaveWeMetData(
                HaveWeMetDialogData.Email(
                    email = currentState.email
                )
            )
        } catch (e: Exception) {
            // Any other failure shows the error dialog, which also resets the status to IDLE.
            displayErrorDialog(e)
        }
    }

    /**
     * Handles the result of a sign-in started from the dialog. A new login must carry a primary
     * email, which replaces the typed email (revalidating it) before submitting. An existing login
     * must carry a nonzero id. Each failed check shows the error dialog and submits nothing.
     */
    internal fun onSignInComplete(login: Login?, isNewLogin: Boolean) {
        if (isNewLogin) {
            if (login?.primaryEmail == null) {
                displayErrorDialog(Exception("Attempt to log in returns isNewLogin == true but login?.primaryEmail == null."))
                return
            }
            // Reaching here means login is non-null, since a null login fails the check above.
            updateEmail(login.primaryEmail)
            submitData()
        } else {
            // A missing or zero login id means the sign-in did not succeed
            login?.loginId.takeIf { it != 0L }?.let {
                submitData()
            } ?: displayErrorDialog(Exception("Attempt to log in returned without a loginId."))
        }
    }

    /**
     * Sends the contact info for verification first, then submits the lead whatever the outcome; a
     * verification failure is only logged. The status shows SUBMITTING_DATA until the lead call
     * finishes.
     */
    private fun submitData() {
        val currentState = uiState.builderTourCheckoutStateOrNull() ?: return
        setInFlightStatus(BuilderTourCheckoutFormUseCase.State.InFlightStatus.SUBMITTING_DATA)

        verificationUseCase.submitBrokerageContactInfo(
                verificationContactInfo = VerificationContactInfo(
                    firstName = currentState.firstName,
                    lastName = currentState.lastName,
                    email = currentState.email,
                    phoneNumber = currentState.phoneNumber,
                ),
                listingId = listingId,
                inquirySource = inquirySource,
            ).subscribeScoped(
            onError = {
                Logger.exception(
                    logTag,
                    "Ignoring Builder Tour verifying user failure: ${it.message}"
                )
                submitBuilderLead()
            },
            onSuccess = {
                submitBuilderLead()
            }
        )
    }

    /**
     * Reads the state again at call time, so edits made while verification ran are included. The
     * channel id depends on the video-tour flag, and the date and time use the wire formats above.
     */
    private fun submitBuilderLead() {
        val currentState = uiState.builderTourCheckoutStateOrNull() ?: return

        // Both outcomes mark the form submitted and return the status to IDLE; only
        // submittedSuccessfully tells success from failure.
        builderTourCheckoutFormUseCase.submitBuilderLead(
                firstName = currentState.firstName,
                lastName = currentState.lastName,
                email = currentState.email,
                phoneNumber = currentState.phoneNumber,
                notesForAgent = currentState.messageToBuilder,
                inquiryChannel = if (currentState.isVideoTour) InquiryChannel.NEW_CONSTRUCTION_VIRTUAL_TOUR.id else InquiryChannel.TOUR.id,
                inquirySource = inquirySource.id.toInt(),
                listingId = listingId,
                tourDate = currentState.selectedDate.format(dateFormatter).toString(),
                tourTime = currentState.selectedTime.format(timeFormatter).toString(),
            ).subscribeScoped(
            onError = {
                Logger.exception(logTag, "Builder Tour submission failure: ${it.message}")
                uiState.builderTourCheckoutStateOrNull()?.let { state ->
                    uiState = UiState.DataLoaded(
                        state.copy(
                            isLoading = false,
                            submitted = true,
                            submittedSuccessfully = false,
                            status = BuilderTourCheckoutFormUseCase.State.InFlightStatus.IDLE
                        )
                    )
                }
            },
            onComplete = {
                uiState.builderTourCheckoutStateOrNull()?.let { state ->
                    uiState = UiState.DataLoaded(
                        state.copy(
                            isLoading = false,
                            submitted = true,
                            submittedSuccessfully = true,
                            status = BuilderTourCheckoutFormUseCase.State.InFlightStatus.IDLE
                        )
                    )
                }
            }
        )
    }

    /**
     * Closes the dialog so the user can edit the email, then logs the click.
     */
    fun onHaveWeMetChangeEmailClick() {
        onDismissDialogs()
        tracker.onHaveWeMetChangeEmailClick()
    }

    fun onHaveWeMetChangePhoneClick() {
        onDismissDialogs()
        tracker.onHaveWeMetChangePhoneClick()
    }

    /**
     * Asks the sign-in flow, through the emitter, to sign in with the typed email; its result
     * comes back as SignInUserComplete and reaches onSignInComplete. The dialog is closed first,
     * so the status is IDLE during sign-in, and emit is called inside a coroutine.
     */
    fun onHaveWeMetSignInClick() {
        onDismissDialogs()
        uiState.builderTourCheckoutStateOrNull()?.let {
            viewModelScope.launch {
                eventEmitter.emit(BuilderTourCheckoutEventEmitter.Event.SignUserIn(it.email))
            }
        }
        tracker.onHaveWeMetSignInClick()
    }

    /**
     * Clears both dialogs and returns the status to IDLE, which ends any LOGGING_IN state left by
     * the account check.
     */
    fun onDismissDialogs() {
        uiState.builderTourCheckoutStateOrNull()?.let {
            uiState = UiState.DataLoaded(
                it.copy(
                    haveWeMetData = null,
                    status = BuilderTourCheckoutFormUseCase.State.InFlightStatus.IDLE,
                    dialogErrorMessage = null
                )
            )
        }
    }

    /**
     * Shows the exception message, or a generic text when the exception or its message is null. It
     * also closes the have-we-met dialog, resets the status to IDLE and logs the message.
     */
    private fun displayErrorDialog(e: Exception?) {
        val errorMessage = e?.message ?: "There was an unknown error"

        uiState.builderTourCheckoutStateOrNull()?.let {
            uiState = UiState.DataLoaded(
                it.copy(
                    haveWeMetData = null,
                    status = BuilderTourCheckoutFormUseCase.State.InFlightStatus.IDLE,
                    dialogErrorMessage = errorMessage
                )
            )
        }

        Logger.exception(logTag, errorMessage)
    }

    /**
     * Changes only the status; a no-op before load.
     */
    private fun setInFlightStatus(status: BuilderTourCheckoutFormUseCase.State.InFlightStatus) {
        uiState.builderTourCheckoutStateOrNull()?.let {
            uiState = UiState.DataLoaded(
                it.copy(
                    status = status
                )
            )
        }
    }


    /**
     * Older submit path: sets isLoading instead of a status and skips the account check. The
     * contact info comes from the state captured before launch, while submitBuilderLead reads the
     * state again when it runs.
     */
    private fun onSubmitClickLegacy() {
        val currentState = uiState.builderTourCheckoutStateOrNull() ?: return

        uiState.builderTourCheckoutStateOrNull()?.let {
            uiState = UiState.DataLoaded(it.copy(isLoading = true))
        }

        viewModelScope.launch {
            verificationUseCase.submitBrokerageContactInfo(
                    verificationContactInfo = VerificationContactInfo(
                        firstName = currentState.firstName,
                        lastName = currentState.lastName,
                        phoneNumber = currentState.phoneNumber,
                        email = currentState.email
                    ),
                    listingId = listingId,
                    inquirySource = inquirySource,
                ).subscribeScoped(
                onError = {
                    Logger.exception(
                        logTag,
                        "Ignoring Builder Tour verifying user failure: ${it.message}"
                    )
                    submitBuilderLead()
                },
                onSuccess = {
                    submitBuilderLead()
                }
            )
        }
    }

    /**
     * Each legal-link handler posts nothing when its URL is null.
     */
    fun onRedfinTermsOfUseClick() {
        redfinTermsOfUseUrl?.let {
            _navigationEvent.postEvent(Event.ViewUrl(it))
        }
    }

    fun onRedfinPrivacyPolicyClick() {
        redfinPrivacyUrl?.let {
            _navigationEvent.postEvent(Event.ViewUrl(it))
        }
    }

    fun onZillowPrivacyPolicyClick() {
        zillowPrivacyUrl?.let {
            _navigationEvent.postEvent(Event.ViewUrl(it))
        }
    }

    /**
     * Changes only the date; the chosen time is kept as it was.
     */
    fun onTourDateClick(date: LocalDate) {
        uiState.builderTourCheckoutStateOrNull()?.let {
            uiState = UiState.DataLoaded(
                it.copy(
                    selectedDate = date
                )
            )
        }
    }

    fun onTourTimeClick(time: LocalTime) {
        uiState.builderTourCheckoutStateOrNull()?.let {
            uiState = UiState.DataLoaded(
                it.copy(
                    selectedTime = time
                )
            )
        }
    }

    /**
     * Text-change entry points pass the new value; the focus handlers below call the same updaters
     * with no value.
     */
    fun onFirstNameChange(firstName: String) = updateFirstName(firstName)
    fun onLastNameChange(lastName: String) = updateLastName(lastName)
    fun onEmailChange(email: String) = updateEmail(email)
    fun onPhoneChange(phoneNumber: String) = updatePhone(phoneNumber)

    /**
     * Stores the value, or keeps the current one when newValue is null, then marks the field as
     * touched and sets the error text from the shared validator. The other three updaters follow
     * the same pattern.
     */
    private fun updateFirstName(newValue: String? = null) {
        uiState.builderTourCheckoutStateOrNull()?.let {
            val updatedValue = newValue ?: it.firstName
            uiState = UiState.DataLoaded(
                it.copy(
                    firstName = updatedValue,
                    firstNameHasFocused = true,
                    firstNameErrorText = if (!BuilderFormUseCase.firstNameValid(updatedValue))
                        "first name is a required field"
                    else null,
                )
            )
        }
    }

    private fun updateLastName(newValue: String? = null) {
        uiState.builderTourCheckoutStateOrNull()?.let {
            val updatedValue = newValue ?: it.lastName
            uiState = UiState.DataLoaded(
                it.copy(
                    lastName = updatedValue,
                    lastNameHasFocused = true,
                    lastNameErrorText = if (!BuilderFormUseCase.lastNameValid(updatedValue)) "last name is a required field" else null,
                )
            )
        }
    }

    private fun updateEmail(newValue: String? = null) {
        uiState.builderTourCheckoutStateOrNull()?.let {
            val updatedValue = newValue ?: it.email
            uiState = UiState.DataLoaded(
                it.copy(
                    email = updatedValue,
                    emailHasFocused = true,
                    emailErrorText = if (!BuilderFormUseCase.emailValid(updatedValue)) "email is a required field" else null,
                )
            )
        }
    }

    private fun updatePhone(newValue: String? = null) {
        uiState.builderTourCheckoutStateOrNull()?.let {
            val updatedValue = newValue ?: it.phoneNumber
            uiState = UiState.DataLoaded(
                it.copy(
                    phoneNumber = updatedValue,
                    phoneNumberHasFocused = true,
                    phoneNumberErrorText = if (!BuilderFormUseCase.phoneNumberValid(updatedValue)) "phone number is a required field" else null,
                )
            )
        }
    }


    /**
     * Only gaining focus acts: it marks the field touched and validates its current value, so an
     * empty required field shows its error as soon as the user enters it. Losing focus changes
     * nothing.
     */
    fun onFirstNameFocus(isFocused: Boolean) {
        if (isFocused) {
            updateFirstName()
        }
    }

    fun onLastNameFocus(isFocused: Boolean) {
        if (isFocused) {
            updateLastName()
        }
    }

    fun onEmailFocus(isFocused: Boolean) {
        if (isFocused) {
            updateEmail()
        }
    }

    fun onPhoneFocus(isFocused: Boolean) {
        if (isFocused) {
            updatePhone()
        }
    }

    /**
     * The message is stored as typed, with no validation.
     */
    fun onMessageToBuilderChange(message: String) {
        uiState.builderTourCheckoutStateOrNull()?.let {
            uiState = UiState.DataLoaded(
                it.copy(
                    messageToBuilder = message
                )
            )
        }
    }

    /**
     * selectedDate defaults to null, which leaves the loaded date in place, and isVideoTour
     * defaults to false. The named identifiers must match those on the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("listingId") listingId: Long,
            @Assisted inquirySource: InquirySource,
            @Assisted("propertyId") propertyId: Long,
            @Assisted pageType: DetailsPageType,
            @Assisted builderTourCheckoutFormUseCase: BuilderTourCheckoutFormUseCase,
            @Assisted selectedDate: LocalDate? = null,
            @Assisted isVideoTour: Boolean = false,
            @Assisted("homeAddress")
            homeAddress: String?,
            @Assisted("redfinTermsOfUseUrl")
            redfinTermsOfUseUrl: String?,
            @Assisted("redfinPrivacyUrl")
            redfinPrivacyUrl: String?,
            @Assisted("zillowPrivacyUrl")
            zillowPrivacyUrl: String?
        ): BuilderTourCheckoutViewModel
    }
}
