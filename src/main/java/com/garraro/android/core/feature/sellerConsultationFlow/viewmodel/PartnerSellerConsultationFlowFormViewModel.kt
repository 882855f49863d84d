/*
 * Backs a partner seller consultation contact form by keeping every field, error flag, dialog flag
 * and home summary in one UiState StateFlow, and sending navigation events through a SharedFlow.
 * Construction prefills the name and email from the current login, along with the home's address
 * and details, then loads the listing photo URL asynchronously. The name, email and phone update
 * methods store a value and recompute that field's error flag. submitForm validates again, shows
 * loading and calls the submission use case on the IO dispatcher inside an availability trace.
 * Depending on the result, it emits a success event, opens the have-we-met dialog or shows an
 * error. The dismiss and sign-in handlers then close those dialogs or emit a sign-in event.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.viewmodel

import com.garraro.android.core.util.Util
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowSpan
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowTags
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.PartnerSellerConsultResult
import com.garraro.android.core.domain.SubmitPartnerSellerConsultationRequestUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.VisibilityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

private fun String.isValidEmail() = Util.isValidEmail(this)

/**
 * An empty string is always invalid, whatever Util.isValidPhone would say.
 */
private fun String.isPhoneNumberValid() = isNotEmpty() && Util.isValidPhone(this)

class PartnerSellerConsultationFlowFormViewModel(
    private val home: IHome,
    private val loginManager: LoginManager,
    private val visibilityHelper: VisibilityHelper,
    private val photosCalculator: PhotosCalculator,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val submitPartnerSellerConsultationRequestUseCase: SubmitPartnerSellerConsultationRequestUseCase,
    private val bouncer: Bouncer,
    private val ddTracer: DDTracer,
) : ViewModel(), FormViewInteractions {

    // The feature flag is read once at construction, so later changes to it are not reflected.
    private val _uiState = MutableStateFlow(
        UiState(
            isAndroidListingFeeUpdateQ12026BouncerOn = bouncer.isOn(Feature.ANDROID_LISTING_FEE_UPDATE_Q1_2026)
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // This flow has no replay, so an event emitted while the view is not collecting is lost.
    private val _event = MutableSharedFlow<PartnerSellerConsultationFlowFormEvent>()
    val event: SharedFlow<PartnerSellerConsultationFlowFormEvent> = _event.asSharedFlow()

    private val trackingController = TrackingController { "scf_partner_contact_info" }


    // showNameFields is true when no one is signed in or the login has an empty first name. In
    // that case the form asks for both names. isAutofillEnabled is always switched on here.
    init {
        _uiState.value = _uiState.value.copy(
            isAutofillEnabled = true,
            firstName = loginManager.currentLogin?.firstName ?: "",
            lastName = loginManager.currentLogin?.lastName ?: "",
            email = loginManager.currentLogin?.primaryEmail ?: "",
            showNameFields = loginManager.currentLogin?.firstName.isNullOrEmpty(),
            homeImageUrl = "",
            homeAddress = visibilityHelper.getFullAddress(home),
            homeDetails = getFormattedDetails(home),
            city = home.address.city ?: "",
        )
        // The photo URL arrives later and replaces the empty homeImageUrl set just above.
        loadHomeImageUrl(home)
    }

    // A home with no listing gives an empty string, whatever its square footage. A listed home of
    // 1200 square feet gives "<beds>, <baths>, 1200 Sq. Ft.", where the bed and bath text comes
    // from visibilityHelper. A missing sqft shows a dash instead.
    private fun getFormattedDetails(home: IHome): String {
        val sqft = if (home.sqft != null) "${home.sqft} Sq. Ft." else "— Sq. Ft."
        val listing = home.listing

        if (listing != null) {
            val beds = visibilityHelper.getBedsDisplay(home)
            val baths = visibilityHelper.getBathsDisplay(home)
            return "$beds, $baths, $sqft"
        }

        return ""
    }

    private fun loadHomeImageUrl(home: IHome) {
        viewModelScope.launch {
            // The blocking config fetch is moved to the IO dispatcher so the coroutine's own
            // dispatcher is not held while it waits.
            val mobileConfig = withContext(Dispatchers.IO) { mobileConfigUseCase.getCurrentMobileConfig().blockingGet() }
            val listingPhotos = photosCalculator.calculatePhotoUrlsBrokerage(
                home = home,
                listing = home.listing,
                photoType = ListingPhotoType.MID_SIZE,
                mobileConfigV2 = mobileConfig
            )

            // With no photos, this is null, so the image URL in state becomes null rather than
            // staying empty.
            val imageUrl = listingPhotos.firstOrNull()?.value

            _uiState.value = _uiState.value.copy(homeImageUrl = imageUrl)
        }
    }

    // Every focus handler tracks only when the field gains focus, so losing focus sends nothing.
    override fun onFirstNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            trackClickOnField("first_name_field")
        }
    }

    override fun onLastNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            trackClickOnField("last_name_field")
        }
    }

    override fun onEmailFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            trackClickOnField("email_field")
        }
    }

    override fun onPhoneFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            trackClickOnField("number_field")
        }
    }

    override fun onCommentFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            trackClickOnField("notes_field")
        }
    }

    override fun updateFirstName(value: String) {
        // The error flag updates on each edit, so a value of only spaces such as "  " is flagged
        // immediately.
        _uiState.value = _uiState.value.copy(firstName = value, firstNameHasError = value.isBlank())
    }

    override fun updateLastName(value: String) {
        _uiState.value = _uiState.value.copy(lastName = value, lastNameHasError = value.isBlank())
    }

    override fun updateEmail(value: String) {
        // An invalid address sets emailHasError at once; validity is decided by Util.isValidEmail.
        _uiState.value = _uiState.value.copy(email = value, emailHasError = !value.isValidEmail())
    }

    override fun updatePhone(value: String) {
        // Only digits are kept, so "(555) 123-4567" is stored as "5551234567". Input with no
        // digits stores an empty string, which is always flagged as an error.
        val numericPhone = value.trim().filter { it.isDigit() }
        _uiState.value = _uiState.value.copy(phone = numericPhone, phoneHasError = !numericPhone.isPhoneNumberValid())
    }

    override fun updateComment(value: String) {
        // The comment is optional, so it has no error flag and no validation.
        _uiState.value = _uiState.value.copy(comment = value)
    }

    override fun submitForm() {
        // The tap is tracked before validation, so rejected submissions are counted too.
        trackClickOnField("next_click")
        if (!validateFields()) return
        // Loading is set on the calling thread before the request is launched, so the view can
        // block a second tap straight away.
        _uiState.value = _uiState.value.copy(loading = true)
        val tracer = ddTracer.sharedTracer()
        val submitTrace = AvailabilityTrace.WithChild(
            AvailabilityTrace.SellerConsultFlow,
            SellerConsultFlowSpan.SUBMIT_PARTNER_SELLER_CONSULT_FLOW
        )
        // The tags are built from the state at tap time. A signed-out user is tagged with the
        // literal text "null".
        val submitRequestTags = mapOf(
            SellerConsultFlowTags.PROPERTY_ID.tagName to home.propertyId.toString(),
            SellerConsultFlowTags.EMAIL.tagName to uiState.value.email,
            SellerConsultFlowTags.LOGIN_ID.tagName to (loginManager.currentLogin?.loginId?.toString()
                ?: "null")
        )
        // The request runs on IO. The branches below that change state switch to Main first, and
        // emitting events is allowed from any dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            // The parent trace is started before the child span is attached, and that child span
            // is closed by finishAndCheckFinal after the result is handled.
            tracer.start(AvailabilityTrace.SellerConsultFlow)
            tracer.addChildSpan(submitTrace, submitRequestTags)
            // The fields are read from state when this line runs, so they match what was validated
            // unless they were edited in the meantime.
            when (val result = submitPartnerSellerConsultationRequestUseCase(
                address = uiState.value.homeAddress,
                zipcode = home.address.postalCode,
                notes = uiState.value.comment,
                firstName = uiState.value.firstName,
                lastName = uiState.value.lastName,
                email = uiState.value.email,
                phone = uiState.value.phone,
                inquirySource = InquirySource.MY_HOME_TAB_SELL_MY_HOME_CTA,
                zipCode = home.address.postalCode,
                home = home
            )) {
                is PartnerSellerConsultResult.Submitted -> {
                    _event.emit(PartnerSellerConsultationFlowFormEvent.SubmitFormSuccess)
                }

                is PartnerSellerConsultResult.UserAlreadyRegistered -> {
                    // Reaching this result means the contact details belong to an existing
                    // account. The dialog it opens leads to onSignInTapped or onDismissDialog.
                    trackingController.trackImpression {
                        this.section = "contact_form"
                        this.target = "have_we_met_modal"
                    }
                    withContext(Dispatchers.Main) {
                        _uiState.value = _uiState.value.copy(loading = false, showHaveWeMetDialog = true)
                    }
                }

                is PartnerSellerConsultResult.Error -> {
                    // Switches to Main before updating state. The child error is recorded after the
                    // UI update.
                    withContext(Dispatchers.Main) {
                        _uiState.value = _uiState.value.copy(showError = true, loading = false)
                    }
                    tracer.addChildError(result.e, submitTrace)
                }
            }
            // This runs after whichever branch handled the result, closing the submit span.
            tracer.finishAndCheckFinal(submitTrace)
        }
    }

    override fun onCloseTapped() {
        viewModelScope.launch {
            _event.emit(PartnerSellerConsultationFlowFormEvent.CloseFlow)
        }
    }

    override fun onDismissError() {
        // All three flags are cleared together, so this one call closes the error, the have-we-met
        // dialog or the info dialog. Loading is left unchanged.
        _uiState.value = _uiState.value.copy(showError = false, showHaveWeMetDialog = false, showInfoDialog = false)
    }

    override fun onDismissDialog() {
        trackingController.trackImpression {
            section = "contact_form"
            target = "have_we_met_modal_cancel"
        }
        // The tracking is sent first, then the same flag reset as the error dismissal is reused.
        onDismissError()
    }

    override fun onSignInTapped() {
        trackingController.trackImpression {
            section = "contact_form"
            target = "have_we_met_modal_sign_in_cta"
        }
        // The have-we-met flag is not cleared here, so the dialog stays marked as shown until it
        // is dismissed.
        viewModelScope.launch {
            _event.emit(PartnerSellerConsultationFlowFormEvent.SignIn)
        }
    }

    override fun onViewPresented() {
        trackingController.trackImpression {
            section = "contact_form"
        }
    }

    override fun onInfoIconTapped() {
        _uiState.value = _uiState.value.copy(showInfoDialog = true)
    }

    // Every click sent from the form uses the contact_form section, with the given name as its
    // target.
    private fun trackClickOnField(name: String) {
        trackingController.trackClick {
            section = "contact_form"
            target = name
        }
    }

    /**
     * Tracks an impression of the user's variant when the given experiment is on.
     * @param feature The feature we're tracking.
     */
    private fun trackExperimentStart(feature: Feature) {
        if (bouncer.isOff(feature)) return
        val experimentAssignment = bouncer.getVariantForExperiment(feature)

        if (experimentAssignment !in feature.variantsList) return

        trackingController.trackImpression {
            target = experimentAssignment
            section = feature.id.toInt().toString()
        }
    }

    /**
     * Checks run in this order and stop at the first failure, so only that one field is flagged.
     * The last name is checked only when the name fields are shown.
     */
    private fun validateFields(): Boolean {
        if (uiState.value.firstName.isBlank()) {
            _uiState.value = _uiState.value.copy(firstNameHasError = true)
            return false
        }
        if (uiState.value.showNameFields && uiState.value.lastName.isBlank()) {
            _uiState.value = _uiState.value.copy(lastNameHasError = true)
            return false
        }
        if (!uiState.value.email.isValidEmail()) {
            _uiState.value = _uiState.value.copy(emailHasError = true)
            return false
        }
        // Phone holds only digits at this point, because updatePhone strips everything else before
        // storing.
        if (!uiState.value.phone.isPhoneNumberValid()) {
            _uiState.value = _uiState.value.copy(phoneHasError = true)
            return false
        }
        return true
    }

    // homeImageUrl starts as null, is set to an empty string during construction, and ends as the
    // first photo URL or null. The has-error flags drive field highlighting and are set both while
    // typing and by validateFields.
    data class UiState(
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val phone: String = "",
        val comment: String = "",
        val showNameFields: Boolean = true,
        val firstNameHasError: Boolean = false,
        val lastNameHasError: Boolean = false,
        val emailHasError: Boolean = false,
        val phoneHasError: Boolean = false,
        val homeImageUrl: String? = null,
        val homeAddress: String = "",
        val homeDetails: String = "",
        val city: String = "",
        val showError: Boolean = false,
        val loading: Boolean = false,
        val showHaveWeMetDialog: Boolean = false,
        val showInfoDialog: Boolean = false,
        val isAutofillEnabled: Boolean = false,
        val isAndroidListingFeeUpdateQ12026BouncerOn: Boolean = false,
        ) {
        /**
         * When the name fields are hidden, the button ignores the names, and validateFields does
         * not require the last name on submit.
         */
        fun isButtonEnabled(): Boolean {
            // Both names are required only when showNameFields is true. For example, hidden name
            // fields with a valid email and a non-empty valid phone enable the button even when
            // both names are blank.
            val isNameValid = firstName.isNotBlank() && lastName.isNotBlank()
            return if (showNameFields) {
                isNameValid && email.isValidEmail() && phone.isPhoneNumberValid()
            } else {
                email.isValidEmail() && phone.isPhoneNumberValid()
            }
        }
    }
}
