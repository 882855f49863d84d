/*
 * Holds the state of a builder ask-a-question form in Compose state and drives its submission. The
 * constructor seeds the state once from the current login, and each later change replaces it with
 * an immutable copy of the form details. Field edits and field focus run validation and set error
 * text. Submit first sends the contact info to verification and then submits the lead whether or
 * not verification worked; on completion it swaps in the submitted state. Link clicks and close
 * are posted as one-shot events, and handlers that read the form do nothing unless the state is
 * DataLoaded holding Details.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.feature.ldp.builder.domain.BuilderFormUseCase
import com.garraro.android.core.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * View model for Builder AAQ Form
 *
 * Configured for creation using an AssistedFactory.
 * Dagger will generate an implementation of this Factory interface
 */
class BuilderAaqFormViewModel @AssistedInject constructor(
    @Assisted("listingId") private val listingId: Long,
    @Assisted private val inquirySource: InquirySource,
    @Assisted private val builderAaqFormUseCase: BuilderAaqFormUseCase,
    private val loginManager: LoginManager,
    private val verificationUseCase: VerificationUseCase,
) :
    ViewModel(),
    CollectDisposable by CollectDisposableImpl(),
    BuilderAaqFormUiHandler {
    /**
     * Used as the tag for both Logger.exception calls in the submit path.
     */
    private val logTag = "BuilderAaqFormViewModel"

    /**
     * UI State
     */
    private val _uiState: MutableState<UiState<BuilderAaqFormUseCase.State>> = mutableStateOf(UiState.Loading())
    /**
     * Reading the Compose MutableState here lets composables that read uiState recompose whenever
     * setUiState replaces the value. The Loading value set above is replaced in init before the
     * constructor returns.
     */
    val uiState: UiState<BuilderAaqFormUseCase.State>
        get() = _uiState.value

    /**
     * Events
     */
    sealed class Event {
        /**
         * Posted by onClose whatever the current state is.
         */
        object Finished : Event()
        /**
         * Carries one of the policy or terms URLs taken from the loaded resources.
         */
        data class ViewUrl(
            val url: String,
        ) : Event()
    }

    /**
     * Only this class posts events; observers get the read-only LiveEvent below.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * The whole setup runs synchronously in the constructor, so the first state is known before
     * any UI handler can run.
     */
    init {
        // Initialize state from the login manager
        val loginInfo = loginManager.currentLogin
        // Signed-in status depends only on whether currentLogin is null; with no login every name,
        // email and phone argument below is also null.
        val isLoggedIn = loginInfo != null
        // The phone number is reduced to digits before it reaches the form, so "(206) 555-0100"
        // becomes "2065550100".
        val stateDetails =
            builderAaqFormUseCase.getStateDetails(
                signedIn = isLoggedIn,
                firstName = loginInfo?.firstName,
                lastName = loginInfo?.lastName,
                emailAddress = loginInfo?.primaryEmail,
                phoneNumber = loginInfo?.phoneNumber?.filter { it.isDigit() },
            )
        // Every later handler casts this value to Details; if getStateDetails returns another
        // State subtype, those handlers do nothing.
        setUiState(UiState.DataLoaded(stateDetails))
    }

    /**
     * Set UI State
     */
    private fun setUiState(state: UiState<BuilderAaqFormUseCase.State>) {
        _uiState.value = state
    }

    /**
     * Handle click of submit button
     */
    override fun onSubmitClick() {
        // Clicks made before the state holds Details are ignored. The userInfo read here is only
        // used for the verification request.
        loadedStateDetailsOrNull()
            ?.let { stateDetails ->
                val userInfo = stateDetails.formState.userInfo

                // The launch only wraps the call; the result is handled by the callbacks passed to
                // subscribeScoped, which comes from the CollectDisposable delegate.
                viewModelScope.launch {
                    // Both onError and onSuccess lead to submitBuilderLead, so a failed
                    // verification does not block the lead.
                    verificationUseCase.submitBrokerageContactInfo(
                        verificationContactInfo =
                            VerificationContactInfo(
                                firstName = userInfo.firstName.value,
                                lastName = userInfo.lastName.value,
                                email = userInfo.email.value,
                                phoneNumber = userInfo.phone.value,
                            ),
                        listingId = listingId,
                        inquirySource = inquirySource,
                    ).subscribeScoped(
                        onError = { e ->
                            // Log verification errors but attempt to submit the lead anyway
                            Logger.exception(
                                logTag,
                                "Ignoring Builder AAQ verifying user failure: ${e.message}",
                            )
                            submitBuilderLead()
                        },
                        onSuccess = {
                            submitBuilderLead()
                        },
                    )
                }
            }
    }

    /**
     * Submit the builder lead form
     */
    private fun submitBuilderLead() {
        // State is read again here instead of reusing the click-time snapshot, so edits made while
        // verification ran are sent. If the state is no longer Details by then, nothing is
        // submitted.
        loadedStateDetailsOrNull()
            ?.let { stateDetails ->
                val userInfo = stateDetails.formState.userInfo
                // The channel is always ASK_A_QUESTION and the notes come from the form message. A
                // failure is only logged and the form state stays as it was. On completion the
                // form is replaced by getSubmittedState, which also stops later submit clicks from
                // sending anything unless that state is itself Details.
                builderAaqFormUseCase.submitBuilderLead(
                    firstName = userInfo.firstName.value,
                    lastName = userInfo.lastName.value,
                    emailAddress = userInfo.email.value,
                    phoneNumber = userInfo.phone.value,
                    notesForAgent = stateDetails.formState.message,
                    inquiryChannel = InquiryChannel.ASK_A_QUESTION.id,
                    inquirySource = inquirySource.id,
                    listingId = listingId,
                ).subscribeScoped(
                    onError = { error ->
                        Logger.exception(
                            logTag,
                            "Builder AAQ submission failure: ${error.message}",
                        )
                    },
                    onComplete = {
                        setUiState(UiState.DataLoaded(builderAaqFormUseCase.getSubmittedState()))
                    },
                )
            }
    }

    /**
     * Handle click of close button
     */
    override fun onClose() {
        // Does not depend on the form state, so it works even while nothing is loaded.
        _events.postEvent(BuilderAaqFormViewModel.Event.Finished)
    }

    /**
     * Handle click of terms of use
     */
    override fun onRedfinTermsOfUseClick() {
        // Any null link in the chain (not loaded, no resources, no URL) means no event is posted.
        loadedStateDetailsOrNull()
            ?.resources
            ?.redfinTermsOfUseUrl
            ?.let { url ->
                _events.postEvent(Event.ViewUrl(url))
            }
    }

    /**
     * Handle click of Redfin Privacy Policy
     */
    override fun onRedfinPrivacyPolicyClick() {
        // Same null-safe chain as the terms link, using the Redfin privacy URL.
        loadedStateDetailsOrNull()
            ?.resources
            ?.redfinPrivacyUrl
            ?.let { url ->
                _events.postEvent(Event.ViewUrl(url))
            }
    }

    /**
     * Handle click of Zillow Privacy Policy
     */
    override fun onZillowPrivacyPolicyClick() {
        // Same null-safe chain, using the Zillow privacy URL.
        loadedStateDetailsOrNull()
            ?.resources
            ?.zillowPrivacyUrl
            ?.let { url ->
                _events.postEvent(Event.ViewUrl(url))
            }
    }

    /**
     * Returns [BuilderAaqFormUseCase.State.Details] if it is the [UiState.DataLoaded] state, null otherwise
     */
    private fun loadedStateDetailsOrNull() =
        (uiState as? UiState.DataLoaded<BuilderAaqFormUseCase.State>)
            ?.data as? BuilderAaqFormUseCase.State.Details

    /**
     * Handle input of first name
     */
    override fun onFirstNameChange(newValue: String) {
        // Passes the typed value, so validation runs on every change, not only on focus.
        updateFirstName(newValue)
    }

    /**
     * Handle input of last name
     */
    override fun onLastNameChange(newValue: String) {
        // Passes the typed value so the last name is validated on each change.
        updateLastName(newValue)
    }

    /**
     * Handle input of email
     */
    override fun onEmailChange(newValue: String) {
        // Passes the typed value so the email is validated on each change.
        updateEmail(newValue)
    }

    /**
     * Handle input of phone number
     */
    override fun onPhoneChange(newValue: String) {
        // Passes the typed value; unlike in init, it is not filtered to digits.
        updatePhone(newValue)
    }

    /**
     * Handle selection of a message
     */
    override fun onMessageChange(
        message: String,
        optionSelected: Int?,
    ) {
        // Edits made before Details is loaded are dropped.
        val stateDetails = loadedStateDetailsOrNull() ?: return
        // Only the message changes; userInfo and resources carry over in the copy.
        setUiState(
            UiState.DataLoaded(
                stateDetails.copy(
                    formState =
                        stateDetails.formState.copy(
                            message = message,
                        ),
                ),
            ),
        )
    }

    /**
     * Handle focus changes for message field (no-op)
     */
    override fun onMessageFocus(isFocused: Boolean) {
        // no-op
    }

    /**
     * Update the first name, optionally with the provided new value
     */
    private fun updateFirstName(newValue: String? = null) {
        // The error text is looked up before the transform. If resources are null, an invalid name
        // gets a null errorText, so it shows no error.
        val firstNameErrorText = loadedStateDetailsOrNull()?.resources?.firstNameErrorText

        // A null newValue (the focus path) keeps the current value but still revalidates it.
        // hasFocused is set to true on every update.
        stateCopyWithNewFieldsIfAble { userInfoState ->
            val firstNameValue = newValue ?: userInfoState.firstName.value
            userInfoState.copy(
                firstName =
                    userInfoState.firstName.copy(
                        value = firstNameValue,
                        errorText =
                            if (!BuilderFormUseCase.firstNameValid(firstNameValue)) {
                                // The name failed BuilderFormUseCase.firstNameValid, so the
                                // resource message is shown.
                                firstNameErrorText
                            } else {
                                // A valid value clears any earlier error.
                                null
                            },
                        hasFocused = true,
                    ),
            )
        }?.let {
            // A null result means the state was not Details, and nothing changes.
            setUiState(it)
        }
    }

    /**
     * Update the last name, optionally with the provided new value
     */
    private fun updateLastName(newValue: String? = null) {
        // Same flow as updateFirstName, validated with lastNameValid.
        val lastNameErrorText = loadedStateDetailsOrNull()?.resources?.lastNameErrorText

        // A null newValue revalidates the stored last name.
        stateCopyWithNewFieldsIfAble { userInfoState ->
            val lastNameValue = newValue ?: userInfoState.lastName.value
            userInfoState.copy(
                lastName =
                    userInfoState.lastName.copy(
                        value = lastNameValue,
                        errorText =
                            if (!BuilderFormUseCase.lastNameValid(lastNameValue)) {
                                lastNameErrorText
                            } else {
                                null
                            },
                        hasFocused = true,
                    ),
            )
        }?.let {
            setUiState(it)
        }
    }

    /**
     * Update the email, optionally with the provided new value
     */
    private fun updateEmail(newValue: String? = null) {
        // Same flow as updateFirstName, validated with emailValid.
        val emailErrorText = loadedStateDetailsOrNull()?.resources?.emailErrorText

        // A null newValue revalidates the stored email.
        stateCopyWithNewFieldsIfAble { userInfoState ->
            val emailValue = newValue ?: userInfoState.email.value
            userInfoState.copy(
                email =
                    userInfoState.email.copy(
                        value = emailValue,
                        errorText =
                            if (!BuilderFormUseCase.emailValid(emailValue)) {
                                emailErrorText
                            } else {
                                null
                            },
                        hasFocused = true,
                    ),
            )
        }?.let {
            setUiState(it)
        }
    }

    /**
     * Update the phone number, optionally with the provided new value
     */
    private fun updatePhone(newValue: String? = null) {
        // Same flow as updateFirstName, validated with phoneNumberValid against the raw input.
        val phoneErrorText = loadedStateDetailsOrNull()?.resources?.phoneErrorText

        // A null newValue revalidates the stored phone.
        stateCopyWithNewFieldsIfAble { userInfoState ->
            val phoneValue = newValue ?: userInfoState.phone.value
            userInfoState.copy(
                phone =
                    userInfoState.phone.copy(
                        value = phoneValue,
                        errorText =
                            if (!BuilderFormUseCase.phoneNumberValid(phoneValue)) {
                                phoneErrorText
                            } else {
                                null
                            },
                        hasFocused = true,
                    ),
            )
        }?.let {
            setUiState(it)
        }
    }

    /**
     * If [uiState] has a [UiState.DataLoaded]<[BuilderAaqFormUseCase.State.Details]> then call [fieldTransform] on the
     * [BuilderAaqFormUseCase.UserInfoState] and return a new state with that field updated. Otherwise, return null
     */
    private fun stateCopyWithNewFieldsIfAble(fieldTransform: (BuilderAaqFormUseCase.UserInfoState) -> BuilderAaqFormUseCase.UserInfoState): UiState<BuilderAaqFormUseCase.State>? =
        loadedStateDetailsOrNull()
            ?.let { stateDetails ->
                UiState.DataLoaded<BuilderAaqFormUseCase.State>(
                    stateDetails.copy(
                        formState =
                            stateDetails.formState.copy(
                                userInfo = fieldTransform(stateDetails.formState.userInfo),
                            ),
                    ),
                )
            }

    /**
     * Handle change in focus for first name
     */
    override fun onFirstNameFocus(isFocused: Boolean) {
        // Only gaining focus triggers validation; losing focus does nothing. This marks the field
        // as touched, so an empty invalid field can show its error as soon as it is focused.
        if (isFocused) {
            updateFirstName()
        }
    }

    /**
     * Handle change in focus for last name
     */
    override fun onLastNameFocus(isFocused: Boolean) {
        // Gaining focus revalidates the stored last name.
        if (isFocused) {
            updateLastName()
        }
    }

    /**
     * Handle change in focus for email
     */
    override fun onEmailFocus(isFocused: Boolean) {
        // Gaining focus revalidates the stored email.
        if (isFocused) {
            updateEmail()
        }
    }

    /**
     * Handle change in focus for phone number
     */
    override fun onPhoneFocus(isFocused: Boolean) {
        // Gaining focus revalidates the stored phone.
        if (isFocused) {
            updatePhone()
        }
    }

    /**
     * ViewModel factory
     */
    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies these three values and Dagger supplies loginManager and
         * verificationUseCase. The "listingId" identifier ties the Long argument to the
         * constructor parameter that has the same identifier.
         */
        fun create(
            @Assisted("listingId") listingId: Long,
            @Assisted inquirySource: InquirySource,
            @Assisted builderAaqFormUseCase: BuilderAaqFormUseCase,
        ): BuilderAaqFormViewModel
    }
}
