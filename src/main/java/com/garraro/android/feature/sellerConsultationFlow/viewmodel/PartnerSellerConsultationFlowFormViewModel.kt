/*
 * Drives the seller consultation contact form. It prefills name and email from the current login
 * and home details from the given home, validates each field as the user types, and submits the
 * request through SubmitPartnerSellerConsultationRequestUseCase. All screen state lives in one
 * immutable UiState held in a StateFlow, and every change replaces it with a copy. Navigation goes
 * out as one-shot events on a SharedFlow. The home photo URL loads asynchronously after
 * construction. A submit result either emits SubmitFormSuccess or raises the error or "have we
 * met" dialog, which the dismiss handlers clear.
 */
package com.garraro.android.feature.sellerConsultationFlow.viewmodel

import com.garraro.android.util.Util
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.PartnerSellerConsultResult
import com.garraro.android.domain.SubmitPartnerSellerConsultationRequestUseCase
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.util.VisibilityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * UiState's button check, updateEmail and validateFields all use this helper, so they share the
 * same email rule.
 */
internal fun String.isValidEmail() = Util.isValidEmail(this)

/**
 * An empty string fails here before Util.isValidPhone is consulted.
 */
internal fun String.isPhoneNumberValid() = this.isNotEmpty() && Util.isValidPhone(this)

class PartnerSellerConsultationFlowFormViewModel(
    private val home: IHome,
    loginManager: LoginManager,
    private val visibilityHelper: VisibilityHelper,
    private val photosCalculator: PhotosCalculator,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val submitPartnerSellerConsultationRequestUseCase:
        SubmitPartnerSellerConsultationRequestUseCase,
) : ViewModel(), FormViewInteractions {

    // The update methods and validateFields set the per-field error flags. showError,
    // showHaveWeMetDialog and showInfoDialog drive the dialogs, and onDismissError clears all
    // three together.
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
    ) {
        /**
         * When the name fields are hidden, the names do not count toward enabling the button, and
         * validateFields does not require the last name on submit.
         */
        val isButtonEnabled: Boolean
            get() {
                val nameFilled = firstName.isNotBlank() && lastName.isNotBlank()
                return if (showNameFields) {
                    nameFilled && email.isValidEmail() && phone.isPhoneNumberValid()
                } else {
                    email.isValidEmail() && phone.isPhoneNumberValid()
                }
            }
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _event = MutableSharedFlow<PartnerSellerConsultationFlowFormEvent>()
    val event: SharedFlow<PartnerSellerConsultationFlowFormEvent> = _event.asSharedFlow()

    private val trackingController = TrackingController { "scf_partner_contact_info" }

    init {
        val currentState = _uiState.value
        // Name fields are shown only when there is no login or its first name is null or empty.
        // homeImageUrl starts as an empty string until loadHomeImageUrl replaces it.
        _uiState.value =
            currentState.copy(
                firstName = loginManager.currentLogin?.firstName ?: "",
                lastName = loginManager.currentLogin?.lastName ?: "",
                email = loginManager.currentLogin?.primaryEmail ?: "",
                showNameFields = loginManager.currentLogin?.firstName.isNullOrEmpty(),
                homeImageUrl = "",
                homeAddress = visibilityHelper.getFullAddress(home),
                homeDetails = getFormattedDetails(home),
                city = home.address.city,
            )
        // The photo is fetched in a coroutine, so construction returns before the URL is known.
        loadHomeImageUrl(home)
    }

    private fun getFormattedDetails(home: IHome): String {
        // Example: sqft 1200 gives "1200 Sq. Ft.", and a null sqft gives "— Sq. Ft.". Without a
        // listing the whole details line is empty, even when sqft is known.
        val homeDetails = home.sqft?.let { "$it Sq. Ft." } ?: "— Sq. Ft."
        return when (home.listing != null) {
            true ->
                "${visibilityHelper.getBedsDisplay(home)}, ${visibilityHelper.getBathsDisplay(home)}, $homeDetails"
            else -> ""
        }
    }

    private fun loadHomeImageUrl(home: IHome) {
        viewModelScope.launch {
            // The mobile config is read with blockingGet on IO and then used to build brokerage
            // photo URLs at MID_SIZE. The first URL's value is stored, or null when the list is
            // empty.
            val mobileConfig = withContext(Dispatchers.IO) { mobileConfigUseCase.getCurrentMobileConfig().blockingGet() }
            _uiState.value =
                _uiState.value.copy(
                    homeImageUrl =
                        photosCalculator
                            .calculatePhotoUrlsBrokerage(
                                home,
                                home.listing,
                                ListingPhotoType.MID_SIZE,
                                mobileConfig,
                            )
                            .firstOrNull()
                            ?.value
                )
        }
    }

    // Focus handlers track only when a field gains focus; losing focus sends nothing.
    override fun onFirstNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) trackClickOnField("first_name_field")
    }

    override fun onLastNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) trackClickOnField("last_name_field")
    }

    override fun onEmailFocusChanged(hasFocus: Boolean) {
        if (hasFocus) trackClickOnField("email_field")
    }

    override fun onPhoneFocusChanged(hasFocus: Boolean) {
        if (hasFocus) trackClickOnField("number_field")
    }

    override fun onCommentFocusChanged(hasFocus: Boolean) {
        if (hasFocus) trackClickOnField("notes_field")
    }

    override fun updateFirstName(value: String) {
        // Each update sets its field and recomputes only its own error flag, so the error shows as
        // soon as the value becomes invalid.
        _uiState.value = _uiState.value.copy(firstName = value, firstNameHasError = value.isBlank())
    }

    override fun updateLastName(value: String) {
        _uiState.value = _uiState.value.copy(lastName = value, lastNameHasError = value.isBlank())
    }

    override fun updateEmail(value: String) {
        _uiState.value =
            _uiState.value.copy(email = value, emailHasError = !value.isValidEmail())
    }

    override fun updatePhone(value: String) {
        // Keep only the digits of the entered number
        val sanitized = value.trim().filter { it.isDigit() }
        // Example: "(555) 123-4567" becomes "5551234567". The error flag is judged on that digit
        // string, which is also the value submitted.
        _uiState.value =
            _uiState.value.copy(
                phone = sanitized,
                phoneHasError = !sanitized.isPhoneNumberValid(),
            )
    }

    override fun updateComment(value: String) {
        _uiState.value = _uiState.value.copy(comment = value)
    }

    override fun submitForm() {
        trackClickOnField("next_click")
        // validateFields sets only the error flag of the first failing field, and on failure the
        // loading flag is never set.
        if (!validateFields()) return
        _uiState.value = _uiState.value.copy(loading = true)
        // Runs on IO. The ERROR and USER_ALREADY_REGISTERED branches switch to Main for their
        // state updates.
        viewModelScope.launch(Dispatchers.IO) {
            // Field values are read from uiState when the coroutine runs, and the home's postal
            // code is passed as both address and homeZip.
            when (
                submitPartnerSellerConsultationRequestUseCase(
                    title = uiState.value.homeAddress,
                    address = home.address.postalCode,
                    comments = uiState.value.comment,
                    requestConsultation = true,
                    firstName = uiState.value.firstName,
                    lastName = uiState.value.lastName,
                    email = uiState.value.email,
                    phoneNumber = uiState.value.phone,
                    inquirySource = InquirySource.MY_HOME_TAB_SELL_MY_HOME_CTA,
                    homeZip = home.address.postalCode,
                    home = home,
                )
            ) {
                // Success emits SubmitFormSuccess straight from the IO coroutine without changing
                // uiState.
                PartnerSellerConsultResult.SUBMITTED -> {
                    _event.emit(PartnerSellerConsultationFlowFormEvent.SubmitFormSuccess)
                }
                PartnerSellerConsultResult.ERROR -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = _uiState.value.copy(showError = true, loading = false)
                    }
                }
                // An already registered user gets the have-we-met dialog, and onSignInTapped or
                // onDismissDialog then handles the user's choice.
                PartnerSellerConsultResult.USER_ALREADY_REGISTERED -> {
                    trackingController.trackImpression {
                        section = "contact_form"
                        target = "have_we_met_modal"
                    }
                    withContext(Dispatchers.Main) {
                        _uiState.value = _uiState.value.copy(showHaveWeMetDialog = true, loading = false)
                    }
                }
            }
        }
    }

    override fun onCloseTapped() {
        viewModelScope.launch {
            _event.emit(PartnerSellerConsultationFlowFormEvent.CloseFlow)
        }
    }

    // Clears all three dialog flags at once, so it also closes the have-we-met and info dialogs.
    override fun onDismissError() {
        _uiState.value = _uiState.value.copy(
            showError = false,
            showHaveWeMetDialog = false,
            showInfoDialog = false,
        )
    }

    // Tracks the cancel before clearing the dialogs through onDismissError.
    override fun onDismissDialog() {
        trackingController.trackImpression {
            section = "contact_form"
            target = "have_we_met_modal_cancel"
        }
        onDismissError()
    }

    override fun onSignInTapped() {
        trackingController.trackImpression {
            section = "contact_form"
            target = "have_we_met_modal_sign_in_cta"
        }
        viewModelScope.launch { _event.emit(PartnerSellerConsultationFlowFormEvent.SignIn) }
    }

    override fun onViewPresented() {
        trackingController.trackImpression { section = "contact_form" }
    }

    override fun onInfoIconTapped() {
        _uiState.value = _uiState.value.copy(showInfoDialog = true)
    }

    // Checks run in the order first name, last name, email, phone, and stop at the first failure.
    // The first name is required even when the name fields are hidden, while the last name is
    // required only when they are shown.
    private fun validateFields(): Boolean {
        val state = _uiState.value
        if (state.firstName.isBlank()) {
            _uiState.value = _uiState.value.copy(firstNameHasError = true)
            return false
        }
        if (state.showNameFields && state.lastName.isBlank()) {
            _uiState.value = _uiState.value.copy(lastNameHasError = true)
            return false
        }
        if (!state.email.isValidEmail()) {
            _uiState.value = _uiState.value.copy(emailHasError = true)
            return false
        }
        if (!state.phone.isPhoneNumberValid()) {
            _uiState.value = _uiState.value.copy(phoneHasError = true)
            return false
        }
        return true
    }

    // Every field tap and the submit click are tracked under the contact_form section with the
    // given target.
    private fun trackClickOnField(field: String) {
        trackingController.trackClick {
            section = "contact_form"
            target = field
        }
    }
}
