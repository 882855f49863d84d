/*
 * Drives the builder tour checkout form. It loads a checkout state from
 * BuilderTourCheckoutFormUseCase, seeds it with login details, the passed date and the tour
 * options, and exposes it as Compose state in uiState. Every user action copies the current
 * DataLoaded checkout state and writes a new DataLoaded back, so handlers do nothing until loading
 * has succeeded. Field edits and focus changes both go through private update functions that
 * revalidate the field and set its focus flag. Submission sends the form to submitBuilderLead and
 * records the outcome in the state, while close and legal-link clicks go out as one-shot
 * navigation events.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.viewModels

import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.viewmodel.UiState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.feature.ldp.builder.domain.BuilderFormUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquirySource
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import redfin.search.protos.DetailsPageType

/**
 * Yields the checkout state only when the UiState is DataLoaded and holds a
 * BuilderTourCheckoutState; Loading, Error or any other State subtype give null.
 */
fun UiState<BuilderTourCheckoutFormUseCase.State>.builderTourCheckoutStateOrNull(): BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState? {
    return (this as? UiState.DataLoaded)?.data as? BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState
}

/**
 * The assisted values come from Factory.create for each screen; statsDUseCase and loginManager are
 * supplied by the injection graph.
 */
class BuilderTourCheckoutViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted val builderTourCheckoutFormUseCase: BuilderTourCheckoutFormUseCase,
    @Assisted("listingId") private val listingId: Long,
    @Assisted("propertyId") propertyId: Long,
    @Assisted val pageType: DetailsPageType,
    @Assisted private val inquirySource: InquirySource,
    @Assisted private val selectedDate: LocalDate?,
    @Assisted private val isVideoTour: Boolean,
    @Assisted("homeAddress") private val homeAddress: String?,
    @Assisted("redfinTermsOfUseUrl") private val redfinTermsOfUseUrl: String?,
    @Assisted("redfinPrivacyUrl") private val redfinPrivacyUrl: String?,
    @Assisted("zillowPrivacyUrl") private val zillowPrivacyUrl: String?,
    private val loginManager: LoginManager,
) : BaseViewModel(statsDUseCase) {
    /**
     * One-shot navigation requests: Finished closes the flow, and ViewUrl carries a legal page
     * link to open.
     */
    sealed class Event {
        object Finished : Event()
        data class ViewUrl(val url: String) : Event()
    }

    private val logTag = "BuilderTourCheckoutViewModel"
    /**
     * Formats the tour date and time for the submission request; for example, a half past two
     * afternoon slot becomes "14:30" under HH:mm.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Public formatters for the success screen, not used inside this class; "h:mm a" renders that
     * same slot as "2:30 PM".
     */
    val successScreenDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d")
    val successScreenTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    /**
     * Backed by Compose mutableStateOf, so readers recompose on each assignment; it starts as
     * Loading and only this class can replace it.
     */
    var uiState: UiState<BuilderTourCheckoutFormUseCase.State> by mutableStateOf(UiState.Loading())
        private set

    private val _navigationEvent = LiveEventProcessor<Event>()
    val navigationEvent: LiveEvent<Event> = _navigationEvent.asLiveEvent()

    init {
        // The success handler applies its adjustments in order, each one rereading uiState so it
        // builds on the previous copy; on error, UiState.Error is stored and no adjustment runs.
        subscribeScoped(
            builderTourCheckoutFormUseCase.getBuilderTourCheckoutState(
                propertyId = propertyId,
                listingId = listingId,
                detailsPageType = pageType
            ),
            { throwable -> uiState = UiState.Error(throwable) },
            { state ->
                uiState = UiState.DataLoaded(state)

                // Clears any in-progress submit flag carried by the loaded state.
                builderTourCheckoutStateOrNull(uiState)?.copy(
                    isSubmitInProgress = false
                )?.let { updatedState ->
                    uiState = UiState.DataLoaded(updatedState)
                }

                // With a signed-in user, the contact fields are prefilled. The phone number keeps
                // only its digits, so "(555) 123-4567" becomes "5551234567". A blank first or last
                // name gets its required-field error at once, while the email error is cleared.
                loginManager.currentLogin?.let { currentLogin ->
                    builderTourCheckoutStateOrNull(uiState)?.copy(
                        firstName = currentLogin.firstName.orEmpty(),
                        lastName = currentLogin.lastName.orEmpty(),
                        email = currentLogin.primaryEmail.orEmpty(),
                        phoneNumber = currentLogin.phoneNumber?.filter { it.isDigit() }.orEmpty(),
                        isLoggedIn = true,
                        firstNameErrorMessage = if (currentLogin.firstName.isNullOrBlank()) "first name is a required field" else null,
                        lastNameErrorMessage = if (currentLogin.lastName.isNullOrBlank()) "last name is a required field" else null,
                        emailErrorMessage = null
                    )?.let { updatedState ->
                        uiState = UiState.DataLoaded(updatedState)
                    }
                }
                // A date passed in through the factory replaces whatever date the loaded state
                // chose.
                selectedDate?.let{
                    builderTourCheckoutStateOrNull(uiState)?.copy(selectedDate = it)?.let { updatedState ->
                        uiState = UiState.DataLoaded(updatedState)
                    }
                }

                // Select the first available time for the selected date
                val selectedTourDate = builderTourCheckoutStateOrNull(uiState)?.selectedDate
                // Runs after the date override, so the preselected time belongs to the final date;
                // if that date has no entry or an empty list, selectedTime is left unchanged.
                builderTourCheckoutStateOrNull(uiState)?.daysToTimeMap?.get(selectedTourDate)?.firstOrNull()?.let { timeToSelect ->
                    builderTourCheckoutStateOrNull(uiState)?.copy(selectedTime = timeToSelect)?.let { updatedState ->
                        uiState = UiState.DataLoaded(updatedState)
                    }
                }

                // A null homeAddress is stored as an empty string.
                builderTourCheckoutStateOrNull(uiState)?.copy(
                    isVideoTour = isVideoTour,
                    homeAddress = homeAddress.orEmpty(),
                )?.let { updatedState ->
                    uiState = UiState.DataLoaded(updatedState)
                }
            }
        )
    }

    fun onClose() {
        _navigationEvent.postEvent(Event.Finished)
    }

    /**
     * Marks the submission as in progress, then snapshots the state it submits; when no checkout
     * state is loaded, nothing is sent.
     */
    fun onSubmitClick() {
        builderTourCheckoutStateOrNull(uiState)?.copy(isSubmitInProgress = true)?.let { updatedState ->
            uiState = UiState.DataLoaded(updatedState)
        }
        val currentState = builderTourCheckoutStateOrNull(uiState) ?: return

        // Video tours use the NEW_CONSTRUCTION_VIRTUAL_TOUR channel and all others use TOUR; the
        // date and time go out as yyyy-MM-dd and HH:mm strings.
        subscribeScoped(
            builderTourCheckoutFormUseCase.submitBuilderLead(
                firstName = currentState.firstName,
                lastName = currentState.lastName,
                email = currentState.email,
                phone = currentState.phoneNumber,
                messageToBuilder = currentState.messageToBuilder,
                inquiryChannelId = (if(currentState.isVideoTour) InquiryChannel.NEW_CONSTRUCTION_VIRTUAL_TOUR else InquiryChannel.TOUR).id,
                inquirySource = inquirySource.id,
                listingId = listingId,
                tourDate = currentState.selectedDate.format(dateFormatter).toString(),
                tourTime = currentState.selectedTime.format(timeFormatter).toString()
            ),
            { error ->
                Logger.exception(logTag, "Builder Tour submission failure: ${error.message}")
                // Failure still sets isSubmitted, with isSubmissionSuccessful false, so the form
                // leaves the in-progress state and the outcome can be shown.
                builderTourCheckoutStateOrNull(uiState)?.copy(
                    isSubmitInProgress = false,
                    isSubmitted = true,
                    isSubmissionSuccessful = false
                )?.let { updatedState ->
                    uiState = UiState.DataLoaded(updatedState)
                }
            },
            {
                // Success sets the same flags, with isSubmissionSuccessful true.
                builderTourCheckoutStateOrNull(uiState)?.copy(
                    isSubmitInProgress = false,
                    isSubmitted = true,
                    isSubmissionSuccessful = true
                )?.let { updatedState ->
                    uiState = UiState.DataLoaded(updatedState)
                }
            }
        )
    }

    /**
     * A null URL makes the click do nothing; the same holds for the two privacy links below.
     */
    fun onRedfinTermsOfUseClick() {
        redfinTermsOfUseUrl?.let { _navigationEvent.postEvent(Event.ViewUrl(it)) }
    }

    fun onRedfinPrivacyPolicyClick() {
        redfinPrivacyUrl?.let { _navigationEvent.postEvent(Event.ViewUrl(it)) }
    }

    fun onZillowPrivacyPolicyClick() {
        zillowPrivacyUrl?.let { _navigationEvent.postEvent(Event.ViewUrl(it)) }
    }

    /**
     * Only the date changes; selectedTime keeps its previous value.
     */
    fun onTourDateClick(date: LocalDate) {
        builderTourCheckoutStateOrNull(uiState)?.copy(selectedDate = date)?.let { updatedState ->
            uiState = UiState.DataLoaded(updatedState)
        }
    }

    fun onTourTimeClick(time: LocalTime) {
        builderTourCheckoutStateOrNull(uiState)?.copy(selectedTime = time)?.let { updatedState ->
            uiState = UiState.DataLoaded(updatedState)
        }
    }

    /**
     * Each edit passes its new text, which the update functions validate immediately.
     */
    fun onFirstNameChange(firstName: String) = updateFirstName(firstName)
    fun onLastNameChange(lastName: String) = updateLastName(lastName)
    fun onEmailChange(email: String) = updateEmail(email)
    fun onPhoneChange(phoneNumber: String) = updatePhone(phoneNumber)

    /**
     * A null newValue revalidates the stored first name, which is how the focus handler reuses
     * this function; hasFirstNameFocusBeenSet becomes true on every call while a checkout state is
     * loaded.
     */
    private fun updateFirstName(newValue: String? = null) {
        builderTourCheckoutStateOrNull(uiState)?.let { existingState ->
            val newFirstName = newValue ?: existingState.firstName
            // The error text is set only when BuilderFormUseCase rejects the value, and it is
            // cleared otherwise.
            val fniError = if (BuilderFormUseCase.firstNameValid(newFirstName)) {
                null
            } else {
                "first name is a required field"
            }
            uiState = UiState.DataLoaded(
                existingState.copy(
                    hasFirstNameFocusBeenSet = true,
                    firstName = newFirstName,
                    firstNameErrorMessage = fniError
                )
            )
        }
    }

    /**
     * Follows the same pattern as updateFirstName, applied to the last name and its focus flag.
     */
    private fun updateLastName(newValue: String? = null) {
        builderTourCheckoutStateOrNull(uiState)?.let { existingState ->
            val newLastName = newValue ?: existingState.lastName
            val lniError = if (BuilderFormUseCase.lastNameValid(newLastName)) {
                null
            } else {
                "last name is a required field"
            }
            uiState = UiState.DataLoaded(
                existingState.copy(
                    lastName = newLastName,
                    hasLastNameFocusBeenSet = true,
                    lastNameErrorMessage = lniError
                )
            )
        }
    }

    /**
     * Follows the same pattern for email; the required-field message is used for any value that
     * emailValid rejects.
     */
    private fun updateEmail(newValue: String? = null) {
        builderTourCheckoutStateOrNull(uiState)?.let { existingState ->
            val newEmail = newValue ?: existingState.email
            val eniError = if (BuilderFormUseCase.emailValid(newEmail)) {
                null
            } else {
                "email is a required field"
            }
            uiState = UiState.DataLoaded(
                existingState.copy(
                    email = newEmail,
                    hasEmailFocusBeenSet = true,
                    emailErrorMessage = eniError
                )
            )
        }
    }

    /**
     * Follows the same pattern for the phone number, which is stored exactly as passed, unlike the
     * digits-only login prefill.
     */
    private fun updatePhone(newValue: String? = null) {
        builderTourCheckoutStateOrNull(uiState)?.let { existingState ->
            val newPhoneNumber = newValue ?: existingState.phoneNumber
            val phoneError = if (BuilderFormUseCase.phoneNumberValid(newPhoneNumber)) {
                null
            } else {
                "phone number is a required field"
            }
            uiState = UiState.DataLoaded(
                existingState.copy(
                    phoneNumber = newPhoneNumber,
                    hasPhoneFocusBeenSet = true,
                    phoneErrorMessage = phoneError
                )
            )
        }
    }

    /**
     * Only gaining focus triggers validation; losing focus leaves the state untouched, and the
     * other three focus handlers behave the same way.
     */
    fun onFirstNameFocus(isFocused: Boolean) {
        if (isFocused) {
            updateFirstName()
        }
    }

    fun onLastNameFocus(isFocused: Boolean) {
        if (isFocused) {
            updateLastName()
        }
    }

    fun onEmailFocus(isFocused: Boolean) {
        if (isFocused) {
            updateEmail()
        }
    }

    fun onPhoneFocus(isFocused: Boolean) {
        if (isFocused) {
            updatePhone()
        }
    }

    /**
     * The message has no validation and no focus flag.
     */
    fun onMessageToBuilderChange(message: String) {
        builderTourCheckoutStateOrNull(uiState)?.copy(
            messageToBuilder = message
        )?.let { updatedState ->
            uiState = UiState.DataLoaded(updatedState)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("listingId") listingId: Long,
            @Assisted inquirySource: InquirySource,
            @Assisted("propertyId") propertyId: Long,
            @Assisted pageType: DetailsPageType,
            @Assisted builderTourCheckoutFormUseCase: BuilderTourCheckoutFormUseCase,
            @Assisted selectedDate: LocalDate? = null,
            @Assisted isVideoTour: Boolean = false,
            @Assisted("homeAddress") homeAddress: String?,
            @Assisted("redfinTermsOfUseUrl") redfinTermsOfUseUrl: String?,
            @Assisted("redfinPrivacyUrl") redfinPrivacyUrl: String?,
            @Assisted("zillowPrivacyUrl") zillowPrivacyUrl: String?
        ): BuilderTourCheckoutViewModel
    }
}
