/*
 * Runs the about-yourself form. execute sends each Intent to a handler, and the handlers change
 * screen state only through stateHolder.reduce and move between screens only through
 * navHolder.update. load fills the form from the current login and from fetched listing and agent
 * data. Field edits, blurs and submit then read and validate that stored form state. On submit the
 * code settles the user's account first, by saving a phone number, stopping at a have-we-met
 * dialog, or signing the user up. It then posts the inquiry by one of two paths chosen by inquiry
 * source, and the result is turned into navigation to the confirmation route or into a dialog.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself

import com.garraro.android.core.model.InquirySource
import android.util.Patterns
import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.PersonalInformationUseCase
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase
import com.garraro.android.core.domain.centauri.SubmitCentauriAskAQuestionUseCase
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.feature.ldp.builder.repository.BuilderRepository
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState
import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.PhoneType
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.repo.AskAQuestionRepository
import com.garraro.android.core.repo.centauri.CentauriSubmitResult
import com.garraro.android.domain.model.AgentServiceType
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.common.UiText
import com.garraro.feature.askaquestion.ui.aaq.CentauriAskAQuestionDataHolder
import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionNavMutation
import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionNavigationHolder
import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionScreenRoute
import javax.inject.Inject

/**
 * Inquiry source ids that switch both load and submit onto an alternate path: load skips the home
 * lookup and may adopt the recommended agent, and submit posts through postContactAgent instead of
 * the submit use case.
 */
private val EA_INQUIRY_SOURCES =
    setOf(
        InquirySource.REDFIN_COMING_SOON_LDP_CONTACT_FORM.id,
        InquirySource.REDFIN_COMING_SOON_LDP_STICKY_FOOTER.id,
        InquirySource.REDFIN_COMING_SOON_LDP_MEDIA_BROWSER.id,
        InquirySource.REDFIN_COMING_SOON_ABOUT_AGENT_SECTION.id,
    )

class CentauriAskAQuestionAboutYourselfScreenExecutor
@Inject
constructor(
    private val stateHolder: CentauriAskAQuestionAboutYourselfScreenStateHolder,
    private val navHolder: CentauriAskAQuestionNavigationHolder,
    private val dataHolder: CentauriAskAQuestionDataHolder,
    private val loginManager: LoginManager,
    private val verificationUseCase: VerificationUseCase,
    private val verifyIfUserHasAlreadyCreatedAccount: VerifyIfUserHasAlreadyCreatedAccountUseCase,
    private val personalInformationUseCase: PersonalInformationUseCase,
    private val submitAskAQuestion: SubmitCentauriAskAQuestionUseCase,
    private val askAQuestionRepository: AskAQuestionRepository,
    private val homeUseCase: HomeUseCase,
    private val builderUseCase: BuilderUseCase,
    private val signUserUpUseCase: SignUserUpUseCase,
) {

    // The when has no else, so it must stay exhaustive over the sealed Intent, and a new Intent
    // subclass will not compile until it gets a branch here.
    suspend fun execute(intent: Intent) {
        when (intent) {
            Intent.Load -> load()
            Intent.OnBackClicked -> onBackClicked()
            Intent.OnSubmitClicked -> onSubmitClicked()
            Intent.UpdateUserFieldsAndSubmit -> updateUserFieldsAndSubmit()
            Intent.OnTermsClicked -> onTermsClicked()
            Intent.OnPrivacyClicked -> onPrivacyClicked()
            is Intent.OnTextFieldChanged ->
                onTextFieldChanged(field = intent.field, value = intent.value)
            is Intent.OnFieldTouched -> onFieldTouched(field = intent.field)
            is Intent.OnFieldBlur -> onFieldBlur(field = intent.field)
            Intent.OnHaveWeMetSignInClicked -> onHaveWeMetSignInClicked()
            Intent.OnHaveWeMetDismissed -> onHaveWeMetDismissed()
            Intent.OnErrorDialogDismissed -> onErrorDialogDismissed()
        }
    }

    // With no current login this returns without changing anything. Otherwise it refreshes the
    // user fields and submits at once only when the login already has a phone number; if not, the
    // form stays open for the user to enter one.
    private suspend fun updateUserFieldsAndSubmit() {
        val currentLogin = loginManager.currentLogin ?: return
        stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.UpdateUserFieldsAfterLogin(currentLogin))
        if (!currentLogin.phoneNumber.isNullOrBlank()) {
            onSubmitClicked()
        }
    }

    // Login status and login are read once at the start, before any suspension, so the prefilled
    // fields and the isLoggedIn flag come from the same snapshot. Every failure after Loading,
    // including the IllegalStateExceptions thrown on purpose, ends in the catch below.
    private suspend fun load() {
        val isLoggedIn = loginManager.isLoggedIn()
        val login = loginManager.currentLogin

        stateHolder.reduce(
            CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.SetAgentInfoState(
                AgentInfoState.Loading,
            ),
        )

        try {
            val listingId = dataHolder.listingId
            // Zero or negative ids are rejected before any network call, e.g. listingId 0 throws
            // and the screen goes straight to the Error agent state.
            if (listingId <= 0L) {
                throw IllegalStateException("Invalid listing ID: $listingId")
            }

            // Both conditions must hold: a source in the set with propertyId 0 still takes the
            // home-lookup path below.
            val isEaFormSource =
                dataHolder.propertyId != 0L &&
                    dataHolder.inquirySource in EA_INQUIRY_SOURCES
            // The alternate path uses the stored propertyId, an empty street address and the
            // active-listing page type without fetching the home. The other path loads the home,
            // throws when none is found, uses "" when it has no address, and derives the page type
            // from the home and the login's access level.
            val (propertyId, streetAddress, pageType) =
                if (isEaFormSource) {
                    Triple(
                        dataHolder.propertyId,
                        "",
                        AnalyticsDetailsPageType.ACTIVE_LISTING.detailsPageType,
                    )
                } else {
                    val home =
                        homeUseCase.getHomeByListingId(listingId).await()
                            ?: throw IllegalStateException("Home not found for listing $listingId")
                    Triple(
                        home.propertyId,
                        home.address?.street ?: "",
                        AnalyticsDetailsPageType.getPageTypeForHome(
                                home,
                                Login.getAccessLevel(login),
                            )
                            .detailsPageType,
                    )
                }

            // Both paths fetch the same conversion info; experienceData and recommendedAgent are
            // each treated as possibly null below.
            val resources =
                builderUseCase
                    .getOnMarketCustomerConversionInfo(
                        propertyId = propertyId,
                        listingId = listingId,
                        pageType = pageType,
                    )
                    .await()
            val experienceData = resources.experienceData
            val builderAgent = resources.recommendedAgent

            // An agentId already in dataHolder is never overwritten. The id adopted here is later
            // sent with postContactAgent and also changes how an INVALID_ARGUMENT error is mapped
            // on submit.
            if (
                isEaFormSource &&
                    dataHolder.agentId == null &&
                    builderAgent?.id != null
            ) {
                dataHolder.agentId = builderAgent.id
            }

            // On the alternate path the recommended agent's name and brokerage win unless blank,
            // because ifBlank turns "" or " " into null and falls through to the listing agent's
            // value, then to "". The photo URL has no ifBlank, so a blank builder photo is kept
            // as-is. Other sources always use experienceData.
            val listingAgent =
                CentauriListingAgentUIState(
                    agentName =
                        (if (isEaFormSource) builderAgent?.name?.ifBlank { null }
                                else null)
                            ?: experienceData?.listingAgentName ?: "",
                    agentAgency =
                        (if (isEaFormSource) builderAgent?.brokerage?.ifBlank { null }
                                else null)
                            ?: experienceData?.brokerageName ?: "",
                    agentPhotoUrl =
                        (if (isEaFormSource) builderAgent?.photoUrl else null)
                            ?: experienceData?.listingAgentPhotoUrl,
                    listingAddress = streetAddress,
                )

            // Build form state with listing agent
            val formState =
                CentauriAskAQuestionFormState(
                    agentInfo = listingAgent,
                    firstNameTextField =
                        CentauriAskAQuestionFormState.TextFieldState(
                            label =
                                UiText.StringResource(R.string.first_name),
                            text = login?.firstName ?: "",
                            enabled = login?.firstName.isNullOrBlank(),
                            hidden = !login?.firstName.isNullOrBlank(),
                        ),
                    lastNameTextField =
                        CentauriAskAQuestionFormState.TextFieldState(
                            label =
                                UiText.StringResource(R.string.last_name),
                            text = login?.lastName ?: "",
                            enabled = login?.lastName.isNullOrBlank(),
                            hidden = !login?.lastName.isNullOrBlank(),
                        ),
                    emailTextField =
                        CentauriAskAQuestionFormState.TextFieldState(
                            label =
                                UiText.StringResource(R.string.email),
                            text = login?.primaryEmail ?: "",
                            enabled = login?.primaryEmail.isNullOrBlank(),
                            hidden = !login?.primaryEmail.isNullOrBlank(),
                        ),
                    phoneTextField =
                        CentauriAskAQuestionFormState.TextFieldState(
                            label =
                                UiText.StringResource(R.string.generic_phone),
                            text = login?.phoneNumber ?: "",
                            hidden = !login?.phoneNumber.isNullOrBlank(),
                        ),
                    messageTextField =
                        CentauriAskAQuestionFormState.TextFieldState(
                            label =
                                UiText.StringResource(R.string.message),
                            text = "",
                            hidden = true,
                            isOptional = true,
                        ),
                )

            // The form built above hides and disables first name, last name and email exactly when
            // the login has a non-blank value for them. It hides the phone field on the same rule
            // and always hides the message field as optional. Hidden fields are later skipped by
            // validateField, so prefilled values are never validated.
            stateHolder.reduce(
                CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.LoadSuccess(
                    formState = formState,
                    agentInfo = listingAgent,
                    isLoggedIn = isLoggedIn,
                ),
            )
        } catch (e: Exception) {
            // The error text shown is fixed whatever the cause, and the real exception is only
            // logged.
            Logger.exception("CentauriAAQ", "Error loading form", e)
            stateHolder.reduce(
                CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.SetAgentInfoState(
                    AgentInfoState.Error("Failed to load agent information"),
                ),
            )
            // isLoaded is set true even on failure, after the Error state, so the screen can leave
            // its loading display and show the error.
            stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.SetLoaded(true))
        }
    }

    private suspend fun onBackClicked() {
        navHolder.update(CentauriAskAQuestionNavMutation.NavigateBack)
    }

    // Phone input keeps only digits and at most the first ten, e.g. "(555) 123-4567 x9" becomes
    // "5551234567". Every edit clears the field's validation, so an error reappears only on blur
    // or submit.
    private fun onTextFieldChanged(field: CentauriAskAQuestionFormState.TextFields, value: String) {
        val sanitized = if (field == CentauriAskAQuestionFormState.TextFields.PHONE) {
            value.filter { it.isDigit() }.take(10)
        } else {
            value
        }
        stateHolder.reduce(
            CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.UpdateTextField(
                field = field,
                value = sanitized,
                validation = null,
            ),
        )
    }

    private fun onFieldTouched(field: CentauriAskAQuestionFormState.TextFields) {
        stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.SetFieldTouched(field))
    }

    // The value validated is re-read from state rather than passed in, so it is whatever the last
    // OnTextFieldChanged stored, already sanitized for the phone field.
    private fun onFieldBlur(field: CentauriAskAQuestionFormState.TextFields) {
        val value = getFieldValue(field)
        val error = validateField(field, value)
        stateHolder.reduce(
            CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.UpdateTextField(
                field = field,
                value = value,
                validation = error,
            ),
        )
    }

    // Returns the stored text of one field; the when is exhaustive over TextFields, so a new field
    // must be added here and in validateField.
    private fun getFieldValue(field: CentauriAskAQuestionFormState.TextFields): String {
        val fs = stateHolder.state.value.formState
        return when (field) {
            CentauriAskAQuestionFormState.TextFields.FIRST_NAME -> fs.firstNameTextField.text
            CentauriAskAQuestionFormState.TextFields.LAST_NAME -> fs.lastNameTextField.text
            CentauriAskAQuestionFormState.TextFields.EMAIL -> fs.emailTextField.text
            CentauriAskAQuestionFormState.TextFields.PHONE -> fs.phoneTextField.text
            CentauriAskAQuestionFormState.TextFields.MESSAGE -> fs.messageTextField.text
        }
    }

    // Validates in enum order with one reduce per field. Once this returns, every field's
    // validation matches its current text, which onSubmitClicked relies on before reading
    // isFormValid.
    private fun validateAllFields() {
        for (field in CentauriAskAQuestionFormState.TextFields.entries) {
            val value = getFieldValue(field)
            val error = validateField(field, value)
            stateHolder.reduce(
                CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.UpdateTextField(
                    field = field,
                    value = value,
                    validation = error,
                ),
            )
        }
    }

    // Returns null for no error, otherwise the message to show. Hidden fields always pass, first
    // and last name fail only when blank, email must be non-blank and match
    // Patterns.EMAIL_ADDRESS, and the message field never fails.
    private fun validateField(
        field: CentauriAskAQuestionFormState.TextFields,
        value: String,
    ): UiText? {
        val fs = stateHolder.state.value.formState
        // Skip validation for hidden fields
        val isHidden =
            when (field) {
                CentauriAskAQuestionFormState.TextFields.FIRST_NAME -> fs.firstNameTextField.hidden
                CentauriAskAQuestionFormState.TextFields.LAST_NAME -> fs.lastNameTextField.hidden
                CentauriAskAQuestionFormState.TextFields.EMAIL -> fs.emailTextField.hidden
                CentauriAskAQuestionFormState.TextFields.PHONE -> fs.phoneTextField.hidden
                CentauriAskAQuestionFormState.TextFields.MESSAGE -> fs.messageTextField.hidden
            }
        if (isHidden) return null
        return when (field) {
            CentauriAskAQuestionFormState.TextFields.FIRST_NAME ->
                if (value.isBlank()) {
                    UiText.StringResource(R.string.first_name_required)
                } else {
                    null
                }
            CentauriAskAQuestionFormState.TextFields.LAST_NAME ->
                if (value.isBlank()) {
                    UiText.StringResource(R.string.last_name_required)
                } else {
                    null
                }
            CentauriAskAQuestionFormState.TextFields.EMAIL ->
                when {
                    value.isBlank() -> UiText.StringResource(R.string.email_required)
                    !Patterns.EMAIL_ADDRESS.matcher(value).matches() ->
                        UiText.StringResource(R.string.invalid_email_address)
                    else -> null
                }
            CentauriAskAQuestionFormState.TextFields.PHONE -> {
                // Only digits are counted, so formatting characters do not matter. For example
                // "555123456" (9 digits) gives invalid_phone_number and a blank value gives
                // phone_required.
                val digits = value.filter { it.isDigit() }
                when {
                    value.isBlank() -> UiText.StringResource(R.string.phone_required)
                    digits.length != 10 ->
                        UiText.StringResource(R.string.invalid_phone_number)
                    else -> null
                }
            }
            CentauriAskAQuestionFormState.TextFields.MESSAGE -> null
        }
    }

    // An invalid form returns before anything else, with the errors from validateAllFields now
    // shown. Past that point the submitting flag is set, and the finally below clears it on every
    // exit, including the early returns for have-we-met dialogs.
    private suspend fun onSubmitClicked() {
        validateAllFields()
        if (!stateHolder.state.value.isFormValid) return

        // The form state is captured once after validation, so every later step sends the same
        // values even if the state changes while this function is suspended.
        val formState = stateHolder.state.value.formState
        stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.SetSubmitting(true))

        try {
            // A logged-in user's phone is saved only when the login has none and the form has one.
            // Name and email for that save come from the login, not from the form. If currentLogin
            // is null here, empty strings are sent and the login is not replaced.
            if (loginManager.isLoggedIn()) {
                val currentLogin = loginManager.currentLogin
                val existingPhone = currentLogin?.phoneNumber
                if (existingPhone.isNullOrBlank() && formState.phoneTextField.text.isNotBlank()) {
                    personalInformationUseCase
                        .savePersonalInformation(
                            firstName = currentLogin?.firstName ?: "",
                            lastName = currentLogin?.lastName ?: "",
                            email = currentLogin?.primaryEmail ?: "",
                            phoneNumber = formState.phoneTextField.text,
                            phoneTypeId = PhoneType.CELL_PHONE.id,
                        )
                        .await()
                    if (currentLogin != null) {
                        loginManager.setNewLogin(
                            currentLogin.copy(phoneNumber = formState.phoneTextField.text),
                        )
                    }
                }
            } else {
                // A user who is not logged in is checked for an existing account by email and
                // phone. An email match shows the have-we-met dialog with the returned email, and
                // a phone match shows it with the masked email. Both return without posting the
                // inquiry.
                when (
                    val result =
                        verifyIfUserHasAlreadyCreatedAccount.invoke(
                            VerifyIfUserHasAlreadyCreatedAccountUseCase.VerificationContactInfo(
                                email = formState.emailTextField.text,
                                phoneNumber = formState.phoneTextField.text,
                                firstName = formState.firstNameTextField.text,
                                lastName = formState.lastNameTextField.text,
                            ),
                        )
                ) {
                    is VerifyIfUserHasAlreadyCreatedAccountUseCase
                        .VerifyIfUserHasAlreadyCreatedAccountUseCaseResult
                        .UserHasAlreadyCreatedAccountWithEmail -> {
                        stateHolder.reduce(
                            CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.ShowHaveWeMetDialog(
                                    HaveWeMetDialogData.Email(result.email),
                                ),
                        )
                        return
                    }
                    is VerifyIfUserHasAlreadyCreatedAccountUseCase
                        .VerifyIfUserHasAlreadyCreatedAccountUseCaseResult
                        .UserHasAlreadyCreatedAccountWithPhoneNumber -> {
                        stateHolder.reduce(
                            CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.ShowHaveWeMetDialog(
                                    HaveWeMetDialogData.Phone(result.maskedEmail),
                                ),
                        )
                        return
                    }
                    is VerifyIfUserHasAlreadyCreatedAccountUseCase
                        .VerifyIfUserHasAlreadyCreatedAccountUseCaseResult
                        .UserHasNotCreatedAccount -> {
                        // Sign-up runs only when no account exists. A SignInRequired failure shows
                        // the email dialog with the form's email and stops before posting.
                        try {
                            signUserUpUseCase
                                .invoke(
                                    firstName = formState.firstNameTextField.text,
                                    lastName = formState.lastNameTextField.text,
                                    email = formState.emailTextField.text,
                                    phone = formState.phoneTextField.text,
                                )
                                .await()
                        } catch (e: SignUserUpUseCase.Error.SignInRequired) {
                            Logger.exception("CentauriAAQ", "Sign-in required after form submission", e)
                            stateHolder.reduce(
                                CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.ShowHaveWeMetDialog(
                                        HaveWeMetDialogData.Email(formState.emailTextField.text),
                                    ),
                            )
                            return
                        } catch (e: Exception) {
                            // Any other sign-up failure is logged and swallowed, so the inquiry is
                            // still posted without an account.
                            Logger.exception("CentauriAAQ", "Error creating account", e)
                        }
                    }
                }
            }

            // The path is chosen by inquiry source alone. Sources in the set post directly with
            // buy interest set, agentId 0 when none is known, and the ask-a-question channel, and
            // any exception becomes a result value instead of propagating. Other sources go
            // through the submit use case with a fixed inquiry source.
            val submitResult =
                if (dataHolder.inquirySource in EA_INQUIRY_SOURCES) {
                    try {
                        askAQuestionRepository
                            .postContactAgent(
                                firstName = formState.firstNameTextField.text,
                                lastName = formState.lastNameTextField.text,
                                emailAddress = formState.emailTextField.text,
                                phoneNumber = formState.phoneTextField.text,
                                buyInterest = true,
                                sellInterest = false,
                                notesForAgent = formState.messageTextField.text,
                                listingId = dataHolder.listingId,
                                propertyId = dataHolder.propertyId,
                                agentId = dataHolder.agentId ?: 0L,
                                agentServiceType = AgentServiceType.THIS_HOME_ANDROID,
                                inquirySource = dataHolder.inquirySource,
                                inquiryChannel = InquiryChannel.ASK_A_QUESTION.id,
                                agentPropertyNoteId = null,
                                localInsightId = null,
                                agentsWhoTouredIds = null,
                            )
                            .await()
                        CentauriSubmitResult.Success
                    } catch (e: Exception) {
                        Logger.exception("CentauriAAQ", "Error submitting EA form", e)
                        // && binds tighter than ||, so PENDING_AGENT_REQUEST always maps to the
                        // assigned-agent error, while INVALID_ARGUMENT does so only when no
                        // agentId is known. For example, INVALID_ARGUMENT with agentId 42 becomes
                        // ServerError carrying the exception message, or "" when the message is
                        // null.
                        if (
                            e is ApiException &&
                                (e.errorCode == ApiResponse.Code.PENDING_AGENT_REQUEST ||
                                    dataHolder.agentId == null &&
                                    e.errorCode == ApiResponse.Code.INVALID_ARGUMENT)
                        ) {
                            CentauriSubmitResult.AssignedAgentError
                        } else {
                            CentauriSubmitResult.ServerError(e.message ?: "")
                        }
                    }
                } else {
                    submitAskAQuestion(
                        firstName = formState.firstNameTextField.text,
                        lastName = formState.lastNameTextField.text,
                        email = formState.emailTextField.text,
                        phone = formState.phoneTextField.text,
                        message = formState.messageTextField.text,
                        inquirySource = InquirySource.CENTAURI_COMING_SOON_LDP_CONTACT_FORM,
                        listingId = dataHolder.listingId,
                    )
                }

            // On success the shared conversionInfoCache is cleared, and only sources in the set
            // mark the submission as succeeded, before moving to the confirmation route. Any
            // result other than Success or AssignedAgentError, such as ServerError, shows the
            // generic error dialog.
            when (submitResult) {
                is CentauriSubmitResult.Success -> {
                    BuilderRepository.conversionInfoCache.clear()
                    if (dataHolder.inquirySource in EA_INQUIRY_SOURCES) {
                        dataHolder.markSubmissionSucceeded()
                    }
                    navHolder.update(
                        CentauriAskAQuestionNavMutation.NavigateToRoute(
                            CentauriAskAQuestionScreenRoute.Confirmation,
                        ),
                    )
                }
                is CentauriSubmitResult.AssignedAgentError -> {
                    stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.ShowAssignedAgentDialog)
                }
                else -> {
                    stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.ShowErrorDialog)
                }
            }
        } catch (e: Exception) {
            // Reached by exceptions thrown outside the guarded posts, such as a failed phone save,
            // a failed account check or a throwing submit use case.
            Logger.exception("CentauriAAQ", "Error submitting form", e)
            stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.ShowErrorDialog)
        } finally {
            stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.SetSubmitting(false))
        }
    }

    private suspend fun onTermsClicked() {
        navHolder.update(CentauriAskAQuestionNavMutation.OpenTermsOfUse)
    }

    private suspend fun onPrivacyClicked() {
        navHolder.update(CentauriAskAQuestionNavMutation.OpenPrivacyPolicy)
    }

    // A Phone dialog holds only a masked email, so sign-in then falls back to the email typed in
    // the form. The dialog is dismissed before sign-in is launched.
    private suspend fun onHaveWeMetSignInClicked() {
        val dialogData = stateHolder.state.value.haveWeMetDialogData
        val email =
            (dialogData as? HaveWeMetDialogData.Email)?.email
                ?: stateHolder.state.value.formState.emailTextField.text
        stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.DismissHaveWeMetDialog)
        navHolder.update(CentauriAskAQuestionNavMutation.LaunchSignIn(email))
    }

    private fun onHaveWeMetDismissed() {
        stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.DismissHaveWeMetDialog)
    }

    // One dismiss intent serves both dialogs, so both flags are cleared whichever one was showing.
    private fun onErrorDialogDismissed() {
        stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.DismissErrorDialog)
        stateHolder.reduce(CentauriAskAQuestionAboutYourselfScreenStateHolder.Mutation.DismissAssignedAgentDialog)
    }

    // One subclass per UI event. Each must be handled in execute, and only OnTextFieldChanged,
    // OnFieldTouched and OnFieldBlur carry data.
    sealed class Intent {
        data object Load : Intent()

        data object OnBackClicked : Intent()

        data object OnSubmitClicked : Intent()

        /** Updates user fields from the current login and submits the form when a phone number is known. */
        data object UpdateUserFieldsAndSubmit : Intent()

        data object OnTermsClicked : Intent()

        data object OnPrivacyClicked : Intent()

        /**
         * value is the raw text as typed; the handler sanitizes it for the phone field.
         */
        data class OnTextFieldChanged(
            val field: CentauriAskAQuestionFormState.TextFields,
            val value: String,
        ) : Intent()

        data class OnFieldTouched(
            val field: CentauriAskAQuestionFormState.TextFields,
        ) : Intent()

        data class OnFieldBlur(
            val field: CentauriAskAQuestionFormState.TextFields,
        ) : Intent()

        data object OnHaveWeMetSignInClicked : Intent()

        data object OnHaveWeMetDismissed : Intent()

        data object OnErrorDialogDismissed : Intent()
    }
}
