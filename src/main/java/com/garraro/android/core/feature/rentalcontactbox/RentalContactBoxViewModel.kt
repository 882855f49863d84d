/*
 * Drives a rental contact and tour request form, with subclasses supplying the property data, the
 * form state holders, navigation and tracking. When it is created it loads previously saved
 * contact details into the name and email/phone states. Field handlers copy edits into those
 * immutable states and, after the first submit attempt, attach validation error ids. submitForm
 * traces the request, may first save a missing phone number to the logged-in profile, then sends
 * the inquiry and routes each outcome to a confirmation screen or to the "have we met" sign-in
 * dialog. Loading, success, message and dialog flags live in Compose mutable state so the UI
 * recomposes when they change.
 */
package com.garraro.android.core.feature.rentalcontactbox

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.R
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.RentalContactSubmissionTags
import com.garraro.android.core.analytics.performance.availability.TracerInterface
import com.garraro.android.core.domain.EmailQueryResult
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.core.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.model.Login
import com.garraro.android.core.repo.PersonalInformationRepository
import com.garraro.android.core.util.DateHelper
import com.garraro.android.core.util.UtilWrapper
import com.garraro.android.core.util.extensions.isValidEmail
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import io.reactivex.rxjava3.core.Completable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import redfin.search.protos.ContactInfo

/**
 * Acts as the ViewModel and Presenter for Rental Contact Tour/Box
 */
abstract class RentalContactBoxViewModel(
    protected val config: RentalContactBoxConfig,
    protected val rentalContactBoxUseCase: RentalContactBoxUseCase,
    protected val listingDetailsEventManager: ListingDetailsEventManager,
    protected val dateHelper: DateHelper,
    protected val utilWrapper: UtilWrapper,
    protected val rentalContactTracker: RentalContactTracker? = null,
    val rentalContactBoxTracker: RentalContactBoxTracker,
    protected val ddTracer: DDTracer,
    protected val loginManager: LoginManager,
    protected val personalInformationRepository: PersonalInformationRepository
) : BaseViewModel(), RentalContactUiHandler {

    /**
     * Becomes true on the first call to submitForm and is never reset here; until then the field
     * handlers leave every error id null so the user is not warned while still typing.
     */
    protected var hasAttemptedSubmit = false

    /**
     * Guards submitForm against overlapping requests, for example from a double tap; every
     * terminal callback of the request clears it again.
     */
    private var submissionInProgress: Boolean = false

    /**
     * Always empty here.
     */
    protected fun getSuggestionList(): List<MessageSuggestion> = emptyList()

    abstract val sourceIsRdp: Boolean

    /**
     * At most one of the two conditional trackers is non-null, chosen by sourceIsRdp, so callers
     * can invoke both with ?. and only the matching one records. The home card tracker can still
     * be null when no rentalContactTracker was given.
     */
    protected val conditionalHomeCardTracker: RentalContactTracker?
        get() = if (!sourceIsRdp) rentalContactTracker else null

    protected val conditionalRdpTracker: RentalContactBoxTracker?
        get() = if (sourceIsRdp) rentalContactBoxTracker else null

    /**
     * Retrieves Property Details information
     */
    abstract val contactInfo: ContactInfo

    /**
     * Retrieves Property Details information
     */
    abstract val propertyId: Long

    /**
     * Retrieves Property info to be added to the tour request as part of the message
     */
    abstract val propertyTitle: String

    /**
     * Retrieves the entry point depending on the location of the view
     */
    abstract val inquirySource: String

    /**
     * Retrieves the revenue per lead for this one entry point.
     * Entry point depends on location of view
     */
    abstract val revenuePerLead: Double?

    /**
     * Is this a commercial rental. True: Commercial, False: Non-Commercial, Null: No information is available
     */
    abstract val isCommercialPaid: Boolean?

    private var isLoadingState = mutableStateOf(false)
    /**
     * Only the inquiry chain in submitForm toggles this, on subscribe and in doFinally.
     */
    private fun setLoading(isLoading: Boolean) {
        isLoadingState.value = isLoading
    }

    val isLoading: Boolean
        get() = isLoadingState.value

    /**
     * Set to true or false by the inquiry chain before its subscriber callbacks run, so they can
     * already read the outcome.
     */
    private var submissionSuccessState = mutableStateOf(false)
    var submissionSuccess: Boolean
        get() = submissionSuccessState.value
        protected set(value) {
            submissionSuccessState.value = value
        }


    abstract fun navigateToConfirmationScreen(successfullySubmitted: Boolean)

    private var successMessageState = mutableStateOf<String?>(null)
    var successMessage: String?
        get() = successMessageState.value
        private set(value) {
            successMessageState.value = value
        }
    /**
     * A non-null value means the "have we met" dialog is shown for that email; submitForm sets it
     * on a sign-in-required error and the close and change-email handlers clear it.
     */
    private var showHaveWeMetDialogEmailState = mutableStateOf<String?>(null)
    var showHaveWeMetDialogEmail: String?
        get() = showHaveWeMetDialogEmailState.value
        protected set(value) {
            showHaveWeMetDialogEmailState.value = value
        }

    abstract var rentalContactState: RentalContactState

    abstract var emailPhoneFormState: RentalContactEmailPhoneFormState

    /**
     * Checks the stored names without trimming, and name handlers store raw input, so a
     * whitespace-only name counts as present here.
     */
    protected val bothNamesNotEmpty: Boolean
        get() = rentalContactState.firstName.isNotEmpty() && rentalContactState.lastName.isNotEmpty()

    /**
     * Single Events subject that Alerts UI when a view state changes
     */
    private val _events = LiveEventProcessor<Event>()
    /**
     * Read-only view of the event processor; only postEvent pushes into it.
     */
    val events: LiveEvent<Event> = _events.asLiveEvent()

    abstract fun onSubmit()

    /**
     * Loading starts during construction of this base class, so the callbacks below read and write
     * the abstract state properties supplied by the subclass.
     */
    init {
        fetchInitialInfo()
    }

    /**
     * On error the failure is only logged and the form keeps its current values; both paths call
     * updateNextButton so the button state reflects whatever is in the form.
     */
    private fun fetchInitialInfo() = rentalContactBoxUseCase.getPreviousContactInformation().subscribeScoped(
        {
            Logger.exception(it)
            updateNextButton()
        },
        {
            // Names are replaced only when at least one is stored; a missing one becomes empty.
            // For example firstName " Ana " with lastName null gives "Ana" and "". Any stored
            // error ids are cleared together with the new values.
            if (it.firstName != null || it.lastName != null) {
                rentalContactState = rentalContactState.copy(
                    firstName = it.firstName.orEmpty().trim(),
                    firstNameErrorTextId = null,
                    lastName = it.lastName.orEmpty().trim(),
                    lastNameErrorTextId = null,
                )
            }
            // The email field is enabled exactly when no stored email exists.
            emailPhoneFormState = emailPhoneFormState.copy(
                email = it.primaryEmail.orEmpty().trim(),
                emailErrorTextId = null,
                phone = it.phoneNumber.orEmpty().trim(),
                phoneErrorTextId = null,
                emailEnabled = it.primaryEmail.orEmpty().trim().isEmpty()
            )
            // Recomputes the button state after the prefilled values are in place.
            updateNextButton()
        }
    )

    /**
     * Called after each state change that can affect whether the form is complete.
     */
    abstract fun updateNextButton()

    /**
     * A small blurb of text indicating when the property's leasing officer is in the office
     */
    protected val openHoursFormatted: String?
        get() {
            // No schedules means there is nothing to show, so the blurb is omitted.
            if (contactInfo.leasingOfficeSchedulesList.isEmpty()) {
                // Open Hours aren't available
                return null
            }
            // Full day name such as "Monday", formatted in the default locale; it must equal the
            // schedule's day string exactly for a match.
            val currentDayOfWeek =
                dateHelper.getCurrentLocalDate().format(DateTimeFormatter.ofPattern("EEEE"))
            for (schedule in contactInfo.leasingOfficeSchedulesList) {
                val scheduleDay: String = schedule.day.value
                if (currentDayOfWeek == scheduleDay) {
                    // The first schedule for today decides the result; if it lacks an open or
                    // close time, null is returned without looking at later entries.
                    if (schedule.hasOpen() && schedule.hasClose()) {
                        val open: String = schedule.open.value
                        val close: String = schedule.close.value
                        // Fills the openHours template with the open time first and the close time
                        // second, for example "9:00 AM" and "6:00 PM".
                        return String.format(config.openHours, open, close)
                    }
                    return null
                }
            }
            return null
        }

    abstract override fun onOpenDatePickerClick()

    /**
     * Submits to the inquiry use case
     */
    protected fun submitForm () {
        // A submission is already running, so this call is dropped without tracing or calling
        // onSubmit.
        if (submissionInProgress) { return }
        // From now on every field edit validates immediately.
        hasAttemptedSubmit = true

        submissionInProgress = true
        // The trace started here is finished in every success and error branch below; the login id
        // tag falls back to "anonymous" when no login exists.
        val tracer: TracerInterface = ddTracer.sharedTracer()
        tracer.start(
            AvailabilityTrace.RentalContactSubmission,
            mapOf(
                RentalContactSubmissionTags.RENTAL_ID.tagName to contactInfo.rentalId.value,
                RentalContactSubmissionTags.ENTRY_POINT.tagName to inquirySource,
                RentalContactSubmissionTags.IS_NEW_USER.tagName to !loginManager.isLoggedIn(),
                RentalContactSubmissionTags.LOGIN_ID.tagName to (loginManager.currentLogin?.loginId?.toString() ?: "anonymous")
            )
        )

        // Builds the text sent as the inquiry message from the names, the chosen tour dates, the
        // property title and the user's own message, using the configured templates.
        val contactInquiryMessage = RentalContactBoxUseCase.getContactInquiryMessage(
            singleDateTemplate = config.inquiryMessageSingleDateTemplate,
            multipleDatesTemplate = config.inquiryMessageMultipleDatesTemplate,
            firstName = rentalContactState.firstName,
            lastName = rentalContactState.lastName,
            dateList = rentalContactState.selectedDateList,
            address = propertyTitle,
            userMessage = rentalContactState.message,
            defaultMessageTemplate = config.defaultContactMessage
        )

        // Update phone number if user is logged in and doesn't have a phone number on file
        val updatePhoneCompletable = if (loginManager.isLoggedIn()) {
            val currentLogin = loginManager.currentLogin
            // True only when the stored login phone is null or blank and the form has a non-blank
            // phone; if currentLogin is null this also counts as missing, and the form values are
            // used instead.
            val needsPhoneUpdate = currentLogin?.phoneNumber.isNullOrBlank() && emailPhoneFormState.phone.isNotBlank()
            
            if (needsPhoneUpdate) {
                // Values already on the profile win over the form, so only the phone actually
                // changes on the profile.
                val firstName = currentLogin?.firstName ?: rentalContactState.firstName
                val lastName = currentLogin?.lastName ?: rentalContactState.lastName
                val email = currentLogin?.primaryEmail ?: emailPhoneFormState.email
                val phone = emailPhoneFormState.phone

                personalInformationRepository.updatePersonalInformation(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phone,
                    phoneTypeId = null
                )
                .doOnError { 
                    // Log error but don't fail the inquiry submission
                    Logger.d("RentalContactBox", "Failed to update phone in profile (will still save to inquiry)")
                }
                .onErrorComplete() // Convert error to completion - don't fail inquiry if profile update fails
            } else {
                // Completes at once so andThen goes straight to the inquiry.
                Completable.complete()
            }
        } else {
            Completable.complete()
        }

        // The inquiry is subscribed only after the profile step completes, and since that step
        // turns its errors into completion, the inquiry is still sent after a failed profile
        // update. Field values are read when this chain is built, not when the request runs.
        val sendInquiryRequest = updatePhoneCompletable.andThen(
            rentalContactBoxUseCase.sendInquiry(
                rentalId = contactInfo.rentalId.value,
                hasPreviousInquiry = contactInfo.hasPreviousInquiry.value,
                firstName = rentalContactState.firstName,
                lastName = rentalContactState.lastName,
                email = emailPhoneFormState.email,
                phone = emailPhoneFormState.phone,
                moveInDate = rentalContactState.preferredMoveInDate,
                message = contactInquiryMessage,
                tourRequested = rentalContactState.selectedDateList.isNotEmpty(),
                source = inquirySource,
                campaignId = rentalContactState.campaignId ?: ""
            )
        )
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .doOnComplete { submissionSuccess = true }
            .doOnError { submissionSuccess = false }

        // Every error branch records the error, finishes the trace and clears
        // submissionInProgress. All of them show the failure confirmation except the
        // sign-in-required case, which opens the dialog instead. On success the contact info is
        // refetched before navigating.
        sendInquiryRequest.subscribeScoped(
            onError = {
            when (it) {
                is RentalContactBoxUseCase.SendInquiryException.InquirySubmissionFailed -> {
                    tracer.addError(it)
                    tracer.finish()
                    navigateToConfirmationScreen(false)
                    submissionInProgress = false
                }
                is RentalContactBoxUseCase.SendInquiryException.AccountCreateException -> {
                    // The email belongs to an existing account, so the user is asked to sign in; a
                    // later onLoginResult with a login resubmits the form.
                    if (it.emailQueryResult is EmailQueryResult.SignInRequired) {
                        // If it is Have We Met flow, do not invoke navigateToConfirmationScreen call
                        val logBlock = {
                            tracer.addError(RentalContactKnownException("Email already registered"))
                        }
                        logBlock()
                        tracer.finish()
                        submissionInProgress = false
                        // Showing the dialog with the email that triggered the conflict.
                        showHaveWeMetDialogEmail = emailPhoneFormState.email
                        conditionalHomeCardTracker?.onHaveWeMetViewed(contactInfo.rentalId.value, propertyId)
                        conditionalRdpTracker?.onHaveWeMetViewed(contactInfo.rentalId.value, propertyId)
                    } else {
                        tracer.addError(it)
                        tracer.finish()
                        navigateToConfirmationScreen(false)
                        submissionInProgress = false
                    }
                } else -> {
                    tracer.addError(it)
                    tracer.finish()
                    navigateToConfirmationScreen(false)
                    submissionInProgress = false
                }
            }
        },
            onComplete = {
                tracer.finish()
                listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.FetchContactInfoAgain)
                navigateToConfirmationScreen(true)
                submissionInProgress = false
            }
        )

        // Runs right after the request is started, before its result arrives, so the subclass hook
        // fires whatever the outcome.
        onSubmit()
    }

    /**
     * Without a mobile app phone on the contact info, tapping the phone does nothing.
     */
    override fun onPropertyPhoneClick() {
        if (!contactInfo.hasMobileAppPhone()) {
            return
        }
        val phoneNumber = contactInfo.mobileAppPhone.value
        openDialerScreen(phoneNumber)
    }

    abstract fun openDialerScreen(phoneNumber: String)

    abstract override fun onDisclaimerClick(linkText: String)

    /**
     * Only the move-in date changes; other fields and error ids are kept.
     */
    override fun onSelectMoveInDate(date: LocalDate) {
        rentalContactState = rentalContactState.copy(
            preferredMoveInDate = date
        )
        updateNextButton()
    }

    /**
     * Tapping a selected date removes it and tapping another adds it, up to
     * MAX_SELECTED_DATE_COUNT. With three chosen, a fourth is ignored and no tracking fires;
     * tracking fires only on additions. The button state is not recomputed here.
     */
    override fun onTourDateClick(uiDate: UiDate) {
        val tempList = mutableListOf<UiDate>()
        tempList.addAll(rentalContactState.selectedDateList)
        if (tempList.contains(uiDate)) { // Remove existing
            tempList.remove(uiDate)
        } else { // New shiny addition
            if (tempList.size < MAX_SELECTED_DATE_COUNT) { // Only 3 selections max
                tempList.add(uiDate)
                onTourDateClickTracker()
            }
        }
        rentalContactState = rentalContactState.copy(
            selectedDateList = tempList
        )
    }

    abstract fun onTourDateClickTracker()

    abstract override fun onBottomButtonClick()

    abstract override fun onMessageFocus(isFocused: Boolean)

    abstract override fun onTourDateScroll(isDecreasing: Boolean)

    /**
     * The trimmed value is validated but the raw input is stored, so "  " after a submit attempt
     * shows the empty-name error while the state keeps the spaces.
     */
    override fun onFirstNameChange(firstName: String) {
        val trimmedFirstName = firstName.trim()
        val firstNameErrorId =
            if (hasAttemptedSubmit) {
                getFirstNameErrorTextId(trimmedFirstName)
            } else {
                null
            }
        rentalContactState =
            rentalContactState.copy(
                firstName = firstName,
                firstNameErrorTextId = firstNameErrorId
            )
        updateNextButton()
    }

    override fun onLastNameChange(lastName: String) {
        val trimmedLastName = lastName.trim()
        val lastNameErrorId =
            if (hasAttemptedSubmit) {
                getLastNameErrorTextId(trimmedLastName)
            } else {
                null
            }
        rentalContactState = rentalContactState.copy(
            lastName = lastName,
            lastNameErrorTextId = lastNameErrorId
        )
        updateNextButton()
    }

    /**
     * Unlike names and phone, the email is stored trimmed, and it is written to both state holders
     * so both screens agree.
     */
    override fun onEmailChange(email: String) {
        val trimmedEmail = email.trim()
        val emailErrorId = if (hasAttemptedSubmit) {
            getEmailErrorTextId(trimmedEmail)
        } else {
            null
        }
        emailPhoneFormState = emailPhoneFormState.copy(
            email = trimmedEmail,
            emailErrorTextId = emailErrorId
        )
        rentalContactState = rentalContactState.copy(
            email = trimmedEmail,
            emailErrorTextId = emailErrorId
        )
        updateNextButton()
    }

    /**
     * The raw phone is stored in both states while validation uses the trimmed value.
     */
    override fun onPhoneChange(phone: String) {
        val trimmedPhone = phone.trim()
        val phoneErrorId = if (hasAttemptedSubmit) {
            getPhoneErrorTextId(trimmedPhone)
        } else {
            null
        }
        emailPhoneFormState = emailPhoneFormState.copy(
            phone = phone,
            phoneErrorTextId = phoneErrorId
        )
        rentalContactState = rentalContactState.copy(
            phone = phone,
            phoneErrorTextId = phoneErrorId
        )
        updateNextButton()
    }

    /**
     * optionSelected is not used; only the text is stored and no validation runs.
     */
    override fun onMessageChange(message: String, optionSelected: Int?) {
        rentalContactState = rentalContactState.copy(message = message)
    }

    @StringRes
    protected open fun getFirstNameErrorTextId(firstName: String): Int? {
        return if (firstName.isEmpty()) {
            R.string.rentals_tour_error_must_enter_first_name
        } else {
            null
        }
    }

    @StringRes
    protected open fun getLastNameErrorTextId(lastName: String): Int? {
        return if (lastName.isEmpty()) {
            R.string.rentals_tour_error_must_enter_last_name
        } else {
            null
        }
    }

    @StringRes
    protected open fun getEmailErrorTextId(email: String): Int? {
        return if (!email.isValidEmail()) {
            R.string.rentals_tour_error_must_enter_valid_email_address
        } else {
            null
        }
    }

    @StringRes
    protected open fun getPhoneErrorTextId(phone: String, forceError: Boolean = false): Int? {
        if (forceError) {
            return R.string.rentals_tour_error_must_enter_valid_phone_number
        }

        if (phone.isEmpty()) return null

        val phoneDigits = buildString {
            for (char in phone) {
                if (char.isDigit()) {
                    append(char)
                }
            }
        }

        return if (!utilWrapper.isValidPhone(phoneDigits)) {
            R.string.rentals_tour_error_must_enter_valid_phone_number
        } else {
            null
        }
    }

    /**
     * Post the specified [Event] so that the UI can react to it.
     */
    protected fun postEvent(event: Event) {
        // The UI observes these through events.
        _events.postEvent(event)
    }



    /**
     * One-shot actions for the UI to perform, such as opening the dialer, legal pages, sign-in or
     * the next form step.
     */
    sealed class Event {
        data class OpenPhoneDialer(val phoneNumber: String) : Event()
        data object LaunchApplicationTerms: Event()
        data object LaunchPrivacyPolicy: Event()
        data object LaunchSignInFlow: Event()

        data object NavigateToNameForm: Event()
        data object NavigateToEmailPhoneForm: Event()
        data object NavigateToConfirmationScreen: Event()
    }

    /**
     * Gets the hint text to show inside of the message box.
     */
    protected fun getHintText(propertyTitle: String): String =
        String.format(config.defaultContactMessage, propertyTitle)

    /**
     * Hides the dialog; the two trackers record the close through different callbacks.
     */
    fun onHaveWeMetCloseClicked() {
        showHaveWeMetDialogEmail = null
        conditionalHomeCardTracker?.onHaveWeMetItemSelected("close_button")
        conditionalRdpTracker?.onHaveWeMetCloseClick()
    }

    /**
     * Hides the dialog so the user can edit the email field and submit again.
     */
    fun onChangeEmailClicked() {
        showHaveWeMetDialogEmail = null
        conditionalHomeCardTracker?.onHaveWeMetItemSelected("use_different_email")
        conditionalRdpTracker?.onUseDifferentEmailButtonClick()
    }

    abstract fun onSignInClicked()

    /**
     * A null login means sign-in did not finish, so nothing happens. A resubmit passes the guard
     * because the sign-in-required branch already cleared submissionInProgress.
     */
    fun onLoginResult(login: Login?) {
        if (login != null) {
            submitForm() // submit again with new login info
        }
    }

    companion object {
        /**
         * Number of tour dates offered, starting tomorrow.
         */
        const val AVAILABLE_DATE_COUNT = 14

        const val MAX_SELECTED_DATE_COUNT = 3
        /**
         * Rebuilt on every access from LocalDate.now(), not from dateHelper. The range starts at
         * 1, so today is excluded: on the 10th it lists the 11th through the 24th.
         */
        val dateList: List<UiDate>
            get() {
                val today = LocalDate.now()
                return (1..AVAILABLE_DATE_COUNT).map { daysForward ->
                    val date = today.plusDays(daysForward.toLong())
                    UiDate(date)
                }
            }
    }
}
