/*
 * Abstract view model behind a rental contact form: it loads previously used contact details,
 * validates name, email and phone as they are edited, and sends an inquiry for one rental. The
 * base class keeps two form-state objects (`rentalContactState` and `emailPhoneFormState`), which
 * subclasses own, and each field edit copies them with a fresh error id and then calls
 * `updateNextButton`. Loading, submission result and the have-we-met email are Compose
 * `mutableStateOf` values, so reads from composables recompose on change. `submitForm` builds the
 * message, sends the inquiry, and either navigates to confirmation or opens the have-we-met
 * dialog. A successful login then resubmits the same state through `onLoginResult`. One-off UI
 * actions travel through `postEvent` to the read-only `events` stream.
 */
package com.garraro.android.feature.rentalcontactbox

import androidx.compose.runtime.mutableStateOf
import com.garraro.android.R
import com.garraro.android.domain.EmailQueryResult
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import com.garraro.android.util.DateHelper
import com.garraro.android.util.UtilWrapper
import com.garraro.android.util.extensions.isValidEmail
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import redfin.search.protos.ContactInfo

/**
 * Handles data and properties shared by the rental contact box on the RDP and on the home card.
 */
abstract class RentalContactBoxViewModel(
    statsDUseCase: StatsDUseCase,
    protected val config: RentalContactBoxConfig,
    protected val rentalContactBoxUseCase: RentalContactBoxUseCase,
    protected val listingDetailsEventManager: ListingDetailsEventManager,
    protected val dateHelper: DateHelper,
    protected val utilWrapper: UtilWrapper,
    protected val rentalContactTracker: RentalContactTracker? = null,
    val rentalContactBoxTracker: RentalContactBoxTracker,
) : BaseViewModel(statsDUseCase), RentalContactUiHandler {
    /**
     * Guards `submitForm` against overlapping requests. It is set before sending and is cleared in
     * every branch of the shown `sendInquiry` callbacks, so a second call while a request is
     * pending returns at once.
     */
    private var submissionInProgress = false

    /**
     * Decides which of the two conditional tracker getters returns a tracker, so only one
     * analytics path fires per action.
     */
    abstract val sourceIsRdp: Boolean

    abstract var rentalContactState: RentalContactState
    abstract val contactInfo: ContactInfo
    abstract val propertyTitle: String
    abstract val propertyId: Long

    abstract override fun onMessageFocus(isFocused: Boolean)

    /**
     * Backs `isLoading`. The private setter means only the `doOnSubscribe` and `doFinally` hooks
     * in `submitForm` change it.
     */
    private val isLoadingState = mutableStateOf(false)
    var isLoading: Boolean
        get() = isLoadingState.value
        private set(value) {
            isLoadingState.value = value
        }

    /**
     * Set true when `sendInquiry` completes and false when it errors. Those hooks run before the
     * subscriber callbacks, so navigation code already sees the result.
     */
    private val submissionSuccessState = mutableStateOf(false)
    var submissionSuccess: Boolean
        get() = submissionSuccessState.value
        protected set(value) {
            submissionSuccessState.value = value
        }

    private val successMessageState = mutableStateOf<String?>(null)
    var successMessage: String?
        get() = successMessageState.value
        private set(value) {
            successMessageState.value = value
        }

    /**
     * A non-null value is the email the have-we-met dialog shows. The SignInRequired branch sets
     * it, and the close and change-email handlers clear it.
     */
    private val showHaveWeMetDialogEmailState = mutableStateOf<String?>(null)
    var showHaveWeMetDialogEmail: String?
        get() = showHaveWeMetDialogEmailState.value
        protected set(value) {
            showHaveWeMetDialogEmailState.value = value
        }

    /**
     * Only `postEvent` writes here. The `events` field exposes a read-only view of it, which
     * `init` assigns.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event>

    abstract var emailPhoneFormState: RentalContactEmailPhoneFormState

    companion object {
        /**
         * `getDateList` offers days 1 through 14 after today, so today itself is never listed. For
         * example, if today is the 1st, the list runs from the 2nd to the 15th.
         * `MAX_SELECTED_DATE_COUNT` caps how many dates `onTourDateClick` keeps.
         */
        const val AVAILABLE_DATE_COUNT: Int = 14
        const val MAX_SELECTED_DATE_COUNT = 3

        fun getDateList(): List<UiDate> {
            val dateList = mutableListOf<UiDate>()
            // This reads the system clock through `LocalDate.now()`, not `dateHelper`, unlike
            // `getOpenHoursFormatted`.
            val currentDate = LocalDate.now()
            for (i in 1..AVAILABLE_DATE_COUNT) {
                dateList.add(UiDate(currentDate.plusDays(i.toLong())))
            }
            return dateList
        }
    }

    init {
        events = _events.asLiveEvent()
        // Previously used contact details are requested as soon as the view model is built.
        fetchInitialInfo()
    }

    private fun fetchInitialInfo() {
        // On error, the failure is only logged, and `updateNextButton` still runs so the button
        // reflects the untouched form. On success, email and phone are always overwritten: a null
        // value becomes an empty string, and `isEmailEmpty` is derived from the trimmed email.
        subscribeScoped(rentalContactBoxUseCase.getPreviousContactInformation(),
            onError = {
                Logger.exception(it)
                updateNextButton()
            },
            onSuccess = { result ->
                if (result.firstName != null || result.lastName != null) {
                    // Names are replaced only when at least one is non-null. Each is trimmed, null
                    // becomes empty, and the error id comes from the trimmed text. For example,
                    // first name "  A " with a null last name gives "A" with no error, and "" with
                    // the must-enter-last-name error.
                    val firstName = result.firstName?.trim() ?: ""
                    val firstNameErrorTextId = getFirstNameErrorTextId(firstName)
                    val lastName = result.lastName?.trim() ?: ""
                    val lastNameErrorTextId = getLastNameErrorTextId(lastName)
                    rentalContactState = rentalContactState.copy(
                        firstName = firstName,
                        firstNameErrorTextId = firstNameErrorTextId,
                        lastName = lastName,
                        lastNameErrorTextId = lastNameErrorTextId,
                    )
                }

                val email = result.primaryEmail?.trim() ?: ""
                val emailErrorTextId = getEmailErrorTextId(email)
                val phone = result.phoneNumber?.trim() ?: ""
                val phoneErrorTextId = getPhoneErrorTextId(phone)
                emailPhoneFormState = emailPhoneFormState.copy(
                    email = email,
                    emailErrorTextId = emailErrorTextId,
                    phone = phone,
                    phoneErrorTextId = phoneErrorTextId,
                    isEmailEmpty = email.isEmpty(),
                )
                updateNextButton()
            }
        )
    }

    protected fun postEvent(event: Event) {
        _events.postEvent(event)
    }

    /**
     * Returns today's leasing office open hours formatted with the config template,
     * or null when the first schedule for today has no open or close time.
     */
    protected fun getOpenHoursFormatted(): String? {
        // The weekday is formatted with "EEEE" in the default locale, for example "Tuesday", and
        // compared to each schedule's day text. The first match decides the result: if that entry
        // lacks an open or close time, the method returns null without checking later entries.
        if (contactInfo.leasingOfficeSchedulesList.isEmpty()) return null
        val dateFormat = DateTimeFormatter.ofPattern("EEEE")
        val currentDay = dateHelper.currentLocalDate.format(dateFormat)
        for (leasingOfficeSchedule in contactInfo.leasingOfficeSchedulesList) {
            if (currentDay == leasingOfficeSchedule.day.value) {
                if (leasingOfficeSchedule.hasOpen() && leasingOfficeSchedule.hasClose()) {
                    // `config.openHours` takes the open time and then the close time. For example,
                    // a template such as "%s - %s" with "9:00 AM" and "6:00 PM" yields "9:00 AM -
                    // 6:00 PM".
                    return String.format(
                        config.openHours,
                        leasingOfficeSchedule.open.value,
                        leasingOfficeSchedule.close.value
                    )
                }
                return null
            }
        }
        return null
    }

    protected fun submitForm() {
        if (submissionInProgress) return
        submissionInProgress = true
        // The message is built from a snapshot of the state at call time. Later edits do not
        // change a request already sent.
        val message = RentalContactBoxUseCase.getContactInquiryMessage(
            singleDateTemplate = config.inquiryMessageSingleDateTemplate,
            multipleDatesTemplate = config.inquiryMessageMultipleDatesTemplate,
            firstName = rentalContactState.firstName,
            lastName = rentalContactState.lastName,
            selectedDates = rentalContactState.selectedDateList,
            propertyTitle = propertyTitle,
            messageTypedByUser = rentalContactState.message,
            hintText = config.defaultContactMessage,
        )
        // With RxJava, `doOnSubscribe` turns loading on and `doFinally` turns it off after the
        // terminal callback has run. `doOnComplete` and `doOnError` record the result before
        // `onSuccess` or `onError` runs.
        subscribeScoped(
            rentalContactBoxUseCase.sendInquiry(
                rentalId = contactInfo.rentalId.value,
                hasPreviousInquiry = contactInfo.hasPreviousInquiry.value,
                firstName = rentalContactState.firstName,
                lastName = rentalContactState.lastName,
                email = emailPhoneFormState.email,
                phone = emailPhoneFormState.phone,
                preferredMoveInEndDate = rentalContactState.preferredMoveInDate,
                rentalInquiryMessage = message,
                hasSelectedDates = rentalContactState.selectedDateList.isNotEmpty(),
            )
                .doOnSubscribe { isLoading = true }
                .doFinally { isLoading = false }
                .doOnComplete { submissionSuccess = true }
                .doOnError { submissionSuccess = false },
            onError = {
                if (it is RentalContactBoxUseCase.SendInquiryException) {
                    when (it) {
                        is RentalContactBoxUseCase.SendInquiryException.AccountCreateException -> {
                            when (it.emailQueryResult) {
                                is EmailQueryResult.SignInRequired<*> -> {
                                    // The user stays on the form, and the dialog opens with the
                                    // entered email. The guard is cleared so that a later resubmit
                                    // from `onLoginResult` can proceed. Both trackers are called,
                                    // but only the one matching `sourceIsRdp` is non-null.
                                    submissionInProgress = false
                                    showHaveWeMetDialogEmail = emailPhoneFormState.email
                                    getConditionalHomeCardTracker()?.onHaveWeMetViewed(contactInfo.rentalId.value, propertyId)
                                    getConditionalRdpTracker()?.onHaveWeMetViewed(contactInfo.rentalId.value, propertyId)
                                }

                                else -> {
                                    // If we are unable to verify users email or login them in, we should just navigate to confirmation screen
                                    navigateToConfirmationScreen(false)
                                    submissionInProgress = false
                                }
                            }
                        }
                        is RentalContactBoxUseCase.SendInquiryException.InquirySubmissionFailed -> {
                            // A failed inquiry still leads to the confirmation screen, flagged as
                            // unsuccessful.
                            navigateToConfirmationScreen(false)
                            submissionInProgress = false
                        }
                    }
                } else {
                    // on general error, also navigate to confirmation screen
                    navigateToConfirmationScreen(false)
                    submissionInProgress = false
                }
            },
            onSuccess = {
                listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.FetchContactInfoAgain)
                navigateToConfirmationScreen(true)
                submissionInProgress = false
            }
        )
        // This runs once for each accepted call, regardless of the request's outcome. It is
        // skipped only when the guard returns early.
        onSubmit()
    }

    abstract fun navigateToConfirmationScreen(successfullySubmitted: Boolean)

    /**
     * it's default implementation here, with option to override this by child classes
     */
    override fun onTourDateClick(uiDate: UiDate) {
        // The state's list is copied and never edited in place, and a new list is assigned through
        // `copy` so the change is observed.
        val selectedDatesTemp = mutableListOf<UiDate>()
        selectedDatesTemp.addAll(rentalContactState.selectedDateList)

        // A click on a selected date removes it. A new date is added only while fewer than three
        // are selected, so a fourth pick is ignored and the tracker is not called.
        if (selectedDatesTemp.contains(uiDate)) {
            selectedDatesTemp.remove(uiDate)
        } else if (selectedDatesTemp.size < MAX_SELECTED_DATE_COUNT) {
            selectedDatesTemp.add(uiDate)
            onTourDateClickTracker()
        }
        rentalContactState = rentalContactState.copy(selectedDateList = selectedDatesTemp)
    }

    /**
     * It has default implementation for Launching Phone Dialer, child view model may overriding this.
     */
    override fun onPropertyPhoneClick() {
        // Nothing happens when the contact info has no mobile app phone.
        if (!contactInfo.hasMobileAppPhone()) return
        openDialerScreen(contactInfo.mobileAppPhone.value)
    }

    override fun onSelectMoveInDate(date: LocalDate) {
        rentalContactState = rentalContactState.copy(preferredMoveInDate = date)
    }

    override fun onFirstNameChange(firstName: String) {
        // The error comes from the trimmed text, but the raw text is stored. So "  " shows the
        // must-enter error while `getBothNamesNotEmpty` still sees a non-empty name.
        val errorId = getFirstNameErrorTextId(firstName.trim())
        rentalContactState = rentalContactState.copy(
            firstName = firstName,
            firstNameErrorTextId = errorId,
        )
        updateNextButton()
    }

    override fun onLastNameChange(lastName: String) {
        val errorId = getLastNameErrorTextId(lastName.trim())
        rentalContactState = rentalContactState.copy(
            lastName = lastName,
            lastNameErrorTextId = errorId,
        )
        updateNextButton()
    }

    abstract override fun onBottomButtonClick()

    override fun onEmailChange(email: String) {
        // Email is stored trimmed, unlike names and phone.
        val trimmedEmail = email.trim()
        val errorId = getEmailErrorTextId(trimmedEmail)
        emailPhoneFormState = emailPhoneFormState.copy(
            email = trimmedEmail,
            emailErrorTextId = errorId,
        )
        updateNextButton()
    }

    override fun onPhoneChange(phone: String) {
        // Validation uses the trimmed phone, but the untrimmed input is what gets stored.
        val trimmedPhone = phone.trim()
        val errorId = getPhoneErrorTextId(trimmedPhone)
        emailPhoneFormState = emailPhoneFormState.copy(
            phone = phone,
            phoneErrorTextId = errorId,
        )
        updateNextButton()
    }

    override fun onMessageChange(message: String, optionSelected: Int?) {
        // The message has no validation and does not call `updateNextButton`.
        rentalContactState = rentalContactState.copy(
            message = message
        )
    }

    abstract fun updateNextButton()

    // Click Handler for Have We Met UI Component
    fun onHaveWeMetCloseClicked() {
        // Clearing the email hides the dialog. The home-card tracker records "close_button".
        showHaveWeMetDialogEmail = null
        getConditionalHomeCardTracker()?.onHaveWeMetItemSelected("close_button")
        getConditionalRdpTracker()?.onHaveWeMetCloseClick()
    }

    // Click Handler for Have We Met UI Component
    abstract fun onSignInClicked()

    // Click Handler for Have We Met UI Component
    fun onChangeEmailClicked() {
        showHaveWeMetDialogEmail = null
        getConditionalHomeCardTracker()?.onHaveWeMetItemSelected("use_different_email")
        getConditionalRdpTracker()?.onUseDifferentEmailButtonClick()
    }

    // If Login is successful, then submit the form again
    fun onLoginResult(login: Login?) {
        // A null login leaves the form as it is. A non-null login resubmits the current state, and
        // the SignInRequired branch has already cleared the guard.
        if (login != null) {
            submitForm()
        }
    }

    protected fun getBothNamesNotEmpty(): Boolean {
        // This checks the stored values untrimmed, so whitespace-only names count as present.
        return rentalContactState.firstName.isNotEmpty() && rentalContactState.lastName.isNotEmpty()
    }

    protected fun getConditionalHomeCardTracker(): RentalContactTracker? {
        // On the home-card path the tracker is optional, so this may return null even when
        // `sourceIsRdp` is false.
        return if (!sourceIsRdp) rentalContactTracker else null
    }

    protected fun getConditionalRdpTracker(): RentalContactBoxTracker? {
        return if (sourceIsRdp) rentalContactBoxTracker else null
    }

    /**
     * These are one-off UI actions delivered through `postEvent`. In the shown base code none is
     * posted directly.
     */
    sealed class Event {
        object LaunchSignInFlow : Event()
        object LaunchPrivacyPolicy : Event()
        object LaunchApplicationTerms : Event()
        data class OpenPhoneDialer(val phoneNumber: String) : Event()
        object NavigateToConfirmationScreen : Event()
        object NavigateToNameForm : Event()
    }

    protected fun getFirstNameErrorTextId(firstName: String): Int? {
        return if (firstName.isEmpty()) R.string.rentals_tour_error_must_enter_first_name else null
    }

    protected fun getLastNameErrorTextId(lastName: String): Int? {
        return if (lastName.isEmpty()) R.string.rentals_tour_error_must_enter_last_name else null
    }

    protected fun getEmailErrorTextId(email: String): Int? {
        return if (!email.isValidEmail()) R.string.rentals_tour_error_must_enter_valid_email_address else null
    }

    /**
     * When forceError == true, return formatted error message regardless of value of phone text
     * else parse digits from the phone text and validate it.
     * return error message if phone number validation else return null
     */
    protected fun getPhoneErrorTextId(
        phone: String,
        forceError: Boolean = false
    ): Int? {
        // `forceError` marks the phone invalid whatever its content. Otherwise an empty phone
        // yields no error. Any other input is reduced to its digits before validation, so "(555)
        // 123-4567" reaches `isValidPhone` as "5551234567".
        if (forceError) {
            return R.string.rentals_tour_error_must_enter_valid_phone_number
        } else {
            if (phone.isNotEmpty()) { // won't display error on empty text
                val digits = phone.filter(Char::isDigit)
                if (!utilWrapper.isValidPhone(digits)) {
                    return R.string.rentals_tour_error_must_enter_valid_phone_number
                }
            }
        }
        return null
    }

    protected fun getHintText(propertyTitle: String): String {
        // `defaultContactMessage` is treated as a format template filled with the property title.
        // `submitForm` passes the same template unformatted as `hintText`.
        return String.format(config.defaultContactMessage, propertyTitle)
    }

    /**
     * Returns the default (empty) list of message suggestions.
     */
    protected fun getSuggestionList(): List<MessageSuggestion> {
        return listOf()
    }

    abstract override fun onDisclaimerClick(linkText: String)
    abstract fun onTourDateClickTracker()
    abstract fun onSubmit()
    abstract fun openDialerScreen(phoneNumber: String)
    abstract override fun onOpenDatePickerClick()
    abstract override fun onTourDateScroll(isDecreasing: Boolean)
}
