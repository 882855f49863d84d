/*
 * Drives the inline rental contact form on the listing details screen. On construction it requests
 * the property's contact info and tour data together, and the combined result moves the
 * Compose-observed item from Loading to Loaded or to HideRentalContact. The base
 * RentalContactBoxViewModel applies field edits, and the overrides here forward to it and then
 * copy the updated rentalContactState into the Loaded item. Navigation, such as sign-in, the
 * dialer, legal pages and the full contact box, goes out as ListingDetailsEventManager events. The
 * lateinit contactInfo and propertyTitle are only assigned after a successful fetch, so tracker
 * calls that read contactInfo.rentalId depend on that load having finished.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxConfig
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxTracker
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxUseCase
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.analytics.RentalContactInlineTracker
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.Bouncer
import com.garraro.android.util.DateHelper
import com.garraro.android.util.UtilWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import javax.inject.Inject
import redfin.search.protos.ContactInfo

class RentalContactItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    config: RentalContactBoxConfig,
    rentalContactBoxUseCase: RentalContactBoxUseCase,
    listingDetailsEventManager: ListingDetailsEventManager,
    dateHelper: DateHelper,
    utilWrapper: UtilWrapper,
    tracker: RentalContactBoxTracker,
    bouncer: Bouncer,
    override val home: IHome,
    private val rentalUseCase: RentalUseCase,
    private val inlineTracker: RentalContactInlineTracker
) : RentalContactBoxViewModel(
    statsDUseCase = statsDUseCase,
    config = config,
    rentalContactBoxUseCase = rentalContactBoxUseCase,
    listingDetailsEventManager = listingDetailsEventManager,
    dateHelper = dateHelper,
    utilWrapper = utilWrapper,
    conditionalRdpTracker = tracker
), ListingDetailsItemViewModel<RentalInlineContactState> {
    /**
     * Assigned only in onContactInfoSuccess. Any read before then, such as a tracker callback that
     * arrives early, throws UninitializedPropertyAccessException.
     */
    override lateinit var contactInfo: ContactInfo

    override lateinit var propertyTitle: String

    /**
     * Name errors are computed for empty input, so the form starts in its unfilled error state.
     * The move-in date defaults to the day after dateHelper's current date, so a current date of
     * the 10th gives the 11th.
     */
    override var rentalContactState by mutableStateOf(
        RentalContactState(
            isRequestATour = false,
            firstNameErrorId = getFirstNameErrorTextId(""),
            lastNameErrorId = getLastNameErrorTextId(""),
            dateList = emptyList(),
            suggestionList = suggestionList,
            preferredMoveInDate = dateHelper.currentLocalDate.plusDays(1),
            nextButtonTextId = R.string.rental_contact_footer_send_message,
            isInline = true,
            isMessageRequired = bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_BLUEPRINT_CONTACT_FLOWS),
        )
    )
    /**
     * A logged-in user gets the phone field hidden and treated as already populated.
     * onContactInfoSuccess recomputes both flags in case the login state changed while loading.
     */
    override var emailPhoneFormState by mutableStateOf(
        RentalContactEmailPhoneFormState(
            propertyName = "",
            emailErrorId = getEmailErrorTextId(""),
            phoneErrorId = getPhoneErrorTextId("", true),
            phoneIsPopulated = rentalContactBoxUseCase.isLoggedIn(),
            phoneVisibility = !rentalContactBoxUseCase.isLoggedIn(),
            isOptionalVariant = bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_BLUEPRINT_CONTACT_FLOWS),
        )
    )

    override val sourceIsRdp = true
    override val propertyId = home.propertyId

    /**
     * Backed by mutableStateOf, so composables that read item recompose whenever setItem replaces
     * the state. It starts hidden until fetchContactInfo switches it to Loading.
     */
    private var itemState: RentalInlineContactState by mutableStateOf(RentalInlineContactState.HideRentalContact)

    override val item: RentalInlineContactState
        get() = itemState

    private fun setItem(state: RentalInlineContactState) {
        itemState = state
    }

    /**
     * Kept so that a repeat call to fetchContactInfo disposes the request still in flight before
     * starting a new one.
     */
    private var contactInfoDisposable: Disposable? = null
    /**
     * True only when the user has no previous inquiry. In that case the bottom button opens the
     * full contact box instead of submitting inline.
     */
    private var shouldCollectContactInfo = false

    init {
        fetchContactInfo()
    }

    /**
     * requireNotNull throws IllegalArgumentException when rentalsInfo or rentalsId is null.
     * Because this runs from init, such a throw happens while the object is being constructed.
     * Tours count as supported when the tour provider lists at least one tour type, and a missing
     * provider or list counts as zero. An error from either request hides the section.
     */
    private fun fetchContactInfo() {
        contactInfoDisposable?.dispose()
        setItem(RentalInlineContactState.Loading)
        contactInfoDisposable = subscribeScoped(
            Single.zip(
                rentalUseCase.getContactInfo(
                    requireNotNull(home.rentalsInfo?.rentalsId)
                ), rentalUseCase.getAboutThisProperty(
                    requireNotNull(home.rentalsInfo?.rentalsId)
                )
            ) { contactInfo, aboutThisHomeData ->
                Pair(
                    contactInfo,
                    (aboutThisHomeData.first.rentalTourProviderInfo?.supportedTourTypesList?.size
                        ?: 0) > 0
                )
            },
            onError = {
                setItem(RentalInlineContactState.HideRentalContact)
            }
        ) { (contactInfo, toursAreSupported) ->
            onContactInfoSuccess(contactInfo, toursAreSupported)
        }
    }

    /**
     * Falls back from the property name to the formatted street line and then to "".
     * rentalContactState is updated before setItem so that the Loaded item wraps the filled-in
     * state, and impressions are reported only after the section becomes visible.
     */
    private fun onContactInfoSuccess(contactInfo: ContactInfo, toursAreSupported: Boolean) {
        this.contactInfo = contactInfo
        shouldCollectContactInfo = !contactInfo.hasPreviousInquiry.value
        propertyTitle = if (contactInfo.hasPropertyName()) {
            contactInfo.propertyName.value
        } else {
            contactInfo.formattedStreetLine.value ?: ""
        }
        val hintText = getHintText(propertyTitle)
        val propertyPhone = contactInfo.mobileAppPhone.value

        rentalContactState = rentalContactState.copy(
            isRequestATour = toursAreSupported,
            propertyName = propertyTitle,
            address = propertyTitle,
            hintText = hintText,
            propertyPhone = propertyPhone.ifEmpty { null },
            openHoursText = getOpenHoursFormatted(),
            dateList = if (toursAreSupported) RentalContactBoxViewModel.getDateList() else emptyList(),
        )
        emailPhoneFormState = emailPhoneFormState.copy(
            propertyName = propertyTitle,
            phoneIsPopulated = rentalContactBoxUseCase.isLoggedIn(),
            phoneVisibility = !rentalContactBoxUseCase.isLoggedIn(),
        )

        setItem(RentalInlineContactState.Loaded(rentalContactState))
        reportImpressions()
    }

    /**
     * Called once per successful fetch from onContactInfoSuccess, and it depends on contactInfo
     * already being set.
     */
    private fun reportImpressions() {
        inlineTracker.onSectionViewed(
            section = "inline_question_form",
            rentalId = contactInfo.rentalId.value,
            propertyId = propertyId,
        )
    }

    /**
     * Like the other field handlers below, this lets the base class update rentalContactState and
     * then mirrors the result into the Loaded item. Without the mirror step the displayed item
     * would lag behind the edit.
     */
    override fun onTourDateClick(uiDate: UiDate) {
        super.onTourDateClick(uiDate)
        updateItemWithBuildingState()
    }

    override fun onOpenDatePickerClick() {
        inlineTracker.onMoveInDateClicked()
    }

    override fun onPropertyPhoneClick() {
        super.onPropertyPhoneClick()
        inlineTracker.onPhoneNumberClicked()
    }

    /**
     * Users who have not inquired before are sent to the full contact box, which carries their
     * current dates, message and move-in date. Everyone else submits inline.
     */
    override fun onBottomButtonClick() {
        if (shouldCollectContactInfo) {
            val stateCopy = rentalContactState
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchRentalContactBox(
                    isRequestATour = stateCopy.isRequestATour,
                    contactInfo = contactInfo,
                    propertyId = propertyId,
                    startingState = ListingDetailsEventManager.Event.RentalContactStartForm.Name,
                    dateList = stateCopy.dateList,
                    selectedDateList = stateCopy.selectedDateList,
                    rentalContactMessage = stateCopy.message,
                    preferredMoveInDate = stateCopy.preferredMoveInDate
                )
            )
        } else {
            submitForm()
            inlineTracker.onSubmitClicked(
                rentalId = contactInfo.rentalId.value,
                propertyId = propertyId,
            )
        }

        // Read after the branch above, so the values reflect whatever submitForm left in
        // rentalContactState. This tracker fires in both branches.
        val wasMoveInDateSubmitted = rentalContactState.preferredMoveInDate != null
        val wasMessageSubmitted = rentalContactState.message.isNotEmpty()
        inlineTracker.onBottomButtonClicked(
            wasMoveInDateSubmitted = wasMoveInDateSubmitted,
            wasMessageSubmitted = wasMessageSubmitted,
            rentalId = contactInfo.rentalId.value,
            propertyId = propertyId,
        )
    }

    /**
     * Matches the tapped text exactly against the configured link labels. Any other text emits no
     * event.
     */
    override fun onDisclaimerClick(linkText: String) {
        (if (linkText == config.privacyPolicy) {
            ListingDetailsEventManager.Event.ViewPrivacyPolicy
        } else if (linkText == config.termsOfUse) {
            ListingDetailsEventManager.Event.ViewApplicationTerms
        } else {
            null
        })?.let { listingDetailsEventManager.emitEvent(it) }
    }

    override fun onSelectMoveInDate(date: LocalDate) {
        super.onSelectMoveInDate(date)
        updateItemWithBuildingState()
    }

    override fun onFirstNameChange(firstName: String) {
        super.onFirstNameChange(firstName)
        updateItemWithBuildingState()
    }

    override fun onLastNameChange(lastName: String) {
        super.onLastNameChange(lastName)
        updateItemWithBuildingState()
    }

    override fun onEmailChange(email: String) {
        super.onEmailChange(email)
        updateItemWithBuildingState()
    }

    override fun onPhoneChange(phone: String) {
        super.onPhoneChange(phone)
        updateItemWithBuildingState()
    }

    override fun onMessageChange(message: String, optionSelected: Int?) {
        super.onMessageChange(message, optionSelected)
        updateItemWithBuildingState()

        // Tracked only when the message came from a suggestion chip. The call is skipped if the
        // base's conditionalRdpTracker is null.
        optionSelected?.let {
            conditionalRdpTracker?.onMessageSuggestionClicked(
                section = "inline_send_message",
                suggestionIndex = it,
                rentalId = contactInfo.rentalId.value,
                propertyId = propertyId,
            )
        }
    }

    override fun onMessageFocus(isFocused: Boolean) {
        if (isFocused) {
            inlineTracker.onMessageBoxClicked()
        }
    }

    /**
     * Remembers the last scroll direction so that only changes of direction are tracked. For
     * example, scrolling right, right, then left gives two events. null means no scroll has been
     * seen yet.
     */
    private var lastDateScrolledDirectionIsDecreasing: Boolean? = null
    override fun onTourDateScroll(isDecreasing: Boolean) {
        if (isDecreasing == lastDateScrolledDirectionIsDecreasing) return
        lastDateScrolledDirectionIsDecreasing = isDecreasing

        inlineTracker.onDateScrolled(
            rentalId = contactInfo.rentalId.value,
            propertyId = propertyId,
            isRight = !isDecreasing,
        )
    }

    /**
     * Clears any pending have-we-met email before sign-in. onLoginResult is passed as the callback
     * that runs after login.
     */
    override fun onSignInClicked() {
        setShowHaveWeMetDialogEmail(null)
        conditionalRdpTracker?.onSignInButtonClick()
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchSignIn(
                postLoginEvent = this::onLoginResult,
            )
        )
    }

    override fun onTourDateClickTracker() {
        inlineTracker.onDateClicked(
            rentalId = contactInfo.rentalId.value,
            propertyId = propertyId,
        )
    }

    override fun onSubmit() {
        conditionalRdpTracker?.onSendAMessageClicked()
    }

    /**
     * Only ever enables the button, never disables it. The guard skips the state copy and the item
     * refresh once the button is already enabled.
     */
    override fun updateNextButton() {
        if (!rentalContactState.nextButtonIsEnabled) {
            rentalContactState = rentalContactState.copy(
                nextButtonIsEnabled = true,
            )
            updateItemWithBuildingState()
        }
    }

    override fun openDialerScreen(phoneNumber: String) {
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.OpenPhoneDialer(phoneNumber)
        )
    }

    /**
     * Reopens the contact box at its confirmation step, building the user info from both the
     * contact state and the email/phone form state.
     */
    override fun navigateToConfirmationScreen(successfullySubmitted: Boolean) {
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchRentalContactBox(
                isRequestATour = rentalContactState.isRequestATour,
                userInfo = SuggestedRentalsUserInfo.create(rentalContactState, emailPhoneFormState),
                contactInfo = contactInfo,
                propertyId = propertyId,
                startingState = ListingDetailsEventManager.Event.RentalContactStartForm.Confirmation,
                successfullySubmitted = successfullySubmitted,
            )
        )
        inlineTracker.onConfirmationViewed()
    }

    /**
     * Has an effect only while Loaded. Edits made during Loading or while hidden stay in
     * rentalContactState, and onContactInfoSuccess copies from that state when it builds the
     * Loaded item.
     */
    private fun updateItemWithBuildingState() {
        item.let { item ->
            if (item is RentalInlineContactState.Loaded) {
                setItem(item.copy(state = rentalContactState))
            }
        }
    }
}
