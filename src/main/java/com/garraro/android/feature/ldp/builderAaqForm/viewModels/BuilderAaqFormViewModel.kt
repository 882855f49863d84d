/*
 * Keeps the builder ask-a-question form as one Compose-observed state. It is filled once in init
 * from the current login and then replaced by a new copied Details value on every change. Field
 * edits and focus gains go through the update helpers, which rebuild the user info via
 * stateCopyWithNewFieldsIfAble and set or clear each field's errorText using the
 * BuilderFormUseCase validators. Submit passes the current values to the use case and, on success,
 * swaps in the submitted state. Close and link clicks are sent as one-shot events. Every handler
 * does nothing unless the state holds loaded Details.
 */
package com.garraro.android.feature.ldp.builderAaqForm.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.feature.ldp.builder.domain.BuilderFormUseCase
import com.garraro.android.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquirySource
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * View model for the builder "ask a question" form: prefills the form from the current login,
 * validates the user info fields and submits the builder lead.
 */
class BuilderAaqFormViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted("listingId") private val listingId: Long,
    @Assisted private val inquirySource: InquirySource,
    @Assisted private val builderAaqFormUseCase: BuilderAaqFormUseCase,
    private val loginManager: LoginManager,
) : BaseViewModel(statsDUseCase), BuilderAaqFormUiHandler {

    /**
     * The assisted values come from the caller at creation time, while statsDUseCase and
     * loginManager come from the graph; the "listingId" identifier must match the one on the
     * constructor parameter.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("listingId") listingId: Long,
            @Assisted inquirySource: InquirySource,
            @Assisted builderAaqFormUseCase: BuilderAaqFormUseCase
        ): BuilderAaqFormViewModel
    }

    /**
     * One-shot navigation requests for the screen: ViewUrl asks it to open the given URL, and
     * Finished asks it to close.
     */
    sealed class Event {
        data class ViewUrl(val url: String) : Event()
        object Finished : Event()
    }

    private val logTag = "BuilderAaqFormViewModel"

    /**
     * Starts as Loading, but init replaces it before construction ends, so handlers normally see
     * DataLoaded. Because it is a Compose MutableState, each assignment in setUiState lets
     * composables that read getUiState recompose.
     */
    private val uiStateHolder: MutableState<UiState<BuilderAaqFormUseCase.State>> =
        mutableStateOf(UiState.Loading())

    /**
     * Events are posted privately here and exposed read-only through events, so only this view
     * model can emit them.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        // A null login means the user is logged out, and then every prefill value below is null as
        // well.
        val userInfo = loginManager.getCurrentLogin()
        val isLoggedIn = userInfo != null
        val firstName = userInfo?.firstName
        val lastName = userInfo?.lastName
        val emailAddress = userInfo?.primaryEmail
        // strip non numeric chars from the phone number
        val phoneNumber = userInfo?.phoneNumber?.filter { it.isDigit() }

        // The prefill values go in already cleaned; for example, a stored phone "(555) 123-4567"
        // arrives here as "5551234567".
        val stateDetails = builderAaqFormUseCase.getStateDetails(
            isLoggedIn,
            firstName,
            lastName,
            emailAddress,
            phoneNumber
        )

        setUiState(UiState.DataLoaded(stateDetails))
    }

    private fun setUiState(newState: UiState<BuilderAaqFormUseCase.State>) {
        uiStateHolder.value = newState
    }

    fun getUiState(): UiState<BuilderAaqFormUseCase.State> {
        return uiStateHolder.value
    }

    override fun onSubmitClick() {
        // Submission reads the values exactly as they are held and does not revalidate them; if
        // the state is not loaded Details, the click is ignored.
        val loadedUiState = loadedStateDetailsOrNull() ?: return
        val formSubmissionDetails = loadedUiState.formState.userInfo
        val firstName = formSubmissionDetails.firstName.value
        val lastName = formSubmissionDetails.lastName.value
        val email = formSubmissionDetails.email.value
        val phone = formSubmissionDetails.phone.value
        val message = loadedUiState.formState.message

        val inquiryChannel = InquiryChannel.ASK_A_QUESTION.id

        // The source id is converted with toInt because the submit call takes an Int.
        val sourceId = inquirySource.id

        // The failure callback only logs, so the form state stays as it was and the user can
        // submit again. The success block replaces the whole form with the use case's submitted
        // state.
        subscribeScoped(
            builderAaqFormUseCase.submitBuilderLead(
                firstName,
                lastName,
                email,
                phone,
                message,
                inquiryChannel,
                sourceId.toInt(),
                listingId
            ),
            { error ->
                Logger.exception(
                    logTag,
                    "Builder AAQ submission failure: " + error.message
                )
            }
        ) {
            setUiState(UiState.DataLoaded(builderAaqFormUseCase.getSubmittedState()))
        }
    }

    override fun onClose() {
        _events.postEvent(Event.Finished)
    }

    /**
     * Each link handler stops silently at the first missing step: state not loaded, no resources,
     * or no URL.
     */
    override fun onRedfinTermsOfUseClick() {
        val loadedState = loadedStateDetailsOrNull() ?: return
        val resources = loadedState.resources ?: return
        val url = resources.redfinTermsOfUseUrl ?: return
        _events.postEvent(Event.ViewUrl(url))
    }

    override fun onRedfinPrivacyPolicyClick() {
        val loadedState = loadedStateDetailsOrNull() ?: return
        val resources = loadedState.resources ?: return
        val url = resources.redfinPrivacyUrl ?: return
        _events.postEvent(Event.ViewUrl(url))
    }

    override fun onZillowPrivacyPolicyClick() {
        val loadedState = loadedStateDetailsOrNull() ?: return
        val resources = loadedState.resources ?: return
        val url = resources.zillowPrivacyUrl ?: return
        _events.postEvent(Event.ViewUrl(url))
    }

    /**
     * Two safe casts: it yields null for Loading, for any other UiState, and for loaded data that
     * is not Details, which is how every handler detects "not ready".
     */
    private fun loadedStateDetailsOrNull(): BuilderAaqFormUseCase.State.Details? {
        return (getUiState() as? UiState.DataLoaded<BuilderAaqFormUseCase.State>)
            ?.data as? BuilderAaqFormUseCase.State.Details
    }

    override fun onFirstNameChange(newValue: String) {
        updateFirstName(newValue)
    }

    override fun onLastNameChange(newValue: String) {
        updateLastName(newValue)
    }

    override fun onEmailChange(newValue: String) {
        updateEmail(newValue)
    }

    override fun onPhoneChange(newValue: String) {
        updatePhone(newValue)
    }

    /**
     * The message is stored without validation and only the formState copy changes. optionSelected
     * does not feed into the state.
     */
    override fun onMessageChange(message: String, optionSelected: Int?) {
        val loadedUiState = loadedStateDetailsOrNull() ?: return
        val updatedFormState = loadedUiState.formState.copy(
            message = message
        )
        setUiState(
            UiState.DataLoaded(
                loadedUiState.copy(
                    formState = updatedFormState
                )
            )
        )
    }

    // A null newValue keeps the current field value and only revalidates it.
    private fun updateFirstName(newValue: String? = null) {
        // The error text is read before the transform. If resources are null, an invalid name gets
        // a null errorText and therefore shows no error message.
        val firstNameError = loadedStateDetailsOrNull()?.resources?.firstNameErrorText

        // showErrorOnDone is set to true on every update, including revalidation on focus with no
        // new value.
        val stateUpdate = stateCopyWithNewFieldsIfAble { userInfo ->
            val firstName = newValue ?: userInfo.firstName.value

            userInfo.copy(
                firstName = userInfo.firstName.copy(
                    value = firstName,
                    errorText = if (BuilderFormUseCase.firstNameValid(firstName)) {
                        null
                    } else {
                        firstNameError
                    },
                    showErrorOnDone = true
                )
            )
        } ?: return

        setUiState(stateUpdate)
    }

    private fun updateLastName(newValue: String? = null) {
        // Same flow as updateFirstName, but for the last name field and with lastNameValid.
        val lastNameError = loadedStateDetailsOrNull()?.resources?.lastNameErrorText

        val stateUpdate = stateCopyWithNewFieldsIfAble { userInfo ->
            val lastName = newValue ?: userInfo.lastName.value

            userInfo.copy(
                lastName = userInfo.lastName.copy(
                    value = lastName,
                    errorText = if (BuilderFormUseCase.lastNameValid(lastName)) {
                        null
                    } else {
                        lastNameError
                    },
                    showErrorOnDone = true
                )
            )
        } ?: return

        setUiState(stateUpdate)
    }

    private fun updateEmail(newValue: String? = null) {
        // Same flow as updateFirstName, using emailValid and emailErrorText.
        val emailError = loadedStateDetailsOrNull()?.resources?.emailErrorText

        val stateUpdate = stateCopyWithNewFieldsIfAble { userInfo ->
            val email = newValue ?: userInfo.email.value

            userInfo.copy(
                email = userInfo.email.copy(
                    value = email,
                    errorText = if (BuilderFormUseCase.emailValid(email)) {
                        null
                    } else {
                        emailError
                    },
                    showErrorOnDone = true
                )
            )
        } ?: return

        setUiState(stateUpdate)
    }

    private fun updatePhone(newValue: String? = null) {
        // Same flow as updateFirstName. The value is checked with phoneNumberValid as typed, and
        // unlike the login prefill, it is not stripped of non-digits.
        val phoneError = loadedStateDetailsOrNull()?.resources?.phoneErrorText

        val stateUpdate = stateCopyWithNewFieldsIfAble { userInfo ->
            val phone = newValue ?: userInfo.phone.value

            userInfo.copy(
                phone = userInfo.phone.copy(
                    value = phone,
                    errorText = if (BuilderFormUseCase.phoneNumberValid(phone)) {
                        null
                    } else {
                        phoneError
                    },
                    showErrorOnDone = true
                )
            )
        } ?: return

        setUiState(stateUpdate)
    }

    /**
     * Returns null when nothing is loaded, so callers return before setUiState. Otherwise it
     * copies only userInfo and keeps message and resources unchanged.
     */
    private fun stateCopyWithNewFieldsIfAble(
        fieldTransform: (BuilderAaqFormUseCase.UserInfoState) -> BuilderAaqFormUseCase.UserInfoState
    ): UiState<BuilderAaqFormUseCase.State>? {
        val loadedUiState = loadedStateDetailsOrNull() ?: return null

        // The transform receives the current user info and must return the whole updated
        // UserInfoState, not just the changed field.
        val updatedUserInfo = fieldTransform(loadedUiState.formState.userInfo)

        return UiState.DataLoaded(
            loadedUiState.copy(
                formState = loadedUiState.formState.copy(
                    userInfo = updatedUserInfo
                )
            )
        )
    }

    override fun onFirstNameFocus(isFocused: Boolean) {
        // Revalidate the current value when the field gains focus.
        if (isFocused) { updateFirstName() }
    }

    /**
     * Only gaining focus revalidates; losing focus changes nothing.
     */
    override fun onLastNameFocus(isFocused: Boolean) {
        if (isFocused) { updateLastName() }
    }

    override fun onEmailFocus(isFocused: Boolean) {
        if (isFocused) { updateEmail() }
    }

    override fun onPhoneFocus(isFocused: Boolean) {
        if (isFocused) { updatePhone() }
    }

    /**
     * Focus changes on the message field never touch the state.
     */
    override fun onMessageFocus(isFocused: Boolean) {
        // The message is not validated on focus.
    }
}
