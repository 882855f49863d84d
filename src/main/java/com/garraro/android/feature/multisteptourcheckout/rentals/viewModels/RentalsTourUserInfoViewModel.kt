/*
 * Drives the contact-info step of a rental tour booking. It keeps one immutable Compose state
 * object with the form fields, one error string id per field and the footer button's enabled flag,
 * and it sends one-shot navigation events to the coordinator. The host must call load with the
 * previous step's state before any submit, because load supplies the tour type and date picker
 * that the request needs. Each field edit revalidates only that field and recomputes the button
 * from all four stored errors. A submit either schedules directly for a logged-in user, or first
 * signs up or in, which may instead raise a prompt that onFinishedSignIn later resumes.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import com.google.android.gms.common.util.VisibleForTesting
import com.google.protobuf.StringValue
import com.garraro.android.R
import com.garraro.android.domain.EmailQueryResult
import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourTracker
import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourUseCase
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSelectDateState
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourUserInfoState
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.Bouncer
import com.garraro.android.util.UtilWrapper
import com.garraro.android.util.extensions.isValidEmail
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import redfin.search.protos.RentalTour
import redfin.search.protos.rentalTour

/**
 * Construction fails with IllegalStateException when the saved state has no home, since the home
 * property below throws during initialization.
 */
class RentalsTourUserInfoViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    savedStateHandle: SavedStateHandle,
    private val rentalsTourUseCase: RentalsTourUseCase,
    private val phoneNumberUtil: UtilWrapper,
    private val tracker: RentalsTourTracker,
    bouncer: Bouncer
) : BaseViewModel(statsDUseCase) {
    companion object {
        /**
         * Sent as the request source on every tour built by getRentalTour.
         */
        private const val RENTAL_TOUR_SOURCE = "RDP_STICKY_FOOTER_SCHEDULE_TOUR"
    }

    /**
     * Assigned only in load; getRentalTour reads it, so building or scheduling a tour before load
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedTourType: RentalsTourType
    /**
     * When null, or when its selections are null, the request goes out without a date or time.
     */
    private var datePicker: DatePicker? = null

    /**
     * Read once at construction and copied into the initial state; later flag changes are not seen
     * by this instance.
     */
    private val isBlueprint = bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_BLUEPRINT_CONTACT_FLOWS)
    /**
     * Every update assigns a whole new copy, so each assignment to state triggers Compose
     * recomposition of readers.
     */
    private val stateHolder = mutableStateOf(RentalsTourUserInfoState(isBlueprint = isBlueprint))
    var state: RentalsTourUserInfoState
        get() = stateHolder.value
        private set(value) {
            stateHolder.value = value
        }

    private val _navigationEvent = LiveEventProcessor<RentalsTourUiCoordinator.Event>()
    val navigationEvent: LiveEvent<RentalsTourUiCoordinator.Event> = _navigationEvent.asLiveEvent()

    /**
     * Public so tests can post events; production code calls it from inside this class.
     */
    @VisibleForTesting
    fun postEvent(event: RentalsTourUiCoordinator.Event) {
        _navigationEvent.postEvent(event)
    }

    /**
     * This initializer runs before the init block because Kotlin runs initializers in declaration
     * order; moving init above it would make handleScreenViewed read an uninitialized home.
     */
    private val home = savedStateHandle.get<IHome>(
        "RentalsTourFragment.HOME_KEY"
    ) ?: throw IllegalStateException("No home info for property")

    /**
     * Month and day are not zero padded and the year has four digits; the result is stored as
     * preferredMoveInDateStr and sent as the move-in date.
     */
    private val inputDateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("M/d/yyyy")
    }

    /**
     * Logs the view only when the home has a rentals id.
     */
    init {
        handleScreenViewed()
    }

    fun load(selectDateState: RentalsTourSelectDateState) {
        // A missing tour type fails here, before any state is touched.
        selectedTourType = selectDateState.selectedTourType ?: throw Exception("selectedTourType is null")
        datePicker = selectDateState.datePicker

        initializeState(selectDateState)
        fetchUserInfo()
    }

    /**
     * Validates whatever values the current state already holds, which may be left from an earlier
     * load, so the errors and the button match them; the footer itself comes from the select-date
     * step with the button text replaced.
     */
    private fun initializeState(selectDateState: RentalsTourSelectDateState) = with(state) {
        val firstNameErrorTextId = getFirstNameErrorTextId(firstName)
        val lastNameErrorTextId = getLastNameErrorTextId(lastName)
        val emailErrorTextId = getEmailErrorTextId(emailAddress)
        val phoneErrorTextId = getPhoneErrorTextId(phoneNumber)
        state = copy(
            disclaimerText = selectDateState.disclaimer,
            footer = selectDateState.footer.copy(
                buttonIsEnabled = userInfoIsValid(firstNameErrorTextId, lastNameErrorTextId, emailErrorTextId, phoneErrorTextId),
                buttonTextId = R.string.rentals_tour_schedule_tour_button
            ),
            firstNameErrorTextId = firstNameErrorTextId,
            lastNameErrorTextId = lastNameErrorTextId,
            emailErrorTextId = emailErrorTextId,
            phoneErrorTextId = phoneErrorTextId
        )
    }

    /**
     * Three paths: keep already loaded data and only clear loading, fetch the account for a
     * logged-in user, or fill the form as logged out.
     */
    private fun fetchUserInfo() {
        if (state.alreadyLoaded) {
            updateIsLoading(false)
        } else if (rentalsTourUseCase.isLoggedIn()) {
            // On failure the user is sent to the failure screen and the form stays unfilled.
            rentalsTourUseCase.getUserInfo().subscribeScoped(
                onError = {
                    Logger.exception(it)
                    postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure())
                    updateIsLoading(false)
                },
                onSuccess = {
                    updateState(it)
                }
            )
        } else {
            // With no login, names and email become empty and the phone already typed is kept.
            updateState(null)
        }
    }

    /**
     * with(state) binds the state at entry, so copy and footer below use that snapshot, while the
     * phone fallback reads the live state, which is the same object at this point.
     */
    private fun updateState(login: Login?) = with(state) {
        val firstName = login?.firstName ?: ""
        val lastName = login?.lastName ?: ""
        val email = login?.primaryEmail ?: ""
        // Keeps only digits, so "(555) 123-4567" becomes "5551234567"; falls back to the current
        // phone when there is no login or it has no phone.
        val phone = login?.phoneNumber?.filter { it.isDigit() } ?: state.phoneNumber
        val firstNameErrorTextId = getFirstNameErrorTextId(firstName)
        val lastNameErrorTextId = getLastNameErrorTextId(lastName)
        val emailErrorTextId = getEmailErrorTextId(email)
        val phoneErrorTextId = getPhoneErrorTextId(phone)
        state = copy(
            firstName = firstName,
            firstNameErrorTextId = firstNameErrorTextId,
            lastName = lastName,
            lastNameErrorTextId = lastNameErrorTextId,
            emailAddress = email,
            emailErrorTextId = emailErrorTextId,
            phoneNumber = phone,
            phoneErrorTextId = phoneErrorTextId,
            minMoveInDate = LocalDate.now().plusDays(1),
            footer = footer.copy(
                buttonIsEnabled = userInfoIsValid(firstNameErrorTextId, lastNameErrorTextId, emailErrorTextId, phoneErrorTextId)
            ),
            isSignedIn = login != null,
            alreadyLoaded = true,
            shouldRequestFocus = firstName.isEmpty() || lastName.isEmpty(),
            shouldRequestScroll = email.isEmpty(),
            isLoading = false
        )
    }

    /**
     * Every async path in this class ends by calling this with false, which reopens submit.
     */
    private fun updateIsLoading(isLoading: Boolean) {
        state = state.copy(isLoading = isLoading)
    }

    /**
     * The trimmed name is validated but the untrimmed text is stored, so "  " shows the error
     * while the field keeps the spaces; getRentalTour sends the stored text.
     */
    fun onFirstNameChanged(firstName: String) {
        val firstNameErrorTextId = getFirstNameErrorTextId(firstName.trim())
        // The other three fields keep their stored errors, so the button is enabled only when this
        // field and all earlier validations pass.
        val footerButtonEnabled = userInfoIsValid(firstNameErrorTextId, state.lastNameErrorTextId, state.emailErrorTextId, state.phoneErrorTextId)
        state = state.copy(
            firstName = firstName,
            firstNameErrorTextId = firstNameErrorTextId,
            footer =
                state.footer.copy(
                    buttonIsEnabled = footerButtonEnabled
                )
        )
    }

    fun onLastNameChanged(lastName: String) {
        val lastNameErrorTextId = getLastNameErrorTextId(lastName.trim())
        val footerButtonEnabled = userInfoIsValid(state.firstNameErrorTextId, lastNameErrorTextId, state.emailErrorTextId, state.phoneErrorTextId)
        state = state.copy(
            lastName = lastName,
            lastNameErrorTextId = lastNameErrorTextId,
            footer =
                state.footer.copy(
                    buttonIsEnabled = footerButtonEnabled
                )
        )
    }

    /**
     * Unlike the name handlers, the trimmed value is both validated and stored.
     */
    fun onEmailAddressChanged(emailAddress: String) {
        val trimmedEmailAddress = emailAddress.trim()
        val emailErrorTextId = getEmailErrorTextId(trimmedEmailAddress)
        val footerButtonEnabled = userInfoIsValid(state.firstNameErrorTextId, state.lastNameErrorTextId, emailErrorTextId, state.phoneErrorTextId)
        state = state.copy(
            emailAddress = trimmedEmailAddress,
            emailErrorTextId = emailErrorTextId,
            footer =
            state.footer.copy(
                buttonIsEnabled = footerButtonEnabled
            )
        )
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        val trimmedPhoneNumber = phoneNumber.trim()
        val phoneErrorTextId = getPhoneErrorTextId(trimmedPhoneNumber)
        val footerButtonEnabled = userInfoIsValid(state.firstNameErrorTextId, state.lastNameErrorTextId, state.emailErrorTextId, phoneErrorTextId)
        state = state.copy(
            phoneNumber = trimmedPhoneNumber,
            phoneErrorTextId = phoneErrorTextId,
            footer =
            state.footer.copy(
                buttonIsEnabled = footerButtonEnabled
            )
        )
    }

    /**
     * Null means valid; only an empty string is an error.
     */
    private fun getFirstNameErrorTextId(firstName: String) =
        if (firstName.isEmpty()) R.string.rentals_tour_error_must_enter_first_name else null

    private fun getLastNameErrorTextId(lastName: String) =
        if (lastName.isEmpty()) R.string.rentals_tour_error_must_enter_last_name else null

    private fun getEmailErrorTextId(emailAddress: String) =
        if (!emailAddress.isValidEmail()) R.string.rentals_tour_error_must_enter_valid_email_address else null

    /**
     * Validity is decided by UtilWrapper.isValidPhone, applied to the digits-only or trimmed value
     * stored in state.
     */
    private fun getPhoneErrorTextId(phoneNumber: String) =
        if (!phoneNumberUtil.isValidPhone(phoneNumber)) R.string.rentals_tour_error_must_enter_valid_phone_number else null

    /**
     * True only when all four ids are null, and this is the sole source of the footer button's
     * enabled flag.
     */
    private fun userInfoIsValid(
        firstNameErrorTextId: Int?,
        lastNameErrorTextId: Int?,
        emailErrorTextId: Int?,
        phoneErrorTextId: Int?
    ) = firstNameErrorTextId == null && lastNameErrorTextId == null && emailErrorTextId == null && phoneErrorTextId == null

    fun onPreferredMoveInDateChanged(preferredMoveInDate: LocalDate) {
        // If formatting throws, the error is logged, the failure screen is posted and the state
        // keeps its previous date.
        val moveInDateStr = try {
            inputDateFormatter.format(preferredMoveInDate)
        } catch (exception: Exception) {
            Logger.exception(exception)
            postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure())
            null
        }
        moveInDateStr?.let {
            state = state.copy(
                preferredMoveInDate = preferredMoveInDate,
                preferredMoveInDateStr = moveInDateStr
            )
        }
    }

    fun onBackToSelectDateScreen() {
        postEvent(RentalsTourUiCoordinator.Event.NavigateBackToSelectDate)
    }

    fun onAttemptToScheduleTour() {
        // Drops repeated taps while a request is in flight; loading is set before either branch so
        // the flag covers the whole async chain.
        if (state.isLoading) return
        updateIsLoading(true)
        if (rentalsTourUseCase.isLoggedIn()) {
            scheduleTour()
        } else {
            getUserLoggedIn()
        }
        // Tracking is skipped when the home has no rentals id; in that case scheduling in the
        // logged-in branch also sends nothing.
        val rentalsId = this.rentalsId ?: return
        tracker.onContactInfoSubmitClicked(rentalsId, propertyId)
    }

    private fun scheduleTour() {
        // Without a rentals id no request is made and loading is cleared so the button works
        // again.
        val rentalsId = this.rentalsId ?: run {
            updateIsLoading(false)
            return
        }
        rentalsTourUseCase.scheduleTour(
            rentalsId = rentalsId,
            rentalTour = getRentalTour()
        ).subscribeScoped(
            onError = {
                Logger.exception(it)
                postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure(RentalsTourFailureViewModel.FailureType.TourTimeUnavailable))
                updateIsLoading(false)
            },
            onSuccess = {
                postEvent(RentalsTourUiCoordinator.Event.NavigateToSuccess)
                updateIsLoading(false)
            }
        )
    }

    @VisibleForTesting
    fun getRentalTour(): RentalTour = rentalTour {
        datePicker?.selectedTourDate?.apiStr?.let { date = StringValue.of(it) }
        datePicker?.selectedTourTime?.apiStr?.let { time = StringValue.of(it) }
        type = selectedTourType.rentApiType
        email = StringValue.of(state.emailAddress)
        firstName = StringValue.of(state.firstName)
        lastName = StringValue.of(state.lastName)
        state.preferredMoveInDateStr?.let { moveInDate = StringValue.of(it) }
        phone = StringValue.of(state.phoneNumber)
        source = StringValue.of(RENTAL_TOUR_SOURCE)
    }

    private fun getUserLoggedIn() {
        // Uses the form's current values to create or sign into an account before scheduling.
        rentalsTourUseCase.signInOrSignUp(
            email = state.emailAddress,
            firstName = state.firstName,
            lastName = state.lastName,
            phoneNumber = state.phoneNumber
        ).subscribeScoped(
            onSuccess = {
                updateIsLoggedOutUsingKnownEmail(false)
                scheduleTourAfterNewLogin()
            },
            onError = {
                when (it) {
                    is RentalsTourUseCase.ServiceException.AccountCreateException -> {
                        // SignInRequired means the email needs sign-in, so the prompt is shown
                        // through state instead of the failure screen, and no tour is scheduled.
                        if (it.emailQueryResult is EmailQueryResult.SignInRequired) {
                            updateIsLoggedOutUsingKnownEmail(true)
                            rentalsId?.let {
                                tracker.onHaveWeMetViewed(it, propertyId)
                            }
                            updateIsLoading(false)
                        } else {
                            Logger.exception(it)
                            postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure())
                            updateIsLoading(false)
                        }
                    }
                    else -> {
                        Logger.exception(it)
                        postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure())
                        updateIsLoading(false)
                    }
                }
            }
        )
    }

    private fun updateIsLoggedOutUsingKnownEmail(isLoggedOutUsingKnownEmail: Boolean) {
        state = state.copy(isLoggedOutUsingKnownEmail = isLoggedOutUsingKnownEmail)
    }

    private fun scheduleTourAfterNewLogin() {
        // Passes the form's names and phone to the use case before the tour request is made.
        rentalsTourUseCase.setNewLogin(
            firstName = state.firstName,
            lastName = state.lastName,
            phoneNumber = state.phoneNumber
        )
        scheduleTour()
    }

    /**
     * Closes the prompt so the user can edit the email; only the tracking call differs from
     * dismiss.
     */
    fun onHaveWeMetChangeEmailClick() {
        state = state.copy(isLoggedOutUsingKnownEmail = false)
        tracker.onUseDifferentEmailClicked()
    }

    fun onHaveWeMetDismissClick() {
        state = state.copy(isLoggedOutUsingKnownEmail = false)
        tracker.onHaveWeMetCloseClicked()
    }

    /**
     * Only records the tap; the sign-in result comes back through onFinishedSignIn.
     */
    fun onHaveWeMetSignInClick() {
        tracker.onSignInClicked()
    }

    fun onFinishedSignIn(login: Login?, isNewLogin: Boolean, allowSubmitOnNewLogin: Boolean) {
        // Ignored once the user is marked signed in, so repeated callbacks do nothing.
        if (!state.isSignedIn) {
            // A new account that may submit goes straight to scheduling with the values in the
            // form.
            if (isNewLogin && allowSubmitOnNewLogin) {
                state = state.copy(isSignedIn = true)
                scheduleTourAfterNewLogin()
            } else if ((login?.loginId ?: 0L) != 0L) {
                // Reset the loaded flag so the signed-in user's info gets fetched
                state = state.copy(isSignedIn = true, alreadyLoaded = false, isLoggedOutUsingKnownEmail = false)
                fetchUserInfo()
            } else {
                // Reached when the login is missing or has no id and is not an allowed new login.
                Logger.exception(Throwable("Login error"))
                postEvent(RentalsTourUiCoordinator.Event.NavigateToFailure())
            }
        }
    }

    /**
     * Both getters read the home again on each access instead of caching a value.
     */
    private val rentalsId: String? get() = home.getRentalsInfo()?.rentalsId

    private val propertyId get() = home.getPropertyId()

    /**
     * Called once from init; views of homes without a rentals id are not tracked.
     */
    private fun handleScreenViewed() {
        val rentalsId = this.rentalsId ?: return
        tracker.onContactInfoViewed(rentalsId, propertyId)
    }
}
