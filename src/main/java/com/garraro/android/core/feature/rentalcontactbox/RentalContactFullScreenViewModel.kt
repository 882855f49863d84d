/*
 * Runs the full-screen rental contact flow for one property. It restores its inputs from the
 * SavedStateHandle, holds the Compose-observed form and footer state, and reacts to navigation and
 * button clicks. Each navigation callback maps a fragment id to a RentalContactBoxScreen and
 * assigns currentScreen, whose setter recomputes the footer through updateNextButton;
 * updateNextButton first re-syncs field visibility. When the bouncer reports
 * ANDROID_RENTALS_INLINE_BASELINE_Q1 on, the select-date screen validates every shown contact
 * field and submits in one step. Otherwise the bottom button steps through the name and
 * email/phone screens before submitting, with analytics sent to the optional trackers at each
 * step.
 */
package com.garraro.android.core.feature.rentalcontactbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.core.R
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.core.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.PersonalInformationRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.DateHelper
import com.garraro.android.core.util.UtilWrapper
import com.garraro.android.core.util.extensions.isValidEmail
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import redfin.search.protos.ContactInfo

/**
 * Only getRentalMoveInDateUseCase, bouncer and sessionRepository are properties declared here.
 * config, utilWrapper, loginManager and rentalContactBoxUseCase are also used inside member
 * functions, so those resolve to members of RentalContactBoxViewModel, as do submitForm, postEvent
 * and the conditional trackers.
 */
class RentalContactFullScreenViewModel @Inject constructor(
    config: RentalContactBoxConfig,
    rentalContactBoxUseCase: RentalContactBoxUseCase,
    listingDetailsEventManager: ListingDetailsEventManager,
    dateHelper: DateHelper,
    utilWrapper: UtilWrapper,
    rentalContactTracker: RentalContactTracker,
    rentalContactBoxTracker: RentalContactBoxTracker,
    savedStateHandle: SavedStateHandle,
    loginManager: LoginManager,
    private val getRentalMoveInDateUseCase: GetRentalMoveInDateUseCase,
    ddTracer: DDTracer,
    private val bouncer: Bouncer,
    personalInformationRepository: PersonalInformationRepository,
    private val sessionRepository: RentalContactSessionRepository,
) :
    RentalContactBoxViewModel(
        config,
        rentalContactBoxUseCase,
        listingDetailsEventManager,
        dateHelper,
        utilWrapper,
        rentalContactTracker,
        rentalContactBoxTracker,
        ddTracer,
        loginManager,
        personalInformationRepository
    ) {

    /**
     * Each Boolean argument that is missing from the saved state defaults to false.
     */
    private val isRequestATour: Boolean =
        savedStateHandle.get<Boolean>("RentalContactBoxFragment.IS_REQUEST_A_TOUR") ?: false
    override val sourceIsRdp: Boolean =
        savedStateHandle.get<Boolean>("RentalContactBoxFragment.SOURCE_IS_RDP") ?: false
    val parentIsActivity: Boolean =
        savedStateHandle.get<Boolean>("RentalContactBoxFragment.PARENT_IS_ACTIVITY") ?: false
    private val userInfo: SuggestedRentalsUserInfo? =
        savedStateHandle["RentalContactBoxFragment.SUGGESTED_RENTALS_USER_INFO"]
    /**
     * The flow cannot start without contact info: a missing entry throws IllegalStateException
     * while the view model is being built.
     */
    override val contactInfo: ContactInfo =
        savedStateHandle.get<ContactInfo>("RentalContactInfoKey")
            ?: throw IllegalStateException("No contact info found for building")
    /**
     * Prefers the property name, then falls back to the formatted street line, then to "" when
     * that is null. contactInfo must be declared above this line, because initializers run top to
     * bottom.
     */
    override val propertyTitle: String = if (contactInfo.hasPropertyName()) {
        contactInfo.propertyName.value
    } else {
        contactInfo.formattedStreetLine.value ?: ""
    }
    /**
     * Like contactInfo, a missing property id fails construction with IllegalStateException.
     */
    override val propertyId: Long =
        savedStateHandle.get<Long>("PropertyIdKey")
            ?: throw IllegalStateException("No property id found for building")
    private val buildingNameOrFloorPlanName: String? =
        savedStateHandle.get<String>("BuildingNameOrFloorPlanName")
    /**
     * Falls back to the Default start form. onDestinationChanged compares against the Name start
     * form to decide whether the name screen shows a back arrow.
     */
    private val startForm: ListingDetailsEventManager.Event.RentalContactStartForm =
        savedStateHandle.get<ListingDetailsEventManager.Event.RentalContactStartForm>(
            "RentalContactBoxFragment.START_FORM"
        ) ?: ListingDetailsEventManager.Event.RentalContactStartForm.Default
    private val dateList: List<UiDate>? =
        savedStateHandle.get<List<UiDate>>("RentalContactBoxFragment.DATE_LIST")
    private val selectedDateList: List<UiDate>? =
        savedStateHandle.get<List<UiDate>>("RentalContactBoxFragment.SELECTED_DATE_LIST")
    private val message: String? =
        savedStateHandle.get<String>("RentalContactBoxFragment.MESSAGE")
    /**
     * A restored date wins; otherwise the use case computes a prefilled default, so this value is
     * never null at construction.
     */
    private val preferredMoveInDate: LocalDate = savedStateHandle.get<LocalDate>(
        "RentalContactBoxFragment.PREFERRED_MOVE_IN_DATE"
    ) ?: getRentalMoveInDateUseCase.calculatePrefilledMoveInDate()
    private val successfullySubmitted: Boolean =
        savedStateHandle.get<Boolean>("RentalContactBoxFragment.SUCCESSFULLY_SUBMITTED") ?: false
    /**
     * True only when the contact info reports no previous inquiry. Without the flag, this sends
     * the select-date screen to the name form first.
     */
    private val shouldCollectContactInfo: Boolean = !contactInfo.hasPreviousInquiry.value
    /**
     * Read once from the current login at construction, so signing in later does not change it.
     * Blank or missing phone numbers count as needing collection.
     */
    val shouldCollectPhoneNumber: Boolean =
        loginManager.currentLogin?.phoneNumber.isNullOrBlank()

    override val revenuePerLead: Double? =
        savedStateHandle.get<Double?>("RentalContactBoxFragment.REVENUE_PER_LEAD")
    override val isCommercialPaid: Boolean =
        savedStateHandle.get<Boolean>("RentalContactBoxFragment.IS_COMMERCIAL_PAID") ?: false
    /**
     * Defaults to RDP_MESSAGE_BOX when no source was passed.
     */
    override val inquirySource: String =
        savedStateHandle.get<String>("RentalContactBoxFragment.INQUIRY_SOURCE") ?: "RDP_MESSAGE_BOX"
    val feedOriginalSource: String =
        savedStateHandle.get<String>("RentalContactBoxFragment.FEED_ORIGINAL_SOURCE") ?: ""
    val campaignId: String = savedStateHandle.get<String>("RentalContactBoxFragment.CAMPAIGN_ID") ?: ""

    /**
     * Compose-observed footer state with private setters. updateNextButton recomputes the enabled
     * flag and the text; showFooterButton is only turned off on the confirmation screen and back
     * on in onSendAnotherMessage.
     */
    var footerButtonEnabled by mutableStateOf(false)
        private set
    var showFooterButton by mutableStateOf(true)
        private set
    var footerText by mutableStateOf("")
        private set
    var showBackArrow by mutableStateOf(false)
        private set

    /**
     * Set only by a successful submission while the flag is on, and cleared again by
     * onSendAnotherMessage.
     */
    var submissionDate by mutableStateOf<String?>(null)
        private set

    /**
     * Every assignment reruns updateNextButton, so the footer follows the screen. The initializer
     * does not run the setter, so footerButtonEnabled and footerText keep their defaults until the
     * first assignment or another updateNextButton call.
     */
    private var currentScreen: RentalContactBoxScreen = RentalContactBoxScreen.SELECT_DATE_FORM
        set(value) {
            field = value
            updateNextButton()
        }
    /**
     * Built from the restored arguments, which is why every value it reads is declared above it.
     * Tour date lists default to empty, the message defaults to "", the minimum move-in date is
     * tomorrow by dateHelper's clock, and an empty property phone becomes null.
     */
    private val rentalContactStateDelegate = mutableStateOf(
        RentalContactState(
            isRequestATour = isRequestATour,
            buildingName = propertyTitle,
            floorPlanName = buildingNameOrFloorPlanName
                ?: propertyTitle,
            selectedDateList = selectedDateList ?: emptyList(),
            dateList = dateList ?: emptyList(),
            message = message ?: "",
            hintText = getHintText(propertyTitle),
            suggestionList = getSuggestionList(),
            preferredMoveInDate = preferredMoveInDate,
            minimumMoveInDate = dateHelper.getCurrentLocalDate().plusDays(1),
            propertyPhone = contactInfo.mobileAppPhone.value.ifEmpty { null },
            openTodayHours = openHoursFormatted,
            originalButtonTextId = R.string.contact_box_request_a_tour,
            campaignId = campaignId,
        )
    )

    /**
     * Delegating to a MutableState means each copy assigned here replaces the whole object and
     * notifies Compose. Updates therefore always use copy rather than mutating fields.
     */
    override var rentalContactState: RentalContactState by rentalContactStateDelegate

    /**
     * Starts with only the building name and the login status. Email and phone edits live here and
     * are mirrored into rentalContactState by updateFieldVisibilityForFullScreen.
     */
    private val emailPhoneFormStateDelegate = mutableStateOf(
        RentalContactEmailPhoneFormState(
            buildingName = propertyTitle,
            isLoggedIn = rentalContactBoxUseCase.isLoggedIn()
        )
    )

    override var emailPhoneFormState: RentalContactEmailPhoneFormState by emailPhoneFormStateDelegate

    init {
        // Replaces the restored DATE_LIST value with the list held on RentalContactBoxViewModel's
        // companion.
        rentalContactState = rentalContactState.copy(dateList = RentalContactBoxViewModel.dateList)
        // Restores the submitted flag so a recreated screen still knows a submission succeeded.
        submissionSuccess = successfullySubmitted
        conditionalRdpTracker?.pageViewed()
        // Applies the flag-driven field layout before the first screen renders.
        updateFieldVisibilityForFullScreen()
    }

    private fun getRentalId(): String = contactInfo.rentalId.value

    /**
     * Prefers the info passed in the arguments; otherwise it is built from the current form states
     * at call time.
     */
    fun getSuggestedRentalsUserInfo(): SuggestedRentalsUserInfo {
        return userInfo ?: SuggestedRentalsUserInfo.create(rentalContactState, emailPhoneFormState)
    }

    /**
     * Returns without changes when the flag is off. Otherwise it copies email, phone and their
     * error ids from emailPhoneFormState into rentalContactState, so emailPhoneFormState's values
     * win on every call. Name, email and disclaimer fields show only for a logged-out user. The
     * phone field also shows for a logged-in user without a phone number: logged in with a blank
     * phone gives showPhoneField true and the other three false.
     */
    private fun updateFieldVisibilityForFullScreen() {
        if (!bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) return

        // Read live on each call, unlike shouldCollectPhoneNumber, which was fixed at
        // construction.
        val isLoggedIn = loginManager.isLoggedIn()
        
        emailPhoneFormState = emailPhoneFormState.copy(
            disclaimerTextId = R.string.rental_contact_bouncer_disclaimer
        )
        
        rentalContactState = rentalContactState.copy(
            email = emailPhoneFormState.email,
            emailErrorTextId = emailPhoneFormState.emailErrorTextId,
            phone = emailPhoneFormState.phone,
            phoneErrorTextId = emailPhoneFormState.phoneErrorTextId,
            originalButtonTextId = R.string.submit,
            showFirstNameField = !isLoggedIn,
            showLastNameField = !isLoggedIn,
            showEmailField = !isLoggedIn,
            showPhoneField = !isLoggedIn || shouldCollectPhoneNumber,
            showDisclaimer = !isLoggedIn,
            disclaimerTextId = R.string.rental_contact_bouncer_disclaimer,
            isBouncerOn = true
        )
    }

    fun onBackButtonClicked() {
        conditionalRdpTracker?.backButtonClicked(
            screen = currentScreen
        )
    }

    /**
     * Only the name and confirmation screens report to the home-card tracker. The RDP tracker then
     * gets the close for every screen, followed by the send-message close carrying the revenue
     * data.
     */
    fun onCloseButtonClicked() {
        when (currentScreen) {
            RentalContactBoxScreen.NAME_FORM -> conditionalHomeCardTracker?.onContactInfoItemSelected(
                target = "close_button"
            )

            RentalContactBoxScreen.CONFIRMATION -> conditionalHomeCardTracker?.onConfirmationItemSelected(
                target = "close_button"
            )

            else -> {}
        }
        conditionalRdpTracker?.closeButtonClicked(
            screen = currentScreen
        )
        conditionalRdpTracker?.onSendMessageCloseClicked(
            revenuePerLead = revenuePerLead, isCommercialPaid = isCommercialPaid
        )
    }

    /**
     * Fragment ids that are not one of the four form destinations are ignored, leaving the screen,
     * the back arrow and the footer unchanged.
     */
    fun onDestinationChanged(destinationId: Int) {
        val destination = when (destinationId) {
            R.id.rentalContactBuildingFormFragment -> RentalContactBoxScreen.SELECT_DATE_FORM
            R.id.rentalContactNameFormFragment -> RentalContactBoxScreen.NAME_FORM
            R.id.rentalContactEmailPhoneFormFragment -> RentalContactBoxScreen.EMAIL_PHONE_FORM
            R.id.rentalContactConfirmationFragment -> RentalContactBoxScreen.CONFIRMATION
            else -> null
        }

        // The back arrow shows on the email/phone screen, and on the name screen unless the flow
        // started there. For example, starting at Default and navigating to NAME_FORM gives true;
        // starting at Name gives false; SELECT_DATE_FORM and CONFIRMATION always give false.
        destination?.let { navigateTo ->
            showBackArrow = (startForm != ListingDetailsEventManager.Event.RentalContactStartForm.Name
                    && navigateTo == RentalContactBoxScreen.NAME_FORM)
                    || navigateTo == RentalContactBoxScreen.EMAIL_PHONE_FORM

            // Assigning the screen before reporting matters: the setter refreshes the footer, and
            // reportImpressions reads currentScreen, which by then equals the destination.
            currentScreen = navigateTo
            reportImpressions(navigateTo)
        }
    }

    /**
     * Home-card impressions fire only for the name and confirmation screens; the confirmation one
     * also carries revenue data. Every destination gets an RDP section view.
     */
    private fun reportImpressions(destination: RentalContactBoxScreen) {
        when (currentScreen) {
            RentalContactBoxScreen.NAME_FORM -> {
                conditionalHomeCardTracker?.onScreenViewed(
                    section = "contact_info",
                    rentalId = getRentalId(),
                    propertyId = propertyId,
                )
            }

            RentalContactBoxScreen.CONFIRMATION -> {
                conditionalHomeCardTracker?.onScreenViewed(
                    section = "confirmation",
                    rentalId = getRentalId(),
                    propertyId = propertyId,
                    revenuePerLead = revenuePerLead,
                    isCommercialPaid = isCommercialPaid,
                )
            }

            else -> Unit
        }

        conditionalRdpTracker?.let { rdpTracker ->
            rdpTracker.onSectionViewed(
                screen = destination,
                rentalId = getRentalId(),
                propertyId = propertyId,
            )
            when (destination) {
                RentalContactBoxScreen.SELECT_DATE_FORM -> {
                    // Sends one suggestion-viewed event per suggestion, by index, each time the
                    // select-date screen is reached. Three suggestions produce calls with indexes
                    // 0, 1 and 2.
                    rentalContactState.suggestionList.forEachIndexed { index, _ ->
                        rdpTracker.onMessageSuggestionsViewed(
                            section = "rentals_contact_box_form",
                            optionIndex = index,
                            rentalId = getRentalId(),
                            propertyId = propertyId,
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    override fun onSignInClicked() {
        // Clears the pending dialog email before posting the sign-in launch, so the dialog does
        // not reappear alongside the sign-in flow.
        showHaveWeMetDialogEmail = null
        postEvent(Event.LaunchSignInFlow)
        conditionalHomeCardTracker?.onHaveWeMetItemSelected("sign_in")
        conditionalRdpTracker?.onSignInButtonClick()
    }

    /**
     * Reports which parts of the form are filled. The phone is read from emailPhoneFormState, and
     * the other fields from rentalContactState.
     */
    override fun onSubmit() {
        rentalContactTracker?.onSubmitSelected(
            rentalId = getRentalId(),
            propertyId = propertyId,
            hasSelectedTourDate = rentalContactState.selectedDateList.isNotEmpty(),
            hasMoveInDate = rentalContactState.preferredMoveInDate != null,
            hasMessage = rentalContactState.message.isNotEmpty(),
            hasPhoneNumber = emailPhoneFormState.phone.isNotEmpty(),
        )
    }

    override fun updateNextButton() {
        // Runs first so that, with the flag on, the mirrored email and phone are current before
        // enablement is decided.
        updateFieldVisibilityForFullScreen()
        
        val isBouncerEnabled = bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)
        
        // With the flag on, the select-date button is always enabled and validation happens on
        // click instead. The email/phone screen checks only the digits of the phone: "(555)
        // 123-4567" is passed to isValidPhone as "5551234567", and an input with no digits
        // disables the button.
        footerButtonEnabled = when (currentScreen) {
            RentalContactBoxScreen.SELECT_DATE_FORM -> {
                isBouncerEnabled || rentalContactState.preferredMoveInDate != null
            }

            RentalContactBoxScreen.NAME_FORM -> bothNamesNotEmpty
            RentalContactBoxScreen.EMAIL_PHONE_FORM -> {
                val phoneDigits = emailPhoneFormState.phone.filter { c -> c.isDigit() }
                emailPhoneFormState.email.isValidEmail() &&
                    phoneDigits.isNotEmpty() && utilWrapper.isValidPhone(phoneDigits)
            }
            RentalContactBoxScreen.CONFIRMATION -> {
                // Reaching the confirmation screen hides the footer. onSendAnotherMessage sets
                // showFooterButton back to true.
                showFooterButton = false
                false
            }
        }

        // The email/phone screen always shows submit text. Other screens show it when logged in,
        // or on the select-date screen with the flag on; the remaining cases show config.next,
        // because another form step follows.
        footerText = when (currentScreen) {
            RentalContactBoxScreen.EMAIL_PHONE_FORM -> getSubmitText()
            else -> when {
                rentalContactBoxUseCase.isLoggedIn() -> getSubmitText()
                isBouncerEnabled && currentScreen == RentalContactBoxScreen.SELECT_DATE_FORM -> {
                    getSubmitText()
                }

                else -> config.next
            }
        }
    }

    /**
     * A tour request takes priority over the flag's text; the plain send-message text is the last
     * fallback.
     */
    private fun getSubmitText(): String {
        val isBouncerEnabled = bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)
        
        return when {
            rentalContactState.isRequestATour -> config.requestATourSubmitText
            isBouncerEnabled -> config.bouncerSubmitText
            else -> config.sendMessageSubmitText
        }
    }

    override fun onTourDateClickTracker() {
        conditionalHomeCardTracker?.onRequestATourItemSelected(
            target = "date_picker",
            rentalId = getRentalId(),
            propertyId = propertyId,
        )
        conditionalRdpTracker?.onDateScrollerClicked(getRentalId(), propertyId)
    }

    override fun onTourDateScroll(isDecreasing: Boolean) {
        // no-op
    }

    /**
     * Tracks the move-in date picker opening on both trackers; the picker itself is opened
     * elsewhere.
     */
    override fun onOpenDatePickerClick() {
        conditionalHomeCardTracker?.onRequestATourItemSelected(
            target = "move_in_date",
            rentalId = getRentalId(),
            propertyId = propertyId,
        )
        conditionalRdpTracker?.onMoveInDateClicked(getRentalId(), propertyId)
    }

    override fun onPropertyPhoneClick() {
        // The base handling of the phone click runs first; the RDP event adds the lead revenue and
        // feed source.
        super.onPropertyPhoneClick()
        conditionalRdpTracker?.onPhoneNumberClicked(
            rentalId = getRentalId(),
            propertyId = propertyId,
            revenuePerLead = revenuePerLead,
            isCommercialPaid = isCommercialPaid,
            feedOriginalSource = feedOriginalSource,
        )
    }

    override fun onBottomButtonClick() {
        when (currentScreen) {
            RentalContactBoxScreen.SELECT_DATE_FORM -> handleBottomButtonClickOnSelectDateForm()
            // The name form moves on to the email and phone form, which its fragment navigates to.
            @Suppress("DEPRECATION")
            RentalContactBoxScreen.NAME_FORM -> postEvent(Event.NavigateToEmailPhoneForm)
            // Submission is started before the click is tracked, and nothing here waits for its
            // outcome.
            RentalContactBoxScreen.EMAIL_PHONE_FORM -> {
                submitForm()
                conditionalRdpTracker?.onSubmitClicked(
                    screen = currentScreen,
                    rentalId = getRentalId(),
                    propertyId = propertyId,
                    hasSelectedTourDate = rentalContactState.selectedDateList.isNotEmpty(),
                    hasMoveInDate = rentalContactState.preferredMoveInDate != null,
                    hasMessage = rentalContactState.message.isNotEmpty(),
                    hasPhoneNumber = emailPhoneFormState.phone.isNotEmpty(),
                    isCommercialPaid = isCommercialPaid,
                    revenuePerLead = revenuePerLead,
                    feedOriginalSource = feedOriginalSource,
                )
            }

            RentalContactBoxScreen.CONFIRMATION -> Unit
        }
    }

    /**
     * With the flag on, this screen holds every field, so it validates and submits in place.
     * Failed validation only updates the error state shown to the user.
     */
    private fun handleBottomButtonClickOnSelectDateForm() {
        val isBouncerEnabled = bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)
        
        if (isBouncerEnabled) {
            if (validateStandaloneFormFields()) {
                submitForm()
                conditionalRdpTracker?.onSubmitClicked(
                    screen = currentScreen,
                    rentalId = getRentalId(),
                    propertyId = propertyId,
                    hasSelectedTourDate = rentalContactState.selectedDateList.isNotEmpty(),
                    hasMoveInDate = rentalContactState.preferredMoveInDate != null,
                    hasMessage = rentalContactState.message.isNotEmpty(),
                    hasPhoneNumber = emailPhoneFormState.phone.isNotEmpty(),
                    isCommercialPaid = isCommercialPaid,
                    revenuePerLead = revenuePerLead,
                    feedOriginalSource = feedOriginalSource,
                )
            }
            return
        }
        
        // Without the flag the order is fixed: collect contact info first, then a missing phone
        // number, and submit directly only when neither is needed. Each step that navigates
        // reports onNextClicked, not onSubmitClicked.
        if (shouldCollectContactInfo) {
            @Suppress("DEPRECATION")
            postEvent(Event.NavigateToNameForm)
            // When reached through onBottomButtonClick the screen is already SELECT_DATE_FORM, so
            // the home-card next-button event is sent.
            if (currentScreen == RentalContactBoxScreen.SELECT_DATE_FORM) {
                conditionalHomeCardTracker?.onRequestATourItemSelected(
                    target = "next_button",
                    rentalId = getRentalId(),
                    propertyId = propertyId,
                )
            }
            conditionalRdpTracker?.onNextClicked(
                screen = currentScreen,
                rentalId = getRentalId(),
                propertyId = propertyId,
            )
        } else if (shouldCollectPhoneNumber) {
            @Suppress("DEPRECATION")
            postEvent(Event.NavigateToEmailPhoneForm)
            if (currentScreen == RentalContactBoxScreen.SELECT_DATE_FORM) {
                conditionalHomeCardTracker?.onRequestATourItemSelected(
                    target = "next_button",
                    rentalId = getRentalId(),
                    propertyId = propertyId,
                )
            }
            conditionalRdpTracker?.onNextClicked(
                screen = currentScreen,
                rentalId = getRentalId(),
                propertyId = propertyId,
            )
        } else {
            submitForm()
            conditionalRdpTracker?.onSubmitClicked(
                screen = currentScreen,
                rentalId = getRentalId(),
                propertyId = propertyId,
                hasSelectedTourDate = rentalContactState.selectedDateList.isNotEmpty(),
                hasMoveInDate = rentalContactState.preferredMoveInDate != null,
                hasMessage = rentalContactState.message.isNotEmpty(),
                hasPhoneNumber = emailPhoneFormState.phone.isNotEmpty(),
                isCommercialPaid = isCommercialPaid,
                revenuePerLead = revenuePerLead,
                feedOriginalSource = feedOriginalSource,
            )
        }
    }

    /**
     * Marks that a submit was attempted, then checks only the fields the layout shows. All four
     * error ids are written on every run, so a field that now passes has its old error cleared.
     * Example: a logged-in user without a phone who enters "123" is checked only on the phone, and
     * gets the valid-phone error if isValidPhone rejects "123".
     */
    private fun validateStandaloneFormFields(): Boolean {
        hasAttemptedSubmit = true
        
        var isValid = true
        var firstNameError: Int? = null
        var lastNameError: Int? = null
        var emailError: Int? = null
        var phoneError: Int? = null
        
        if (rentalContactState.showFirstNameField && rentalContactState.firstName.isBlank()) {
            firstNameError = R.string.rental_contact_error_required_field
            isValid = false
        }
        
        if (rentalContactState.showLastNameField && rentalContactState.lastName.isBlank()) {
            lastNameError = R.string.rental_contact_error_required_field
            isValid = false
        }
        
        // A blank email gets the required-field error; a non-blank but malformed one gets the
        // valid-email error.
        if (rentalContactState.showEmailField) {
            when {
                rentalContactState.email.isBlank() -> {
                    emailError = R.string.rental_contact_error_required_field
                    isValid = false
                }
                !rentalContactState.email.isValidEmail() -> {
                    emailError = R.string.rental_contact_error_valid_email
                    isValid = false
                }
            }
        }
        
        if (rentalContactState.showPhoneField) {
            // The phone is reduced to digits first, so input made only of punctuation counts as
            // empty and gets the required-field error.
            val digitsOnly = rentalContactState.phone.filter { c -> c.isDigit() }
            when {
                digitsOnly.isEmpty() -> {
                    phoneError = R.string.rental_contact_error_required_field
                    isValid = false
                }
                !utilWrapper.isValidPhone(digitsOnly) -> {
                    phoneError = R.string.rental_contact_error_valid_phone
                    isValid = false
                }
            }
        }
        
        // A missing move-in date fails validation without a field error id; it shows through
        // moveInDateRequiredHintDisplayed instead.
        if (rentalContactState.preferredMoveInDate == null) {
            isValid = false
        }
        
        rentalContactState = rentalContactState.copy(
            moveInDateRequiredHintDisplayed = rentalContactState.preferredMoveInDate == null,
            firstNameErrorTextId = firstNameError,
            lastNameErrorTextId = lastNameError,
            emailErrorTextId = emailError,
            phoneErrorTextId = phoneError
        )
        
        return isValid
    }

    /**
     * The tapped link text must exactly equal the configured privacy-policy or terms string; any
     * other text posts nothing.
     */
    override fun onDisclaimerClick(linkText: String) {
        when (linkText) {
            config.privacyPolicy -> Event.LaunchPrivacyPolicy
            config.termsOfUse -> Event.LaunchApplicationTerms
            else -> null
        }?.let { event ->
            postEvent(event)
        }
    }

    override fun onMessageChange(message: String, optionSelected: Int?) {
        // The base class applies the message first; a suggestion click is tracked only when a
        // suggestion position was passed, not for typed edits.
        super.onMessageChange(message, optionSelected)
        conditionalRdpTracker?.let { rdpTracker ->
            optionSelected?.let { position ->
                rdpTracker.onMessageSuggestionClicked(
                    section = "rentals_contact_box_form",
                    optionIndex = position,
                    rentalId = getRentalId(),
                    propertyId = propertyId,
                )
            }
        }
    }

    override fun onMessageFocus(isFocused: Boolean) {
        // Only gaining focus is tracked; losing focus does nothing.
        if (isFocused) {
            conditionalHomeCardTracker?.onRequestATourItemSelected(
                target = "message_box",
                rentalId = getRentalId(),
                propertyId = propertyId,
            )
            conditionalRdpTracker?.onMessageBoxClicked(getRentalId(), propertyId)
        }
    }


    override fun openDialerScreen(phoneNumber: String) {
        postEvent(Event.OpenPhoneDialer(phoneNumber))
    }

    /**
     * With the flag on, a successful submission records today's date in MM/dd/yyyy form and marks
     * the rental as contacted under it. The navigation event is posted in every case, including
     * failures.
     */
    override fun navigateToConfirmationScreen(successfullySubmitted: Boolean) {
        if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
            if (successfullySubmitted) {
                submissionDate = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                sessionRepository.markAsContacted(getRentalId(), submissionDate!!)
            }
        }
        @Suppress("DEPRECATION")
        postEvent(Event.NavigateToConfirmationScreen)
    }

    /**
     * Undoes the submitted state, un-marks the rental in the session repository and clears all
     * field errors. Names, email and phone are kept, while the move-in date returns to the
     * prefilled default.
     */
    fun onSendAnotherMessage() {
        submissionSuccess = false
        submissionDate = null
        showFooterButton = true
        sessionRepository.clearContacted(getRentalId())
        hasAttemptedSubmit = false
        // With the flag on, the message restarts from the configured template with the property
        // title formatted in; otherwise it restarts empty.
        val defaultMessage = if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
            kotlin.String.format(config.bouncerDefaultContactMessage, propertyTitle)
        } else {
            ""
        }
        rentalContactState = rentalContactState.copy(
            firstNameErrorTextId = null,
            lastNameErrorTextId = null,
            emailErrorTextId = null,
            phoneErrorTextId = null,
            message = defaultMessage,
            preferredMoveInDate = getRentalMoveInDateUseCase.calculatePrefilledMoveInDate(),
            moveInDateRequiredHintDisplayed = false,
        )
    }

    /**
     * With the flag on, an empty first name is required. Any non-empty value, or any value while
     * the flag is off, falls through to the base rule; getLastNameErrorTextId below does the same
     * for the last name.
     */
    override fun getFirstNameErrorTextId(firstName: String): Int? {
        val isBouncerEnabled = bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)
        return when {
            isBouncerEnabled && firstName.isEmpty() -> R.string.rental_contact_error_required_field
            else -> super.getFirstNameErrorTextId(firstName)
        }
    }

    override fun getLastNameErrorTextId(lastName: String): Int? {
        val isBouncerEnabled = bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)
        return when {
            isBouncerEnabled && lastName.isEmpty() -> R.string.rental_contact_error_required_field
            else -> super.getLastNameErrorTextId(lastName)
        }
    }

    /**
     * With the flag on, email errors use the same two-stage check as validateStandaloneFormFields;
     * with the flag off, the base rule applies.
     */
    override fun getEmailErrorTextId(email: String): Int? {
        return if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
            when {
                email.isBlank() -> R.string.rental_contact_error_required_field
                !email.isValidEmail() -> R.string.rental_contact_error_valid_email
                else -> null
            }
        } else {
            super.getEmailErrorTextId(email)
        }
    }

    /**
     * With the flag on, an empty input gets no error, so an untouched field stays clean.
     * forceError, or digits that isValidPhone rejects, gives the valid-phone error. Input with no
     * digits, such as "()-", gives the required-field error.
     */
    override fun getPhoneErrorTextId(phone: String, forceError: Boolean): Int? {
        return if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
            val digitsOnly = phone.filter { c -> c.isDigit() }
            when {
                forceError || (digitsOnly.isNotEmpty() && !utilWrapper.isValidPhone(digitsOnly)) ->
                    R.string.rental_contact_error_valid_phone
                digitsOnly.isEmpty() && phone.isNotEmpty() ->
                    R.string.rental_contact_error_required_field
                else -> null
            }
        } else {
            super.getPhoneErrorTextId(phone, forceError)
        }
    }
}
