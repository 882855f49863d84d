/*
 * Drives the inline rental contact form shown on a rental listing page, extending the shared
 * rental contact box view model with inline-specific fetching, validation, submission and
 * tracking. Construction fetches the listing's contact info and tour support together, optionally
 * loads a campaign id, and adjusts field visibility. A successful fetch fills rentalContactState
 * and publishes it through item as Loaded. From then on, each user callback mutates
 * rentalContactState and re-wraps it into item, while navigation and the full-screen contact box
 * are reached only by emitting events on listingDetailsEventManager. Several branches depend on
 * the ANDROID_RENTALS_INLINE_BASELINE_Q1 flag, which switches between the inline form and the
 * full-screen box flow.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoadRDPSpan
import com.garraro.android.core.analytics.performance.availability.TracerInterface
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxConfig
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxTracker
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxUseCase
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.core.feature.rentalcontactbox.RentalContactSessionRepository
import com.garraro.android.core.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.core.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.RentalContactInlineTracker
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.PersonalInformationRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.DateHelper
import com.garraro.android.core.util.UtilWrapper
import com.garraro.android.core.util.extensions.isValidEmail
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import redfin.search.protos.AboutThisHome
import redfin.search.protos.ContactInfo
import redfin.search.protos.MlsData

class RentalContactItemViewModel @Inject constructor(
    config: RentalContactBoxConfig,
    rentalContactBoxUseCase: RentalContactBoxUseCase,
    listingDetailsEventManager: ListingDetailsEventManager,
    dateHelper: DateHelper,
    utilWrapper: UtilWrapper,
    tracker: RentalContactBoxTracker,
    override val home: IHome,
    private val rentalUseCase: RentalUseCase,
    private val inlineTracker: RentalContactInlineTracker,
    private val getCampaignIdUseCase: GetCampaignIdUseCase,
    private val getPreferredMoveInDate: GetRentalMoveInDateUseCase,
    private val bouncer: Bouncer,
    ddTracer: DDTracer,
    loginManager: LoginManager,
    personalInformationRepository: PersonalInformationRepository,
    private val sessionRepository: RentalContactSessionRepository


) : RentalContactBoxViewModel(
    config,
    rentalContactBoxUseCase,
    listingDetailsEventManager,
    dateHelper,
    utilWrapper,
    rentalContactBoxTracker = tracker,
    ddTracer = ddTracer,
    loginManager = loginManager,
    personalInformationRepository = personalInformationRepository
), ListingDetailsItemViewModel<RentalInlineContactState> {

    override val sourceIsRdp: Boolean = true
    /**
     * Set by onContactInfoSuccess from the property name, or the street line when no name is
     * present; reading it before the first successful fetch throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var propertyTitle: String
    override val propertyId = home.propertyId
    /**
     * Assigned only in onContactInfoSuccess, so every handler that reads contactInfo.rentalId
     * requires a completed fetch and would throw before one.
     */
    override lateinit var contactInfo: ContactInfo

    override val isCommercialPaid = home.rentalsInfo?.isCommercialPaid
    override val revenuePerLead = home.rentalsInfo?.revenuePerLead

    /**
     * Copied from the fetched contact info; together with shouldCollectContactInfo it decides
     * whether the bottom button submits directly or opens the full contact box.
     */
    private var hasPreviousInquiry = false
    /**
     * Holds the direction of the last reported tour-date scroll; null until the first scroll, so
     * that first scroll is always reported.
     */
    private var lastDateScrolledDirectionIsDecreasing: Boolean? = null
    private var moveInDateRequiredHintDisplayed: Boolean = false
    private var contactInfoDisposable: Disposable? = null
    /**
     * True when no phone was entered at fetch time, which forces the full contact box flow for
     * returning users.
     */
    private var shouldCollectContactInfo = false
    /**
     * Guards against subscribing to the refetch event more than once, since onContactInfoSuccess
     * runs after every successful fetch.
     */
    private var isObservingFetchAgain = false

    override val inquirySource = INQUIRY_SOURCE
    /**
     * Stays null until loadCampaignId's coroutine finishes or when the paid-attribution flag is
     * off; events emitted before then carry null.
     */
    var campaignId: String? = null
        private set
    /**
     * Computed once from the home at construction, so a later change to the feed source is not
     * reflected.
     */
    private val isZillowRentalListing = home.rentalsInfo?.feedOriginalSource == FEED_ORIGINAL_SOURCE_ZILLOW

    /**
     * True when there is no current login or the login has a blank or missing phone; used to keep
     * the phone field visible for logged-in users.
     */
    private val shouldCollectPhoneNumber = loginManager.currentLogin?.phoneNumber.isNullOrBlank()

    /**
     * Compose-observed state handed to the list item; starts hidden, becomes Loading when a fetch
     * starts, and becomes Loaded only after a successful fetch.
     */
    override var item: RentalInlineContactState by mutableStateOf(RentalInlineContactState.HideRentalContact)
        private set

    /**
     * The minimum move-in date is one day after the current date, and the button label is chosen
     * once here from the inline flag.
     */
    override var rentalContactState by mutableStateOf(
        RentalContactState(
            isRequestATour = false,
            firstNameErrorTextId = null,
            lastNameErrorTextId = null,
            dateList = emptyList(),
            isZillowRentalListing = isZillowRentalListing,
            moveInDateRequiredHintDisplayed = moveInDateRequiredHintDisplayed,
            suggestionList = getSuggestionList(),
            minimumMoveInDate = dateHelper.getCurrentLocalDate().plusDays(1L),
            originalButtonTextId = if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) R.string.rental_contact_bouncer_inline_submit else R.string.rental_contact_footer_send_message,
            preferredMoveInDate = getPreferredMoveInDate.invoke(home),
            campaignId = campaignId,
        )
    )

    /**
     * Building name is empty until onContactInfoSuccess copies the property title into it.
     */
    override var emailPhoneFormState by mutableStateOf(
        RentalContactEmailPhoneFormState(
            buildingName = "",
            emailErrorTextId = null,
            phoneErrorTextId = null,
            isLoggedIn = rentalContactBoxUseCase.isLoggedIn()
        )
    )

    /**
     * Holds the formatted date of the inline submission, either set on confirmation or restored
     * from the session repository.
     */
    var submissionDate: String? by mutableStateOf<String?>(null)
        private set

    /**
     * With the inline flag off this is a no-op. Otherwise it mirrors email, phone and their error
     * ids from emailPhoneFormState into rentalContactState and shows name and email fields only to
     * logged-out users. For example, a logged-in user whose login has a blank phone sees only the
     * phone field, while a logged-in user with a phone sees none of the four.
     */
    private fun updateFieldVisibilityForInline() {
        if (!bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) return
        val isLoggedIn = loginManager.isLoggedIn()
        rentalContactState = rentalContactState.copy(
            email = emailPhoneFormState.email,
            emailErrorTextId = emailPhoneFormState.emailErrorTextId,
            phone = emailPhoneFormState.phone,
            phoneErrorTextId = emailPhoneFormState.phoneErrorTextId,
            showFirstNameField = !isLoggedIn,
            showLastNameField = !isLoggedIn,
            showEmailField = !isLoggedIn,
            showPhoneField = !isLoggedIn || shouldCollectPhoneNumber,
            disclaimerTextId = R.string.rental_contact_bouncer_disclaimer,
            isInline = true
        )
    }

    /**
     * Declared above the init block because property initializers and init blocks run in source
     * order, and fetchContactInfo in init needs the tracer and span already assigned.
     */
    private val tracer: TracerInterface = ddTracer.sharedTracer()
    private val fetchRentalContactInfoSpan: AvailabilityTrace.WithChild =
        AvailabilityTrace.WithChild(AvailabilityTrace.LoadRDP, LoadRDPSpan.FETCH_RENTAL_CONTACT_INFO)
    companion object {
        const val FEED_ORIGINAL_SOURCE_ZILLOW = "ZILLOW"
        const val INQUIRY_SOURCE = "RDP_MESSAGE_BOX"
    }

    /**
     * Runs after every property above it is initialized; the fetch starts first, then the optional
     * campaign load, then the inline field setup on the initial state.
     */
    init {
        fetchContactInfo()
        if (bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)) {
            loadCampaignId()
        }
        updateFieldVisibilityForInline()
    }

    /**
     * Launched on viewModelScope, so it is cancelled with the view model and does not block
     * construction.
     */
    private fun loadCampaignId() {
        viewModelScope.launch {
            campaignId = getCampaignIdUseCase()
        }
    }

    /**
     * Disposing the previous subscription first keeps an older, slower response from overwriting a
     * newer refetch. The item goes to Loading right away, and any error from either request
     * records a child error on the trace and hides the whole section.
     */
    private fun fetchContactInfo() {
        contactInfoDisposable?.dispose()
        item = RentalInlineContactState.Loading
        val onError: (Throwable) -> Unit = {
            tracer.addChildError(it, fetchRentalContactInfoSpan)
            item = RentalInlineContactState.HideRentalContact
        }
        val onSuccess: (Pair<ContactInfo, Boolean>) -> Unit = { (contactInfo, toursAreSupported) ->
            onContactInfoSuccess(contactInfo, toursAreSupported)
        }

        // requireNotNull throws IllegalArgumentException when the home has no rentals id; since
        // this runs from init, such a home makes construction itself fail.
        val contactInfo = rentalUseCase.getContactInfo(requireNotNull(home.rentalsInfo?.rentalsId))
        val aboutThisProperty = rentalUseCase.getAboutThisProperty(requireNotNull(home.rentalsInfo?.rentalsId))
        // Single.zip waits for both requests and fails if either fails; only the contact info and
        // a tours-supported flag survive into the result.
        val single: Single<Pair<ContactInfo, Boolean>> = Single.zip(
            contactInfo,
            aboutThisProperty,
            { t1: ContactInfo, t2: Pair<AboutThisHome, MlsData> ->
                val rentalTourProviderInfo = t2.first.rentalTourProviderInfo
                // A missing tour provider counts as zero supported tour types, so for example two
                // types yield true and null provider info yields false.
                val numberOfSupportedTours = rentalTourProviderInfo?.supportedTourTypesList?.size ?: 0
                t1 to (numberOfSupportedTours > 0)
            }
        ).doOnSubscribe {
            // The span is opened on subscription and closed in doFinally, which runs on success,
            // error or disposal, so each started span is finished.
            tracer.addChildSpan(fetchRentalContactInfoSpan)
        }.doFinally {
            tracer.finishAndCheckFinal(fetchRentalContactInfoSpan)
        }
        contactInfoDisposable = single.subscribeScoped(onError, onSuccess)
    }

    /**
     * Each FetchContactInfoAgain event reruns the full fetch, including the Loading state and a
     * fresh trace span.
     */
    private fun observeForFetchingContactInfoAgain() {
        if (isObservingFetchAgain) return
        isObservingFetchAgain = true
        listingDetailsEventManager.listingDetailsFlowable
            .ofType(ListingDetailsEventManager.Event.FetchContactInfoAgain::class.java)
            .subscribeScoped { fetchContactInfo() }
    }

    /**
     * State is copied into rentalContactState and emailPhoneFormState before item is set to
     * Loaded, because Loaded captures the state value at that moment.
     */
    private fun onContactInfoSuccess(contactInfo: ContactInfo, toursAreSupported: Boolean) {
        this.contactInfo = contactInfo
        hasPreviousInquiry = contactInfo.hasPreviousInquiry.value
        // Evaluated after every fetch, so a phone typed before a refetch changes which
        // bottom-button branch is taken.
        shouldCollectContactInfo = emailPhoneFormState.phone.isEmpty()

        this.propertyTitle = if (contactInfo.hasPropertyName()) {
            contactInfo.propertyName.value
        } else {
            // Falls back to an empty string when the street line value is null, so propertyTitle
            // is always assigned here.
            contactInfo.formattedStreetLine.value ?: ""
        }

        val contactMessage = if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
            // The config message is a format string that receives the property title, for example
            // yielding a message naming the building.
            String.format(config.bouncerDefaultContactMessage, propertyTitle)
        } else {
            getHintText(propertyTitle)
        }
        rentalContactState = rentalContactState.copy(
            buildingName = propertyTitle,
            floorPlanName = propertyTitle,
            message = contactMessage,
            hintText = contactMessage,
            propertyPhone = contactInfo.mobileAppPhone.value.run {
                // An empty phone value becomes null so the state can distinguish no phone from a
                // phone number.
                if (isNotEmpty()) this
                else null
            },
            openTodayHours = openHoursFormatted,
        )
        emailPhoneFormState = emailPhoneFormState.copy(
            buildingName = propertyTitle,
            isLoggedIn = rentalContactBoxUseCase.isLoggedIn()
        )

        // A submission stored earlier in the session repository restores the success state and
        // date, so a refetch or recreation keeps showing the confirmation.
        if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
            val cached = sessionRepository.getContactedInfo(contactInfo.rentalId.value)
            if (cached != null) {
                submissionSuccess = true
                submissionDate = cached.submissionDate
            }
        }

        // Subscribes only after a first successful fetch; later successes are ignored by the guard
        // flag.
        observeForFetchingContactInfoAgain()
        item = RentalInlineContactState.Loaded(rentalContactState)
        updateNextButton()
        // Reports the form section as viewed after every successful fetch, including refetches.
        reportImpressions()
    }

    private fun reportImpressions() {
        inlineTracker.onSectionViewed(
            section = "inline_question_form",
            rentalId = contactInfo.rentalId.value,
            propertyId = propertyId
        )
    }

    /**
     * Calls the base handler first so the state it updates is what gets re-wrapped into item.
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
        inlineTracker.onPhoneNumberClicked(
            revenuePerLead = home.rentalsInfo?.revenuePerLead,
            isCommercialPaid = home.rentalsInfo?.isCommercialPaid
        )
    }

    /**
     * Branches are checked in order. A missing move-in date only shows the hint. With the inline
     * flag on and the inline form active, the form is validated and submitted in place. A
     * returning user who has a phone and a previous inquiry is submitted directly. Anything else
     * opens the full contact box. The click is tracked in every branch.
     */
    override fun onBottomButtonClick() {
        if (rentalContactState.preferredMoveInDate == null) {
            rentalContactState = rentalContactState.copy(
                moveInDateRequiredHintDisplayed = true
            )
            updateItemWithBuildingState()
        } else if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1) && rentalContactState.isInline) {
            if (validateInlineFormFields()) {
                submitForm()
                inlineTracker.onSubmitClicked(
                    rentalId = contactInfo.rentalId.value,
                    propertyId = propertyId
                )
            }
        } else if (!shouldCollectContactInfo && hasPreviousInquiry) {
            submitForm()
            inlineTracker.onSubmitClicked(
                rentalId = contactInfo.rentalId.value,
                propertyId = propertyId
            )
        } else {
            launchRentalContactBox()
        }

        // Runs after the branch, so the tracked move-in date and message reflect any state changes
        // the branch made.
        trackBottomButtonClick()
    }

    /**
     * Only visible fields are checked, and every error id is rewritten, so fields that now pass
     * have their old errors cleared. Phone input is reduced to digits before checking, for example
     * "(12) 34" is tested as "1234", and input with no digits counts as missing.
     */
    private fun validateInlineFormFields(): Boolean {
        hasAttemptedSubmit = true
        var isValid = true
        var firstNameError: Int? = null
        if (rentalContactState.showFirstNameField && rentalContactState.firstName.isBlank()) {
            firstNameError = R.string.rental_contact_error_required_field
            isValid = false
        }
        var lastNameError: Int? = null
        if (rentalContactState.showLastNameField && rentalContactState.lastName.isBlank()) {
            lastNameError = R.string.rental_contact_error_required_field
            isValid = false
        }
        var emailError: Int? = null
        if (rentalContactState.showEmailField) {
            if (rentalContactState.email.isBlank()) {
                emailError = R.string.rental_contact_error_required_field
                isValid = false
            } else if (!rentalContactState.email.isValidEmail()) {
                emailError = R.string.rental_contact_error_valid_email
                isValid = false
            }
        }
        var phoneError: Int? = null
        if (rentalContactState.showPhoneField) {
            val onlyNumbers = rentalContactState.phone.filter { it.isDigit() }
            if (onlyNumbers.isEmpty()) {
                phoneError = R.string.rental_contact_error_required_field
                isValid = false
            } else if (!utilWrapper.isValidPhone(onlyNumbers)) {
                phoneError = R.string.rental_contact_error_valid_phone
                isValid = false
            }
        }
        rentalContactState = rentalContactState.copy(
            firstNameErrorTextId = firstNameError,
            lastNameErrorTextId = lastNameError,
            emailErrorTextId = emailError,
            phoneErrorTextId = phoneError
        )
        updateItemWithBuildingState()
        return isValid
    }

    /**
     * Only reached from onBottomButtonClick after its first branch has ruled out a null move-in
     * date, which the requireNotNull below relies on.
     */
    private fun launchRentalContactBox() {
        with(rentalContactState) {
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchRentalContactBox(
                    isRequestATour = isRequestATour,
                    contactInfo = contactInfo,
                    propertyId = propertyId,
                    revenuePerLead = home.rentalsInfo?.revenuePerLead,
                    startForm = if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
                        ListingDetailsEventManager.Event.RentalContactStartForm.Default
                    } else {
                        ListingDetailsEventManager.Event.RentalContactStartForm.Name
                    },
                    dateList = dateList,
                    selectedDateList = selectedDateList,
                    message = message,
                    preferredMoveInDate = requireNotNull(preferredMoveInDate),
                    isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
                    isZillowRentalListing = home.rentalsInfo?.feedOriginalSource == FEED_ORIGINAL_SOURCE_ZILLOW,
                    feedOriginalSource = home.rentalsInfo?.feedOriginalSource,
                    inquirySource = inquirySource,
                    campaignId = campaignId
                )
            )
        }
    }

    /**
     * The tapped link text is compared with the configured privacy policy and terms strings; any
     * other text does nothing.
     */
    override fun onDisclaimerClick(linkText: String) {
        when (linkText) {
            config.privacyPolicy -> {
                listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.ViewPrivacyPolicy)
            }
            config.termsOfUse -> {
                listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.ViewApplicationTerms)
            }
            else -> null
        }
    }

    /**
     * Selecting a date clears the required-date hint that onBottomButtonClick may have set.
     */
    override fun onSelectMoveInDate(date: LocalDate) {
        super.onSelectMoveInDate(date)
        rentalContactState = rentalContactState.copy(
            moveInDateRequiredHintDisplayed = false
        )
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

    /**
     * The next button is refreshed before re-wrapping, and a suggestion tap is tracked only when
     * optionSelected is non-null, with its position as the option index.
     */
    override fun onMessageChange(message: String, optionSelected: Int?) {
        super.onMessageChange(message, optionSelected)
        updateNextButton()
        updateItemWithBuildingState()
        optionSelected?.let { suggestionPosition ->
            conditionalRdpTracker?.onMessageSuggestionClicked(
                section = "inline_send_message",
                optionIndex = suggestionPosition,
                rentalId = contactInfo.rentalId.value,
                propertyId = propertyId
            )
        }
    }

    override fun onMessageFocus(isFocused: Boolean) {
        if (isFocused) {
            inlineTracker.onMessageBoxClicked()
        }
    }

    /**
     * Only changes of direction are reported. For example, scrolls with isDecreasing true, true,
     * false produce two reports, the first scrolled right and the second scrolled left.
     */
    override fun onTourDateScroll(isDecreasing: Boolean) {
        if (isDecreasing == lastDateScrolledDirectionIsDecreasing) return
        lastDateScrolledDirectionIsDecreasing = isDecreasing
        inlineTracker.onDateScrolled(
            rentalId = contactInfo.rentalId.value,
            propertyId = propertyId,
            isScrolledLeft = !isDecreasing
        )
    }

    /**
     * Clears showHaveWeMetDialogEmail before emitting the sign-in event, passing onLoginResult as
     * the callback for the result.
     */
    override fun onSignInClicked() {
        showHaveWeMetDialogEmail = null
        conditionalRdpTracker?.onSignInButtonClick()
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchSignIn(
                onLoginResult = ::onLoginResult
            )
        )
    }

    override fun onTourDateClickTracker() {
        inlineTracker.onDateClicked(
            rentalId = contactInfo.rentalId.value,
            propertyId = propertyId
        )
    }

    override fun onSubmit() {
        conditionalRdpTracker?.onSendAMessageClicked()
    }

    /**
     * Refreshes inline field visibility and then forces the button enabled; item is re-wrapped
     * only when the button was disabled before.
     */
    override fun updateNextButton() {
        updateFieldVisibilityForInline()
        if (!rentalContactState.nextButtonIsEnabled) {
            rentalContactState = rentalContactState.copy(nextButtonIsEnabled = true)
            updateItemWithBuildingState()
        }
    }

    override fun openDialerScreen(phoneNumber: String) {
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.OpenPhoneDialer(
                phoneNumber = phoneNumber
            )
        )
    }

    /**
     * With the inline flag on and the inline form active, the confirmation stays inline: today's
     * date is formatted as MM/dd/yyyy, stored in the session repository so later fetches restore
     * it, and the list is scrolled to the form. The early return keeps that path from also opening
     * the full contact box.
     */
    override fun navigateToConfirmationScreen(successfullySubmitted: Boolean) {
        if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1) && rentalContactState.isInline) {
            val date = dateHelper.getCurrentLocalDate().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            submissionSuccess = true
            submissionDate = date
            sessionRepository.markAsContacted(contactInfo.rentalId.value, date)
            inlineTracker.onConfirmationViewed(
                revenuePerLead = home.rentalsInfo?.revenuePerLead,
                isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
                feedOriginalSource = home.rentalsInfo?.feedOriginalSource
            )
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.ScrollToRentalContactInline
            )
            return
        }

        // The move-in date sent here is recomputed from the home by the use case rather than taken
        // from the form state.
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchRentalContactBox(
                isRequestATour = rentalContactState.isRequestATour,
                suggestedRentalsUserInfo = SuggestedRentalsUserInfo.create(rentalContactState, emailPhoneFormState),
                contactInfo = contactInfo,
                propertyId = propertyId,
                revenuePerLead = home.rentalsInfo?.revenuePerLead,
                startForm = ListingDetailsEventManager.Event.RentalContactStartForm.Confirmation,
                preferredMoveInDate = getPreferredMoveInDate.invoke(home),
                successfullySubmitted = successfullySubmitted,
                isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
                isZillowRentalListing = home.rentalsInfo?.feedOriginalSource == FEED_ORIGINAL_SOURCE_ZILLOW,
                feedOriginalSource = home.rentalsInfo?.feedOriginalSource,
                inquirySource = inquirySource,
                campaignId = campaignId
            )
        )
        inlineTracker.onConfirmationViewed(
            revenuePerLead = home.rentalsInfo?.revenuePerLead,
            isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
            feedOriginalSource = home.rentalsInfo?.feedOriginalSource
        )
    }

    /**
     * Undoes an inline submission: clears the stored session entry and success state, resets the
     * message to the default for the current flag, and clears errors and the move-in date, so the
     * next submit shows the required-date hint again and the button starts disabled.
     */
    fun onSendAnotherMessage() {
        submissionSuccess = false
        submissionDate = null
        sessionRepository.clearContacted(contactInfo.rentalId.value)
        hasAttemptedSubmit = false
        val contactMessage = if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
            String.format(config.bouncerDefaultContactMessage, propertyTitle)
        } else {
            String.format(config.defaultContactMessage, propertyTitle)
        }
        rentalContactState = rentalContactState.copy(
            message = contactMessage,
            firstNameErrorTextId = null,
            lastNameErrorTextId = null,
            emailErrorTextId = null,
            phoneErrorTextId = null,
            preferredMoveInDate = null,
            nextButtonIsEnabled = false,
            moveInDateRequiredHintDisplayed = false
        )
        updateItemWithBuildingState()
    }

    /**
     * Does nothing while item is Loading or hidden, so state changes before a successful fetch are
     * only published by the Loaded assignment in onContactInfoSuccess.
     */
    private fun updateItemWithBuildingState() {
        (item as? RentalInlineContactState.Loaded)?.let {
            item = it.copy(rentalContactState)
        }
    }

    private fun trackBottomButtonClick() {
        inlineTracker.onBottomButtonClicked(
            hasMoveInDate = rentalContactState.preferredMoveInDate != null,
            hasMessage = rentalContactState.message.isNotEmpty(),
            rentalId = contactInfo.rentalId.value,
            propertyId = propertyId
        )
    }

    /**
     * With the inline flag on, only an empty name is caught here; a name of spaces is passed on to
     * the base check.
     */
    override fun getFirstNameErrorTextId(firstName: String): Int? {
        if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1) && firstName.isEmpty()) {
            return R.string.rental_contact_error_required_field
        }
        return super.getFirstNameErrorTextId(firstName)
    }

    override fun getLastNameErrorTextId(lastName: String): Int? {
        if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1) && lastName.isEmpty()) {
            return R.string.rental_contact_error_required_field
        }
        return super.getLastNameErrorTextId(lastName)
    }

    /**
     * With the inline flag on, a blank email is a required-field error and an invalid one a format
     * error; the base check is never used in that case.
     */
    override fun getEmailErrorTextId(email: String): Int? {
        if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
            if (email.isBlank()) {
                return R.string.rental_contact_error_required_field
            }
            if (!email.isValidEmail()) {
                return R.string.rental_contact_error_valid_email
            }
            return null
        }
        return super.getEmailErrorTextId(email)
    }

    /**
     * With the inline flag on, forceError always gives the valid-phone error. Otherwise an empty
     * phone gives null, and a valid digit string also gives null. Input such as "abc" has no
     * digits but is not empty, so it gets the required-field error. Digits that fail validation
     * fall through to the valid-phone error.
     */
    override fun getPhoneErrorTextId(phone: String, forceError: Boolean): Int? {
        if (bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)) {
            val onlyNumbers = phone.filter { it.isDigit() }
            if (!forceError) {
                if (onlyNumbers.isEmpty() || utilWrapper.isValidPhone(onlyNumbers)) {
                    // Input without any digits counts as missing
                    if (onlyNumbers.isEmpty() && phone.isNotEmpty()) {
                        return R.string.rental_contact_error_required_field
                    }
                    return null
                }
            }
            return R.string.rental_contact_error_valid_phone
        }
        return super.getPhoneErrorTextId(phone, forceError)
    }
}
