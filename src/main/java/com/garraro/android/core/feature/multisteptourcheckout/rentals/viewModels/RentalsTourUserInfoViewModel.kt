/*
 * Drives the contact-details step of a rental tour booking: it keeps the form in a Compose state
 * value, checks each field as it changes, and builds a tour request from the form plus the date
 * and time chosen on the previous step. The screen must call load first; it copies the tour type
 * and date picker from that step, re-checks the current fields and fills them from the signed-in
 * account. Submitting schedules the tour at once for a signed-in user, or first signs the user in
 * or up with the form's details. If the email already has an account, a sign-in prompt is raised
 * instead, and its outcome comes back through onFinishedSignIn. Results leave as navigation
 * events, and the loading flag blocks a second submit while a request runs.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import com.google.protobuf.StringValue
import com.garraro.android.core.R
import com.garraro.android.core.domain.EmailQueryResult
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourTracker
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourUseCase
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSelectDateState
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourUserInfoState
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.UtilWrapper
import com.garraro.android.core.util.extensions.isValidEmail
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import redfin.search.protos.RentalTour
import redfin.search.protos.rentalTour

class RentalsTourUserInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rentalsTourUseCase: RentalsTourUseCase,
    private val phoneNumberUtil: UtilWrapper,
    private val tracker: RentalsTourTracker
) : BaseViewModel() {

    /**
     * Compose state holder, so UI that reads state recomposes on each setState; every change
     * replaces the whole immutable state with a copy.
     */
    private val stateHolder = mutableStateOf(RentalsTourUserInfoState())

    /**
     * Set only by load; stays null until then, and getRentalTour then sends no date or time.
     */
    private var datePicker: DatePicker? = null
    /**
     * Set only by load; calling getRentalTour before load throws because this lateinit property is
     * still unset.
     */
    private lateinit var selectedTourType: RentalsTourType
    private fun setState(state: RentalsTourUserInfoState) {
        stateHolder.value = state
    }
    val state get() = stateHolder.value

    private val _navigationEvent = LiveEventProcessor<RentalsTourUiCoordinator.Event>()
    val navigationEvent = _navigationEvent.asLiveEvent()

    /**
     * The property must be passed in the saved state under this key; without it the ViewModel
     * fails while it is being built.
     */
    private val home = savedStateHandle.get<IHome>("RentalsTourFragment.HOME_KEY")
        ?: throw IllegalStateException("No home info for property")

    private val rentalsId: String? get() = home.rentalsInfo?.rentalsId
    private val propertyId: Long get() = home.propertyId
    /**
     * Kotlin's toString on a null value yields the text "null", so the tracker gets that text when
     * rentalsInfo or its source is absent.
     */
    private val feedOriginalSource: String get() = home.rentalsInfo?.feedOriginalSource.toString()
    private val isCommercialPaid: Boolean get() = home.rentalsInfo?.isCommercialPaid ?: false
    /**
     * Month and day without leading zeros and a four-digit year; this is the move-in date text
     * stored in state and sent with the tour.
     */
    private val inputDateFormatter by lazy {
        DateTimeFormatter.ofPattern("M/d/yyyy")
    }

    /**
     * Each ViewModel instance records the screen view once, and only when the home has a rentals
     * id.
     */
    init {
        handleScreenViewed()
    }

    fun postEvent(event: RentalsTourUiCoordinator.Event) {
        _navigationEvent.postEvent(event)
    }

    fun load(selectDateState: RentalsTourSelectDateState) {
        // A missing tour type stops the load here, before any state is changed or user info is
        // fetched.
        selectedTourType = selectDateState.selectedTourType ?: throw Exception("selectedTourType is null")
        datePicker = selectDateState.datePicker

        // Validation must run before the fetch so the footer's next button reflects fields kept
        // from an earlier visit; fetchUserInfo then overwrites them unless they were already
        // loaded.
        initializeState(selectDateState)
        fetchUserInfo()
    }

    private fun initializeState(selectDateState: RentalsTourSelectDateState) {
        // Checks the values already in state, which are empty on the first load, so every error is
        // set and the next button starts disabled.
        val firstNameErrorTextId = getFirstNameErrorTextId(state.firstName)
        val lastNameErrorTextId = getLastNameErrorTextId(state.lastName)
        val emailAddressErrorTextId = getEmailErrorTextId(state.emailAddress)
        val phoneNumberErrorTextId = getPhoneErrorTextId(state.phoneNumber)
        val userInfoIsValid = userInfoIsValid(
            firstNameErrorTextId,
            lastNameErrorTextId,
            emailAddressErrorTextId,
            phoneNumberErrorTextId
        )
        setState(
            state.copy(
                firstNameErrorTextId = firstNameErrorTextId,
                lastNameErrorTextId = lastNameErrorTextId,
                emailErrorTextId = emailAddressErrorTextId,
                phoneErrorTextId = phoneNumberErrorTextId,
                disclaimer = selectDateState.disclaimer,
                footer = selectDateState.footer.copy(
                    isNextEnabled = userInfoIsValid,
                    nextButtonTextId = R.string.rentals_tour_schedule_tour_button,
                    showLoading = false
                )
            )
        )
    }

    private fun fetchUserInfo() {
        // After the first successful fill, later loads keep what the user typed and only clear the
        // loading flag.
        if (state.alreadyLoaded) {
            updateIsLoading(false)
            return
        }
        if (rentalsTourUseCase.isLoggedIn()) {
            // On failure the user is sent to the generic failure screen and the fields stay as
            // they were; on success the account's details fill the form.
            rentalsTourUseCase.getUserInfo().subscribeScoped({ throwable ->
                Logger.exception(throwable)
                postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure())
                updateIsLoading(false)
            }) { updateState(it) }
        } else {
            // A signed-out user gets empty name and email fields, while the phone keeps its
            // current value through the fallback in updateState.
            updateState(null)
        }
    }

    private fun updateState(loginInfo: Login?) {
        // Each missing account field becomes an empty string, which then fails validation and
        // disables the next button.
        val firstName = loginInfo?.firstName.orEmpty()
        val lastName = loginInfo?.lastName.orEmpty()
        val emailAddress = loginInfo?.primaryEmail.orEmpty()
        // Only the digits of the account's phone number are kept
        val phoneNumber = loginInfo?.phoneNumber?.filter { Character.isDigit(it) } ?: state.phoneNumber

        val firstNameErrorTextId = getFirstNameErrorTextId(firstName)
        val lastNameErrorTextId = getLastNameErrorTextId(lastName)
        val emailAddressErrorTextId = getEmailErrorTextId(emailAddress)
        val phoneNumberErrorTextId = getPhoneErrorTextId(phoneNumber)
        val userInfoIsValid = userInfoIsValid(
            firstNameErrorTextId,
            lastNameErrorTextId,
            emailAddressErrorTextId,
            phoneNumberErrorTextId
        )
        // Also sets the earliest allowed move-in date to one day after the device's current date
        // and marks the data as loaded, so later loads skip the fetch.
        setState(
            state.copy(
                firstName = firstName,
                firstNameErrorTextId = firstNameErrorTextId,
                lastName = lastName,
                lastNameErrorTextId = lastNameErrorTextId,
                emailAddress = emailAddress,
                emailErrorTextId = emailAddressErrorTextId,
                phoneNumber = phoneNumber,
                phoneErrorTextId = phoneNumberErrorTextId,
                minimumMoveInDate = LocalDate.now().plusDays(1),
                alreadyLoaded = true,
                isSignedIn = loginInfo != null,
                isLoading = false,
                footer = state.footer.copy(
                    isNextEnabled = userInfoIsValid
                )
            )
        )
    }

    private fun updateIsLoading(isLoading: Boolean) {
        setState(
            state.copy(
                isLoading = isLoading
            )
        )
    }

    /**
     * The error check uses the trimmed text, so "  " counts as empty, but state keeps the text as
     * typed; email and phone instead store the trimmed text.
     */
    fun onFirstNameChanged(firstName: String) {
        val trimmedFirstName = firstName.trim()
        val firstNameErrorTextId = getFirstNameErrorTextId(trimmedFirstName)

        // Validity is rebuilt from this field's new error and the other three errors already in
        // state, so each field is not checked again.
        val userInfoIsValid = userInfoIsValid(
            firstNameErrorTextId,
            state.lastNameErrorTextId,
            state.emailErrorTextId,
            state.phoneErrorTextId
        )

        setState(
            state.copy(
                firstName = firstName,
                firstNameErrorTextId = firstNameErrorTextId,
                footer = state.footer.copy(isNextEnabled = userInfoIsValid)
            )
        )
    }

    fun onLastNameChanged(lastName: String) {
        val trimmedLastName = lastName.trim()
        val lastNameErrorTextId = getLastNameErrorTextId(trimmedLastName)

        val userInfoIsValid = userInfoIsValid(
            state.firstNameErrorTextId,
            lastNameErrorTextId,
            state.emailErrorTextId,
            state.phoneErrorTextId
        )

        setState(
            state.copy(
                lastName = lastName,
                lastNameErrorTextId = lastNameErrorTextId,
                footer = state.footer.copy(isNextEnabled = userInfoIsValid)
            )
        )
    }

    fun onEmailAddressChanged(emailAddress: String) {
        val trimmedEmailAddress = emailAddress.trim()
        val emailErrorTextId = getEmailErrorTextId(trimmedEmailAddress)

        val userInfoIsValid = userInfoIsValid(
            firstNameErrorTextId = state.firstNameErrorTextId,
            lastNameErrorTextId = state.lastNameErrorTextId,
            emailErrorTextId = emailErrorTextId,
            phoneErrorTextId = state.phoneErrorTextId
        )

        setState(
            state.copy(
                emailAddress = trimmedEmailAddress,
                emailErrorTextId = emailErrorTextId,
                footer = state.footer.copy(isNextEnabled = userInfoIsValid),
            )
        )
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        val trimmedPhoneNumber = phoneNumber.trim()
        val phoneErrorTextId = getPhoneErrorTextId(trimmedPhoneNumber)

        val userInfoIsValid = userInfoIsValid(
            state.firstNameErrorTextId,
            state.lastNameErrorTextId,
            state.emailErrorTextId,
            phoneErrorTextId
        )

        setState(
            state.copy(
                phoneNumber = trimmedPhoneNumber,
                phoneErrorTextId = phoneErrorTextId,
                footer = state.footer.copy(isNextEnabled = userInfoIsValid)
            )
        )
    }

    /**
     * Returns a string resource id for the error, or null when the field passes; userInfoIsValid
     * treats null as passing.
     */
    private fun getFirstNameErrorTextId(firstName: String): Int? =
        if (firstName.isEmpty()) R.string.rentals_tour_error_must_enter_first_name else null

    private fun getLastNameErrorTextId(lastName: String): Int? =
        if (lastName.isEmpty()) R.string.rentals_tour_error_must_enter_last_name else null

    private fun getEmailErrorTextId(emailAddress: String): Int? =
        if (!emailAddress.isValidEmail()) R.string.rentals_tour_error_must_enter_valid_email_address else null

    /**
     * Phone validity is decided entirely by the injected utility; the result is an error resource
     * id or null, like the other checks.
     */
    private fun getPhoneErrorTextId(phoneNumber: String) =
        if (!phoneNumberUtil.isValidPhone(phoneNumber))
            R.string.rentals_tour_error_must_enter_valid_phone_number
        else null

    fun onPreferredMoveInDateChanged(preferredMoveInDate: LocalDate) {
        // If formatting throws, the error is logged and the failure screen is requested; the elvis
        // return below then leaves the state untouched, so the chosen date is not stored either.
        val preferredMoveInDateStr = try {
            inputDateFormatter.format(preferredMoveInDate)
        } catch (e: Exception) {
            Logger.exception(e)
            postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure())
            null
        }
        setState(
            state.copy(
                preferredMoveInDate = preferredMoveInDate,
                preferredMoveInDateStr = preferredMoveInDateStr ?: return
            )
        )
    }

    fun onBackToSelectDateScreen() {
        postEvent(
            RentalsTourUiCoordinator.Event.NavigateBackToSelectDate
        )
    }

    /**
     * Returns early while a request is running, so repeated taps send only one schedule or sign-up
     * call.
     */
    fun onAttemptToScheduleTour() {
        if (state.isLoading) return
        updateIsLoading(true)
        // Signed-in users schedule directly; others go through sign-in or sign-up, which schedules
        // the tour on success.
        if (rentalsTourUseCase.isLoggedIn()) {
            scheduleTour()
        } else {
            getUserLoggedIn()
        }
        // The submit click is tracked as soon as the request starts, whatever its outcome, and
        // only when a rentals id exists.
        rentalsId?.let { tracker.onContactInfoSubmitClicked(it, propertyId, feedOriginalSource, isCommercialPaid) }
    }
    
    private fun scheduleTour() {
        // Without a rentals id nothing is sent, and the elvis branch just clears the loading flag.
        rentalsId?.let { rentalsId ->
            rentalsTourUseCase.scheduleTour(rentalsId, getRentalTour()).subscribeScoped(
                { throwable ->
                    Logger.exception(throwable)
                    // Any scheduling error is shown as the tour time being unavailable, whatever
                    // the error was.
                    postEvent(
                        RentalsTourUiCoordinator.Event.NavigateToFailure(
                            RentalsTourFailureViewModel.FailureType.TourTimeUnavailable
                        )
                    )
                    updateIsLoading(false)
                }
            ) {
                postEvent(RentalsTourUiCoordinator.Event.NavigateToSuccess)
                updateIsLoading(false)
            }
        } ?: updateIsLoading(false)
    }

    /**
     * Builds the request from the current state, so it sends the values as stored, including the
     * first and last name exactly as typed.
     */
    fun getRentalTour(): RentalTour = rentalTour {
        // Date and time are set only when the picker has a selection with an API string; otherwise
        // those fields stay unset in the message.
        datePicker?.selectedTourDate?.apiStr?.let { apiStr -> date = StringValue.of(apiStr) }
        datePicker?.selectedTourTime?.apiStr?.let { apiStr -> time = StringValue.of(apiStr) }
        type = selectedTourType.rentApiType
        email = StringValue.of(state.emailAddress)
        firstName = StringValue.of(state.firstName)
        lastName = StringValue.of(state.lastName)
        // The move-in date is sent only after the user picks one; otherwise the field is left
        // unset.
        state.preferredMoveInDateStr?.let { preferredMoveInDate -> moveInDate = StringValue.of(preferredMoveInDate) }
        phone = StringValue.of(state.phoneNumber)
        // Every request built here carries the same fixed source tag.
        source = StringValue.of(RENTAL_TOUR_SOURCE)
    }

    private fun getUserLoggedIn() {
        // Uses the form's email, names and phone to sign the user in or create an account.
        rentalsTourUseCase.signInOrSignUp(state.emailAddress, state.firstName, state.lastName, state.phoneNumber).subscribeScoped(
            { throwable ->
                if (throwable is RentalsTourUseCase.ServiceException.AccountCreateException &&
                    throwable.emailQueryResult is EmailQueryResult.SignInRequired
                ) {
                    // An account-creation error that reports the email needs a sign-in raises the
                    // sign-in prompt instead of the failure screen.
                    updateIsLoggedOutUsingKnownEmail(true)
                    rentalsId?.let { tracker.onHaveWeMetViewed(it, propertyId) }
                } else {
                    Logger.exception(throwable)
                    postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure())
                }
                // Runs on every error path so the user can submit again; on success the flag is
                // cleared later by scheduleTour.
                updateIsLoading(false)
            }
        ) {
            // Clears any open prompt before the tour request goes out.
            updateIsLoggedOutUsingKnownEmail(false)
            scheduleTourAfterNewLogin()
        }
    }
    private fun updateIsLoggedOutUsingKnownEmail(isLoggedOutUsingKnownEmail: Boolean) {
        setState(state.copy(isLoggedOutUsingKnownEmail = isLoggedOutUsingKnownEmail))
    }

    private fun scheduleTourAfterNewLogin() {
        // Hands the form's name and phone to the use case for the new login before the tour
        // request is sent.
        rentalsTourUseCase.setNewLogin(state.firstName, state.lastName, state.phoneNumber)
        scheduleTour()
    }

    /**
     * Closes the prompt so the user can edit the email and submit again.
     */
    fun onHaveWeMetChangeEmailClick() {
        updateIsLoggedOutUsingKnownEmail(false)
        tracker.onUseDifferentEmailClicked()

    }
    fun onHaveWeMetDismissClick() {
        updateIsLoggedOutUsingKnownEmail(false)
        tracker.onHaveWeMetCloseClicked()
    }

    /**
     * Only tracking happens here; the sign-in result arrives later through onFinishedSignIn.
     */
    fun onHaveWeMetSignInClick() {
        tracker.onSignInClicked()
    }

    fun onFinishedSignIn(login: Login?, isNewLogin: Boolean, allowSubmitOnNewLogin: Boolean) {
        // Ignores repeat results once the user is marked signed in, so the tour is not scheduled
        // twice.
        if (state.isSignedIn) return

        // A brand-new login that may submit marks the user signed in and sends the tour request
        // straight away.
        if (isNewLogin && allowSubmitOnNewLogin) {
            setState(state.copy(
                isSignedIn = true
            ))
            scheduleTourAfterNewLogin()
        } else {
            // Otherwise a login id other than zero counts as a valid sign-in; a null login and an
            // id of zero are both treated as failures.
            val loginId = login?.loginId ?: 0L
            // Resetting alreadyLoaded makes fetchUserInfo fetch the account again, so the form is
            // refilled with the signed-in user's details, and the prompt is closed.
            if (loginId != 0L) {
                setState(state.copy(
                    isSignedIn = true,
                    alreadyLoaded = false,
                    isLoggedOutUsingKnownEmail = false
                ))
                fetchUserInfo()
            } else {
                Logger.exception(Throwable("Login error"))
                postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure())
            }
        }
    }

    private fun handleScreenViewed() {
        rentalsId?.let { tracker.onContactInfoViewed(it, propertyId) }
    }

    /**
     * True only when all four error ids are null, which is the rule the footer's next button
     * follows.
     */
    private fun userInfoIsValid(
        firstNameErrorTextId: Int?,
        lastNameErrorTextId: Int?,
        emailErrorTextId: Int?,
        phoneErrorTextId: Int?
    ): Boolean = firstNameErrorTextId == null &&
        lastNameErrorTextId == null &&
        emailErrorTextId == null &&
        phoneErrorTextId == null

    companion object {
        private const val RENTAL_TOUR_SOURCE = "RDP_STICKY_FOOTER_SCHEDULE_TOUR"
    }
}
