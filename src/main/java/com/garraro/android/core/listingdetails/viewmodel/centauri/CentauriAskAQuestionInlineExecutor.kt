/*
 * Drives the inline ask-a-question form on a listing details page, with execute routing each
 * Intent to one private handler. Handlers change form state only through stateHolder.reduce and
 * ask the screen for navigation or scrolling through listingDetailsEventManager. Loading decides
 * whether the form is hidden or filled with agent and contact data. Submitting validates the form,
 * may save a phone number or create an account, then posts the question through one of two
 * backends depending on whether the listing is early access (EA). Reloads are blocked by the
 * private submissionAttempted flag and by inlineEaFormSubmitted in the shared LDP state, and a
 * successful or assigned-agent EA submission sets that shared flag.
 */
package com.garraro.android.core.listingdetails.viewmodel.centauri

import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.PersonalInformationUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase.VerificationContactInfo
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult
import com.garraro.android.core.domain.centauri.FetchCentauriAgentFormSetupDataUseCase
import com.garraro.android.core.domain.centauri.SubmitCentauriAskAQuestionUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionInlineState
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.PhoneType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.repo.AskAQuestionRepository
import com.garraro.android.core.repo.centauri.CentauriSubmitResult
import com.garraro.android.core.util.extensions.isValidEmail
import com.garraro.android.domain.model.AgentServiceType
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.common.UiText
import javax.inject.Inject

/**
 * The injected home is fixed for the executor's lifetime, yet every EA decision calls
 * isEarlyAccessRedfinListingUseCase(home) again instead of caching the answer, so load and submit
 * each ask it several times.
 */
class CentauriAskAQuestionInlineExecutor @Inject constructor(
    private val home: IHome,
    private val stateHolder: CentauriAskAQuestionInlineStateHolder,
    private val submitAskAQuestion: SubmitCentauriAskAQuestionUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val loginManager: LoginManager,
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    private val verifyIfUserHasAlreadyCreatedAccount: VerifyIfUserHasAlreadyCreatedAccountUseCase,
    private val fetchCentauriAgentFormSetupData: FetchCentauriAgentFormSetupDataUseCase,
    private val signUserUpUseCase: SignUserUpUseCase,
    private val personalInformationUseCase: PersonalInformationUseCase,
    private val isEarlyAccessRedfinListingUseCase: IsEarlyAccessRedfinListingUseCase,
    private val askAQuestionRepository: AskAQuestionRepository,
    private val ldpStateHolder: LDPStateHolder,
) {

    /**
     * The only way into the executor: execute is its sole public method, and every other handler
     * is private and reachable only through one of these cases.
     */
    sealed interface Intent {
        data object Load : Intent

        data object CheckLoginStatus : Intent

        data class TouchedTextField(val field: CentauriAskAQuestionFormState.TextFields) : Intent

        data class UpdateTextField(val field: CentauriAskAQuestionFormState.TextFields, val value: String) : Intent

        data class ValidateField(val field: CentauriAskAQuestionFormState.TextFields) : Intent

        /**
         * A non-null message overwrites the MESSAGE field before validation. A null message, which
         * is what retrySubmit and checkLoginStatus pass, submits whatever the field already holds.
         */
        data class Submit(val message: String? = null) : Intent

        data object RetrySubmit : Intent

        data object ClearSubmitError : Intent

        /**
         * The callback is not called here; onHaveWeMetSignIn hands it to the sign-in event, which
         * passes it the resulting Login.
         */
        data class HaveWeMetSignIn(val onSignInComplete: (Login) -> Unit) : Intent

        data object DismissHaveWeMet : Intent

        data object TermsClick : Intent

        data object PrivacyClick : Intent
    }

    /**
     * Written only by a successful load and read only by the EA submit path, which sends 0 in its
     * place while it is still null.
     */
    private var recommendedAgentId: Long? = null

    /**
     * Set to true once a valid form submission has been attempted (success or failure).
     * Keeps load and login-status checks from reloading the inline form afterwards.
     */
    private var submissionAttempted: Boolean = false

    /**
     * For EA listings the LDP's askAnAgentResult feeds the partner-agent check; for any other
     * listing the check receives null.
     */
    private fun resolveAskAnAgentResult() = if (isEarlyAccessRedfinListingUseCase(home)) {
        ldpStateHolder.state.value.askAnAgentResult
    } else {
        null
    }

    /**
     * Each handler is awaited before execute returns, so a Submit does not finish until every
     * network call in its flow has completed or failed.
     */
    suspend fun execute(intent: Intent) {
        when (intent) {
            is Intent.Load -> load()
            is Intent.CheckLoginStatus -> checkLoginStatus()
            is Intent.TouchedTextField -> touchedTextField(intent)
            is Intent.UpdateTextField -> updateTextField(intent)
            is Intent.ValidateField -> validateField(intent)
            is Intent.Submit -> submitForm(intent)
            is Intent.RetrySubmit -> retrySubmit()
            is Intent.ClearSubmitError -> clearSubmitError()
            is Intent.HaveWeMetSignIn -> onHaveWeMetSignIn(intent)
            is Intent.DismissHaveWeMet -> onDismissHaveWeMet()
            is Intent.TermsClick -> onTermsClick()
            is Intent.PrivacyClick -> onPrivacyClick()
        }
    }

    /**
     * The guards run cheapest first and return before the network fetch, so a hidden or already
     * used form never triggers fetchCentauriAgentFormSetupData.
     */
    private suspend fun load() {
        // Either flag means the form already holds a submission or an attempt, and refilling it
        // would overwrite what the user entered or saw.
        if (stateHolder.state.value.submitted) return
        if (submissionAttempted) return
        // Another part of the LDP already recorded an EA submission, so this inline form stays
        // hidden.
        if (ldpStateHolder.state.value.inlineEaFormSubmitted) {
            stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.Hide)
            return
        }

        // A user who already has a partner agent or a pending agent request gets no inline form.
        if (userHasPartnerAgentOrPendingAgentRequestUseCase(resolveAskAnAgentResult())) {
            stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.Hide)
            return
        }

        try {
            // Any exception from the fetch, or from the code after it, ends in the catch block,
            // which logs it and shows Load.Error instead of the form.
            val agentInfo = fetchCentauriAgentFormSetupData()

            // Hide inline form if no agent name fetched for EA
            if (isEarlyAccessRedfinListingUseCase(home) && agentInfo.agentName == null) {
                stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.Hide)
                return
            }

            // Last guard before committing - if a submission landed while the agent-info
            // request was in-flight, preserve the submitted state rather than clobbering it
            if (stateHolder.state.value.submitted) return
            // A missing address or street yields an empty listing address rather than null.
            val street = home.address?.street.orEmpty()
            recommendedAgentId = agentInfo.recommendedAgentId
            // Derived flags, worked through: first "Ann" with last "" leaves the name fields
            // visible, because both names must be non-blank to hide them. The email field hides
            // only when the fetched email passes isValidEmail. The disclaimer shows when the fetch
            // returned no login. For EA listings a null brokerage becomes an empty agency string.
            stateHolder.reduce(
                CentauriAskAQuestionInlineStateHolder.Mutation.Load.Success(
                    agentName = agentInfo.agentName,
                    agentAgency = if (isEarlyAccessRedfinListingUseCase(home)) agentInfo.brokerage ?: "" else agentInfo.brokerage,
                    agentPhotoUrl = agentInfo.agentPhotoUrl,
                    listingAddress = street,
                    firstName = agentInfo.firstName,
                    lastName = agentInfo.lastName,
                    email = agentInfo.email,
                    phone = agentInfo.phone,
                    hideNameFields = agentInfo.firstName.isNotBlank() && agentInfo.lastName.isNotBlank(),
                    hideEmailField = agentInfo.email.isValidEmail(),
                    showDisclaimer = agentInfo.login == null
                )
            )
        } catch (exception: Exception) {
            // The stack trace is logged before the error state, so the user sees an error while
            // the cause is still recorded.
            Logger.exception(exception)
            stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.Load.Error)
        }
    }

    /**
     * Passes the field through unchanged; what touching means for display is decided in the state
     * holder's reducer.
     */
    private suspend fun touchedTextField(intent: Intent.TouchedTextField) {
        stateHolder.reduce(
            CentauriAskAQuestionInlineStateHolder.Mutation.TouchedTextField(intent.field)
        )
    }

    private suspend fun updateTextField(intent: Intent.UpdateTextField) {
        stateHolder.reduce(
            CentauriAskAQuestionInlineStateHolder.Mutation.UpdateTextField(intent.field, intent.value)
        )
    }

    /**
     * Validates a single field on request, unlike submitForm, which validates all fields through
     * ValidateFormFields.
     */
    private suspend fun validateField(intent: Intent.ValidateField) {
        stateHolder.reduce(
            CentauriAskAQuestionInlineStateHolder.Mutation.ValidateField(intent.field)
        )
    }

    /**
     * Order of steps: apply any message, set loading, validate, optionally save the phone, handle
     * account creation or the have-we-met dialog, then submit and map the result to state. The
     * dialog branches return before any question is sent.
     */
    private suspend fun submitForm(intent: Intent.Submit) {
        intent.message?.let {
            stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.UpdateTextField(
                CentauriAskAQuestionFormState.TextFields.MESSAGE, it
            ))
        }
        // Loading is set before validation; the invalid-form branch clears it with ClearLoading.
        stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.Submit.Loading)
        stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.ValidateFormFields)

        // The form is read once here, so the phone saved, the account created and the question
        // posted all use the values present at validation time.
        val formState = stateHolder.state.value.formState
        if (!formState.isFormValid) {
            stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.Submit.ClearLoading)
            return
        }

        // Set before any network work, so load and checkLoginStatus stop reloading even if this
        // attempt fails or ends in the have-we-met dialog.
        submissionAttempted = true

        // If a logged-in user's phone number is missing, save the phone collected in the
        // form to their account.
        if (loginManager.isLoggedIn()) {
            val currentLogin = loginManager.currentLogin
            // Only a logged-in user whose stored phone is null or blank, and who typed a non-blank
            // phone, gets the number saved.
            if (currentLogin?.phoneNumber.isNullOrBlank()) {
                val phone = formState.phoneTextField.text
                if (phone.isNotBlank()) {
                    try {
                        // Name and email come from the current login, with nulls sent as empty
                        // strings, and the phone is always saved as a cell phone.
                        personalInformationUseCase.savePersonalInformation(
                            firstName = currentLogin?.firstName.orEmpty(),
                            lastName = currentLogin?.lastName.orEmpty(),
                            email = currentLogin?.primaryEmail.orEmpty(),
                            phoneNumber = phone,
                            phoneTypeId = PhoneType.CELL_PHONE.id
                        ).await()
                        // Update the in-memory login with the newly saved phone.
                        currentLogin?.let { loginManager.setNewLogin(it.copy(phoneNumber = phone)) }
                    } catch (e: Exception) {
                        // A failed save is logged but does not stop the question from being sent.
                        Logger.exception("CentauriAAQ Inline", "Error updating phone number", e)
                        // Non-blocking — continue to submission
                    }
                }
            }
        }

        // Login is checked again rather than reused from above.
        if (!loginManager.isLoggedIn()) {
            // The contact details typed in the form decide the path: sign up a new account, or
            // stop and show the have-we-met dialog for an email or phone match.
            when (val verificationResult = verifyIfUserHasAlreadyCreatedAccount.invoke(
                VerificationContactInfo(
                    email = formState.emailTextField.text,
                    phoneNumber = formState.phoneTextField.text,
                    firstName = formState.firstNameTextField.text,
                    lastName = formState.lastNameTextField.text
                )
            )) {
                is VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasNotCreatedAccount -> {
                    try {
                        signUserUpUseCase(
                            firstName = formState.firstNameTextField.text,
                            lastName = formState.lastNameTextField.text,
                            email = formState.emailTextField.text,
                            phone = formState.phoneTextField.text
                        ).await()
                    } catch (e: SignUserUpUseCase.Error.SignInRequired) {
                        // This catch must stay ahead of the generic Exception catch, or a
                        // sign-in-required result would be reported as an account creation error
                        // instead of opening the dialog.
                        Logger.exception("CentauriAAQ Inline", "Sign-in required after form submission", e)
                        stateHolder.reduce(
                            CentauriAskAQuestionInlineStateHolder.Mutation.SetHaveWeMetData(
                                HaveWeMetDialogData.Email(formState.emailTextField.text)
                            )
                        )
                        return
                    } catch (e: Exception) {
                        // The server's message is shown when present; otherwise a fixed
                        // account-creation error string is used.
                        Logger.exception("CentauriAAQ Inline", "Error creating account", e)
                        stateHolder.reduce(
                            CentauriAskAQuestionInlineStateHolder.Mutation.Submit.Error(
                                CentauriAskAQuestionInlineState.SubmitError.ServerError(
                                    e.message?.let { UiText.DynamicString(it) } ?: UiText.StringResource(R.string.centauri_error_creating_account)
                                )
                            )
                        )
                    }
                }
                is VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithEmail -> {
                    // The dialog carries the email returned by verification, which
                    // onHaveWeMetSignIn later uses to prefill sign-in.
                    stateHolder.reduce(
                        CentauriAskAQuestionInlineStateHolder.Mutation.SetHaveWeMetData(
                            HaveWeMetDialogData.Email(verificationResult.email)
                        )
                    )
                    return
                }
                is VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithPhoneNumber -> {
                    // A phone match builds the Phone dialog variant from the result's maskedEmail;
                    // onHaveWeMetSignIn then falls back to the form's email, since only the Email
                    // variant is read there.
                    stateHolder.reduce(
                        CentauriAskAQuestionInlineStateHolder.Mutation.SetHaveWeMetData(
                            HaveWeMetDialogData.Phone(verificationResult.maskedEmail)
                        )
                    )
                    return
                }
            }
        }

        // Non-EA listings go through the submit use case, which already returns a
        // CentauriSubmitResult. EA listings post to the contact-agent endpoint and map its outcome
        // to the same result type. A null listingId is sent as 0 on both paths.
        val result = if (!isEarlyAccessRedfinListingUseCase(home)) {
            submitAskAQuestion(
                firstName = formState.firstNameTextField.text,
                lastName = formState.lastNameTextField.text,
                email = formState.emailTextField.text,
                phone = formState.phoneTextField.text,
                message = formState.messageTextField.text,
                inquirySource = InquirySource.CENTAURI_COMING_SOON_LDP_CONTACT_FORM,
                listingId = home.listingId ?: 0L,
            )
        } else {
            try {
                // EA inquiries are always sent as buy interest only, for this home, through the
                // ask-a-question channel, with no note, insight or tour-agent ids.
                askAQuestionRepository.postContactAgent(
                    firstName = formState.firstNameTextField.text,
                    lastName = formState.lastNameTextField.text,
                    emailAddress = formState.emailTextField.text,
                    phoneNumber = formState.phoneTextField.text,
                    buyInterest = true,
                    sellInterest = false,
                    notesForAgent = formState.messageTextField.text,
                    listingId = home.listingId ?: 0L,
                    propertyId = home.propertyId,
                    agentId = recommendedAgentId ?: 0L,
                    agentServiceType = AgentServiceType.THIS_HOME_ANDROID,
                    inquirySource = InquirySource.REDFIN_COMING_SOON_LDP_CONTACT_FORM.id,
                    inquiryChannel = InquiryChannel.ASK_A_QUESTION.id,
                    agentPropertyNoteId = null,
                    localInsightId = null,
                    agentsWhoTouredIds = null
                ).await()
                // Reached only after await returns without throwing.
                CentauriSubmitResult.Success
            } catch (error: Exception) {
                Logger.exception("CentauriAAQ Inline EA", "Error submitting EA form", error)
                // Only an ApiException carrying PENDING_AGENT_REQUEST counts as an assigned-agent
                // case; any other error becomes a ServerError, with a null message sent as empty
                // details.
                val isAssignedAgent = (error as? ApiException)?.errorCode ==
                        ApiResponse.Code.PENDING_AGENT_REQUEST
                if (isAssignedAgent) CentauriSubmitResult.AssignedAgentError
                else CentauriSubmitResult.ServerError(error.message ?: "")
            }
        }

        // The EA path produces only Success, AssignedAgentError or ServerError, so NetworkError
        // can come only from the non-EA use case.
        when (result) {
            is CentauriSubmitResult.Success -> {
                stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.Submit.Success)
                // Marking the shared LDP flag makes later load and checkLoginStatus calls hide
                // this form instead of refilling it.
                if (isEarlyAccessRedfinListingUseCase(home)) {
                    ldpStateHolder.reduce(Mutation.MarkInlineEaFormSubmitted)
                }
                // Tell UI to scroll the inline form into view
                listingDetailsEventManager.emitEvent(
                    ListingDetailsEventManager.Event.ScrollToCentauriInlineAAQ(isEarlyAccessRedfinListingUseCase(home))
                )
            }

            is CentauriSubmitResult.NetworkError -> {
                stateHolder.reduce(
                    CentauriAskAQuestionInlineStateHolder.Mutation.Submit.Error(
                        CentauriAskAQuestionInlineState.SubmitError.NetworkError
                    )
                )
            }

            is CentauriSubmitResult.ServerError -> {
                stateHolder.reduce(
                    CentauriAskAQuestionInlineStateHolder.Mutation.Submit.Error(
                        CentauriAskAQuestionInlineState.SubmitError.ServerError(
                            UiText.DynamicString(result.details)
                        )
                    )
                )
            }
            is CentauriSubmitResult.AssignedAgentError -> {
                stateHolder.reduce(
                    CentauriAskAQuestionInlineStateHolder.Mutation.Submit.Error(
                        CentauriAskAQuestionInlineState.SubmitError.ServerError(
                            UiText.StringResource(R.string.ea_contact_assigned_agent_message)
                        )
                    )
                )
                // An EA assigned-agent error also marks the form as submitted, so it stays hidden
                // even though the question was not accepted.
                if (isEarlyAccessRedfinListingUseCase(home)) {
                    ldpStateHolder.reduce(Mutation.MarkInlineEaFormSubmitted)
                }
            }
        }
    }

    /**
     * Only emits a navigation event; no form state changes.
     */
    private fun onTermsClick() {
        listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.ViewApplicationTerms)
    }

    private fun onPrivacyClick() {
        listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.ViewPrivacyPolicy)
    }

    private suspend fun clearSubmitError() {
        stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.ClearSubmitError)
    }

    /**
     * Clears the old error first, then runs the full submit flow again with the form's current
     * values, including validation and account checks.
     */
    private suspend fun retrySubmit() {
        clearSubmitError()
        submitForm(Intent.Submit())
    }

    private suspend fun onHaveWeMetSignIn(intent: Intent.HaveWeMetSignIn) {
        // The dialog's Email data takes priority; a Phone dialog or no dialog falls back to the
        // email typed in the form.
        val email = (stateHolder.state.value.haveWeMetDialogData as? HaveWeMetDialogData.Email)?.email
            ?: stateHolder.state.value.formState.emailTextField.text
        // The dialog is dismissed before sign-in launches, so it does not reappear over the
        // sign-in screen.
        stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.DismissHaveWeMet)
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchSignIn(
                onLoginResult = { intent.onSignInComplete(it) },
                prefilledEmail = email
            )
        )
    }

    /**
     * Only closes the dialog; the form keeps its values and submissionAttempted stays set.
     */
    private suspend fun onDismissHaveWeMet() {
        stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.DismissHaveWeMet)
    }

    private suspend fun checkLoginStatus() {
        // This guard uses the form's submitClicked flag, while load checks the state's submitted
        // flag; load then applies its own guards again.
        if (stateHolder.state.value.formState.submitClicked) return
        // Avoid reloading the form once a submission has been attempted.
        if (submissionAttempted) return
        if (ldpStateHolder.state.value.inlineEaFormSubmitted) {
            stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.Hide)
            return
        }

        if (userHasPartnerAgentOrPendingAgentRequestUseCase(resolveAskAnAgentResult())) {
            stateHolder.reduce(CentauriAskAQuestionInlineStateHolder.Mutation.Hide)
            return
        }

        // The form is loaded first so that the auto-submit below validates the contact data just
        // fetched for the logged-in user.
        load()

        // Auto-submit only applies to EA listings once the user is logged in.
        if (isEarlyAccessRedfinListingUseCase(home) && loginManager.isLoggedIn()) {
            submitForm(Intent.Submit())
        }
    }
}
