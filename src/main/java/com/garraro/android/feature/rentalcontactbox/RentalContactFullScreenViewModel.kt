/*
 * Drives a full-screen rental contact flow of four screens (date selection, name, email and phone,
 * confirmation). It restores the form inputs and the building's contact info from a
 * SavedStateHandle, holds Compose-observable footer and form state, and turns clicks into
 * navigation events, form submission and analytics calls. The host reports each navigation through
 * onDestinationChanged, which sets currentScreen. The setter of currentScreen reruns
 * updateNextButton, so the footer's enablement and label follow the visible screen. Every tracker
 * call goes through a nullable tracker and is skipped when that tracker is absent.
 */
package com.garraro.android.feature.rentalcontactbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle

import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.util.DateHelper
import com.garraro.android.util.UtilWrapper
import com.garraro.android.util.extensions.isValidEmail

import java.time.LocalDate

import javax.inject.Inject

import redfin.search.protos.ContactInfo

class RentalContactFullScreenViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    config: RentalContactBoxConfig,
    rentalContactBoxUseCase: RentalContactBoxUseCase,
    listingDetailsEventManager: ListingDetailsEventManager,
    dateHelper: DateHelper,
    utilWrapper: UtilWrapper,
    rentalContactTracker: RentalContactTracker,
    rentalContactBoxTracker: RentalContactBoxTracker,
    savedStateHandle: SavedStateHandle,
    bouncer: Bouncer,
) : RentalContactBoxViewModel(
    statsDUseCase,
    config,
    rentalContactBoxUseCase,
    listingDetailsEventManager,
    dateHelper,
    utilWrapper,
    rentalContactTracker,
    rentalContactBoxTracker,
) {
    private val isRequestATour: Boolean =
        savedStateHandle["RentalContactBoxFragment.IS_REQUEST_A_TOUR"] ?: false
    override val sourceIsRdp: Boolean =
        savedStateHandle["RentalContactBoxFragment.SOURCE_IS_RDP"] ?: false
    val parentIsActivity: Boolean =
        savedStateHandle["RentalContactBoxFragment.PARENT_IS_ACTIVITY"] ?: false
    private val userInfo: SuggestedRentalsUserInfo? =
        savedStateHandle["RentalContactBoxFragment.SUGGESTED_RENTALS_USER_INFO"]
    /**
     * Construction throws if the saved state lacks this key or the property id key below. Every
     * other key falls back to a default or to null.
     */
    override val contactInfo: ContactInfo =
        savedStateHandle["RentalContactInfoKey"] ?: error("No contact info found for building")
    /**
     * Prefers the property name. Otherwise it uses the formatted street line, and an empty string
     * if that value is null.
     */
    override val propertyTitle: String =
        if (contactInfo.hasPropertyName()) {
            contactInfo.propertyName.value
        } else {
            contactInfo.formattedStreetLine.value ?: ""
        }
    override val propertyId: Long =
        savedStateHandle["PropertyIdKey"] ?: error("No property id found for building")
    /**
     * When this is null, rentalContactState shows propertyTitle in its place.
     */
    private val buildingNameOrFloorPlanName: String? =
        savedStateHandle["BuildingNameOrFloorPlanName"]
    /**
     * Only the Name start form changes behaviour: it hides the back arrow on the name form,
     * because that form is then the first screen.
     */
    private val startForm: ListingDetailsEventManager.Event.RentalContactStartForm =
        savedStateHandle["RentalContactBoxFragment.START_FORM"]
            ?: ListingDetailsEventManager.Event.RentalContactStartForm.Default
    private val dateList: List<UiDate>? =
        savedStateHandle["RentalContactBoxFragment.DATE_LIST"]
    private val selectedDateList: List<UiDate>? =
        savedStateHandle["RentalContactBoxFragment.SELECTED_DATE_LIST"]
    private val message: String? =
        savedStateHandle["RentalContactBoxFragment.MESSAGE"]
    private val preferredMoveInDate: LocalDate? =
        savedStateHandle["RentalContactBoxFragment.PREFERRED_MOVE_IN_DATE"]
    private val successfullySubmitted: Boolean =
        savedStateHandle["RentalContactBoxFragment.SUCCESSFULLY_SUBMITTED"] ?: false

    /**
     * True when the contact info shows no earlier inquiry. In that case the bottom button on the
     * date screen leads to the name form instead of submitting at once.
     */
    private val shouldCollectContactInfo = !contactInfo.hasPreviousInquiry.value

    var footerButtonEnabled by mutableStateOf(false)
        private set

    var showFooterButton by mutableStateOf(true)
        private set

    var footerText by mutableStateOf("")
        private set

    var showBackArrow by mutableStateOf(false)
        private set

    /**
     * A property initializer does not run a custom setter, so footerButtonEnabled and footerText
     * keep their defaults until the first assignment here or the first call to updateNextButton.
     */
    private var currentScreen = RentalContactBoxScreen.SELECT_DATE_FORM
        private set(value) {
            field = value
            updateNextButton()
        }

    /**
     * Prefers the saved user info. Otherwise it is rebuilt on every read from the current name and
     * email/phone states, so it reflects the latest edits.
     */
    val suggestedRentalsUserInfo: SuggestedRentalsUserInfo
        get() = userInfo ?: SuggestedRentalsUserInfo.create(
            nameForm = rentalContactState,
            emailPhoneForm = emailPhoneFormState,
        )

    /**
     * The error ids start from empty inputs. The earliest selectable date is one day after the
     * current date. showAlternateNumber is null when the mobile app phone is empty. The date list
     * set here is replaced in init.
     */
    override var rentalContactState: RentalContactState by mutableStateOf(
        RentalContactState(
            isRequestATour = isRequestATour,
            propertyTitle = propertyTitle,
            buildingNameOrFloorPlanName = buildingNameOrFloorPlanName ?: propertyTitle,
            firstNameErrorTextId = getFirstNameErrorTextId(""),
            lastNameErrorTextId = getLastNameErrorTextId(""),
            dateList = dateList ?: emptyList(),
            selectedDateList = selectedDateList ?: emptyList(),
            message = message ?: "",
            placeholderText = getHintText(propertyTitle),
            suggestionList = suggestionList,
            preferredMoveInDate = preferredMoveInDate,
            preferredFromDate = dateHelper.currentLocalDate.plusDays(1),
            showAlternateNumber = contactInfo.mobileAppPhone.value.ifEmpty { null },
            displayedOpenHours = openHoursFormatted,
            bottomButtonStringResId = R.string.contact_box_request_a_tour,
            multicastEnabled =
                bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_BLUEPRINT_CONTACT_FLOWS),
        ),
    )
    /**
     * The phone error starts from an empty phone with the flag set to true. The have-we-met button
     * shows only for logged-in users, and the why-phone text only for logged-out users.
     */
    override var emailPhoneFormState: RentalContactEmailPhoneFormState by mutableStateOf(
        RentalContactEmailPhoneFormState(
            propertyTitle = propertyTitle,
            emailErrorTextId = getEmailErrorTextId(""),
            phoneErrorTextId = getPhoneErrorTextId("", true),
            showHaveWeMetButton = rentalContactBoxUseCase.isLoggedIn,
            showWhyPhoneNumberText = !rentalContactBoxUseCase.isLoggedIn,
            multicastEnabled =
                bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_BLUEPRINT_CONTACT_FLOWS),
        ),
    )

    private val rentalId: String
        get() = contactInfo.rentalId.value
    /**
     * Read on each access, so it follows any later change to isRequestATour in rentalContactState.
     */
    private val submitText: String
        get() = if (rentalContactState.isRequestATour) {
            config.requestATourSubmitText
        } else {
            config.sendMessageSubmitText
        }

    fun onBackButtonClicked() {
        conditionalRdpTracker?.backButtonClicked(currentScreen)
    }

    /**
     * The home card tracker records a close only on the name form and on the confirmation screen.
     * The RDP tracker gets both of its calls on every screen.
     */
    fun onCloseButtonClicked() {
        conditionalHomeCardTracker?.let { tracker ->
            when (currentScreen) {
                RentalContactBoxScreen.NAME_FORM ->
                    tracker.onContactInfoItemSelected("close_button")
                RentalContactBoxScreen.CONFIRMATION ->
                    tracker.onConfirmationItemSelected("close_button")
                else -> {}
            }
        }
        conditionalRdpTracker?.closeButtonClicked(currentScreen)
        conditionalRdpTracker?.onSendMessageCloseClicked()
    }

    /**
     * Maps navigation destination ids to screens. An unknown id leaves all state unchanged. The
     * back arrow always shows on the email/phone form. It also shows on the name form unless the
     * flow started there. For example, with startForm Name, arriving at the name form hides the
     * arrow and arriving at the email/phone form shows it.
     */
    fun onDestinationChanged(destinationId: Int) {
        val screen = when (destinationId) {
            R.id.rentalContactBuildingFormFragment -> RentalContactBoxScreen.SELECT_DATE_FORM
            R.id.rentalContactNameFormFragment -> RentalContactBoxScreen.NAME_FORM
            R.id.rentalContactEmailPhoneFormFragment -> RentalContactBoxScreen.EMAIL_PHONE_FORM
            R.id.rentalContactConfirmationFragment -> RentalContactBoxScreen.CONFIRMATION
            else -> null
        }
        if (screen != null) {
            showBackArrow = (
                startForm != ListingDetailsEventManager.Event.RentalContactStartForm.Name &&
                    screen == RentalContactBoxScreen.NAME_FORM
                ) || screen == RentalContactBoxScreen.EMAIL_PHONE_FORM
            // Set before reportImpressions, so the home card branch there, which reads
            // currentScreen, sees the new screen and not the previous one.
            currentScreen = screen
            reportImpressions(screen)
        }
    }

    private fun reportImpressions(screen: RentalContactBoxScreen) {
        conditionalHomeCardTracker?.let { tracker ->
            when (currentScreen) {
                RentalContactBoxScreen.NAME_FORM ->
                    tracker.onScreenViewed("contact_info", rentalId, propertyId)
                RentalContactBoxScreen.CONFIRMATION ->
                    tracker.onScreenViewed("confirmation", rentalId, propertyId)
                else -> {}
            }
        }
        conditionalRdpTracker?.let { tracker ->
            tracker.onSectionViewed(screen, rentalId, propertyId)
            if (screen == RentalContactBoxScreen.SELECT_DATE_FORM) {
                // Sends one suggestion-viewed event per suggestion, indexed from zero. For
                // example, three suggestions report indices 0, 1 and 2.
                rentalContactState.suggestionList.forEachIndexed { index, _ ->
                    tracker.onMessageSuggestionsViewed(
                        section = "rentals_contact_box_form",
                        index = index,
                        petId = rentalId,
                        rentalId = propertyId,
                    )
                }
            }
        }
    }

    override fun onSignInClicked() {
        // Cleared before the sign-in event is posted.
        showHaveWeMetDialogEmail = null
        postEvent(Event.LaunchSignInFlow)
        conditionalHomeCardTracker?.onHaveWeMetItemSelected("sign_in")
        conditionalRdpTracker?.onSignInButtonClick()
    }

    /**
     * Only reports, as booleans, which optional inputs are filled. It posts no event and changes
     * no state.
     */
    override fun onSubmit() {
        rentalContactTracker?.onSubmitSelected(
            rentalId = rentalId,
            buildingId = propertyId,
            hasTourTimes = rentalContactState.selectedDateList.isNotEmpty(),
            hasMoveInDate = rentalContactState.preferredMoveInDate != null,
            hasMessage = rentalContactState.message.isNotEmpty(),
            hasPhoneNumber = emailPhoneFormState.phone.isNotEmpty(),
        )
    }

    /**
     * On the email/phone form the button needs a valid email and either no phone or a valid phone.
     * Non-digits are stripped before the check, so "(555) 123-4567" is checked as "5551234567".
     * Date selection is always enabled.
     */
    override fun updateNextButton() {
        footerButtonEnabled = when (currentScreen) {
            RentalContactBoxScreen.NAME_FORM -> {
                bothNamesNotEmpty
            }
            RentalContactBoxScreen.EMAIL_PHONE_FORM -> {
                with(emailPhoneFormState) {
                    email.isValidEmail() &&
                        (
                            phone.isEmpty() || (
                                utilWrapper.isValidPhone(
                                    phone.filter { it.isDigit() }
                                )
                                )
                            )
                }
            }
            RentalContactBoxScreen.SELECT_DATE_FORM -> true
            // Reaching confirmation hides the footer. Nothing in this class sets showFooterButton
            // back to true.
            RentalContactBoxScreen.CONFIRMATION -> { showFooterButton = false; false }
        }
        // The email/phone form always shows the submit label. Other screens show it only for
        // logged-in users and show config.next otherwise.
        footerText = when (currentScreen) {
            RentalContactBoxScreen.EMAIL_PHONE_FORM -> submitText
            else -> if (rentalContactBoxUseCase.isLoggedIn) submitText else config.next
        }
    }

    override fun onTourDateScroll(isDecreasing: Boolean) {}

    /**
     * Records the date scroller click with both trackers. onOpenDatePickerClick below does the
     * same for the move-in date control.
     */
    override fun onTourDateClickTracker() {
        conditionalHomeCardTracker?.onRequestATourItemSelected(
            "date_picker",
            rentalId,
            propertyId,
        )
        conditionalRdpTracker?.onDateScrollerClicked(rentalId, propertyId)
    }

    override fun onOpenDatePickerClick() {
        conditionalHomeCardTracker?.onRequestATourItemSelected(
            "move_in_date",
            rentalId,
            propertyId,
        )
        conditionalRdpTracker?.onMoveInDateClicked(rentalId, propertyId)
    }

    override fun onPropertyPhoneClick() {
        // The inherited behaviour runs first, then the click is tracked.
        super.onPropertyPhoneClick()
        conditionalRdpTracker?.onPhoneNumberClicked(
            petId = contactInfo.rentalId.value,
            rentalId = propertyId,
        )
    }

    /**
     * Only the date screen and the email/phone form act on the bottom button. On other screens the
     * click does nothing.
     */
    override fun onBottomButtonClick() {
        when (currentScreen) {
            RentalContactBoxScreen.SELECT_DATE_FORM -> handleBottomButtonClickOnSelectDateForm()
            RentalContactBoxScreen.EMAIL_PHONE_FORM -> submitForm()
            else -> {}
        }
    }

    /**
     * Needs contact info: navigates to the name form and tracks a next click. Otherwise: submits
     * straight away and tracks a submit that flags which inputs are filled.
     */
    private fun handleBottomButtonClickOnSelectDateForm() {
        if (shouldCollectContactInfo) {
            postEvent(Event.NavigateToNameForm)
            if (conditionalHomeCardTracker != null &&
                currentScreen == RentalContactBoxScreen.SELECT_DATE_FORM
            ) {
                conditionalHomeCardTracker?.onRequestATourItemSelected(
                    "next_button",
                    rentalId,
                    propertyId,
                )
            }
            conditionalRdpTracker?.onNextClicked(currentScreen, rentalId, propertyId)
        } else {
            submitForm()
            // Runs after submitForm, so it reads currentScreen and form state as they are after
            // submitForm returns.
            conditionalRdpTracker?.onSubmitClicked(
                currentScreen = currentScreen,
                petId = contactInfo.rentalId.value,
                rentalId = propertyId,
                hasTourTimes = rentalContactState.selectedDateList.isNotEmpty(),
                hasMoveInDate = rentalContactState.preferredMoveInDate != null,
                hasMessage = rentalContactState.message.isNotEmpty(),
                hasPhoneNumber = emailPhoneFormState.phone.isNotEmpty(),
            )
        }
    }

    /**
     * Matches the tapped link text against the configured labels. Unmatched text posts no event.
     */
    override fun onDisclaimerClick(linkText: String) {
        when (linkText) {
            config.privacyPolicy -> Event.LaunchPrivacyPolicy
            config.termsOfUse -> Event.LaunchApplicationTerms
            else -> null
        }?.let { event -> postEvent(event) }
    }

    /**
     * The inherited handler runs first. A suggestion click is tracked only when a suggestion index
     * is passed.
     */
    override fun onMessageChange(message: String, optionSelected: Int?) {
        super.onMessageChange(message, optionSelected)
        optionSelected?.let {
            conditionalRdpTracker?.onMessageSuggestionClicked(
                section = "rentals_contact_box_form",
                index = optionSelected,
                petId = contactInfo.rentalId.value,
                rentalId = propertyId,
            )
        }
    }

    /**
     * Only gaining focus is tracked. Losing focus does nothing.
     */
    override fun onMessageFocus(isFocused: Boolean) {
        if (isFocused) {
            conditionalHomeCardTracker?.onRequestATourItemSelected(
                "message_box",
                rentalId,
                propertyId,
            )
            conditionalRdpTracker?.onMessageBoxClicked(rentalId, propertyId)
        }
    }

    override fun openDialerScreen(phoneNumber: String) =
        postEvent(Event.OpenPhoneDialer(phoneNumber))

    override fun navigateToConfirmationScreen(successfullySubmitted: Boolean) =
        postEvent(Event.NavigateToConfirmationScreen)

    /**
     * This block comes after all the property initializers above, so rentalContactState exists
     * before it is copied. It restores the saved submission result and records one page view for
     * each view model instance.
     */
    init {
        // Swap in the shared date list for the one restored from the saved state
        rentalContactState = rentalContactState.copy(dateList = RentalContactBoxViewModel.dateList)
        setSubmissionSuccess(successfullySubmitted)
        conditionalRdpTracker?.pageViewed()
    }
}
