/*
 * Drives the brokerage tour checkout "about yourself" form: it holds the name, email, phone, notes
 * and agent-answer state, validates it, and decides when to move to the next screen.
 * onScreenLoaded fills fields from the current login, reads the listing id and subscribes to login
 * events. A CTA click either navigates directly, submits contact info for a logged-in user, or
 * runs an email and phone uniqueness check that may open a have-we-met sheet. A later login
 * triggers submission, whose success loads user qualifications if none are held, and navigation
 * happens only once the verification result is known. Shared flags such as ctaHasBeenClicked,
 * isWhitePagesVerified and isSubmittingBrokerageContactInfo coordinate these asynchronous paths.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutSubmissionSpan
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.domain.useCases.VerifySubmitContactInfoUseCase
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsDelegate
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.rx.util.await
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Index meaning no agent answer has been chosen; the initial hasAgentValueIndex and
 * isAgentQuestionResponseFulfill both use -1 for this.
 */
private const val UNANSWERED_AGENT_QUESTION = - 1

/**
 * Index of the "yes" option, since hasAgentValueLabelList is ordered [no, yes];
 * onNavigateToNextScreen treats index 1 as having an agent.
 */
private const val WORKING_WITH_AGENT = 1

class BtcAboutYourselfViewModel @AssistedInject constructor(
    @Assisted val flowHandler: BtcAboutYourselfModel.FlowHandler,
    private val tcInfoStateHolder: TcInfoStateHolder,
    private val userFieldsDelegate: TcAboutYourselfFieldsDelegate,
    private val loginManager: LoginManager,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val resources: BtcResources,
    internal val tracker: BtcAboutYourselfTracker,
    private val flowData: BtcFlowData,
    private val verifySubmitContactInfoUseCase: VerifySubmitContactInfoUseCase,
    internal val verificationUseCase: VerificationUseCase,
    private val ddTracer: DDTracer,
    private val bouncer: Bouncer,
) : TcViewModel<BtcAboutYourselfModel.State, NoneEffect>(),
    BtcAboutYourselfModel.UiHandler {

    /**
     * Until the first CTA click getCtaIsEnabled always returns true and field edits build fresh
     * entries; afterwards real validation applies.
     */
    private var ctaHasBeenClicked = false
    /**
     * Set while a brokerage contact-info request is in flight so a login event does not start a
     * second one.
     */
    internal var isSubmittingBrokerageContactInfo = false
    /**
     * Null until a submission succeeds; any non-null value, true or false, means verification has
     * finished and navigation may proceed.
     */
    internal var isWhitePagesVerified: Boolean? = null
    private var listingId: Long? = null
    private var maskedEmail: String? = null

    /**
     * Null until qualifications load; a successful submission fetches them when still null.
     */
    internal var userQualifications: CustomerTouringQualificationsResult? = null
    /**
     * Captured once at construction for the initial disclaimers; later logins update the
     * disclaimers through showUserData.
     */
    private val isLoggedIn = loginManager.currentLogin != null
    /**
     * createInitialState sets hasAgentValueIndex to (false, -1), so this starts as unanswered.
     */
    private var agentQuestionResponseIndex: Int = state.value.hasAgentValueIndex.second
    private var contactInfoState = VerifySubmitContactInfoUseCase.State()
    /**
     * When true, a successful submission navigates onward; onNavigateToNextScreen clears it so a
     * later submission does not navigate twice.
     */
    internal var shouldHandleNavigateToNextScreenOnLogin = true

    /**
     * The cast throws if the state holder does not hold brokerage info, so this screen requires a
     * TcInfoBrokerage.
     */
    private val tcInfo: TcInfoBrokerage
        get() = tcInfoStateHolder.tcInfo.value as TcInfoBrokerage

    private val emailEntry: DataEntry<String, Int>
        get() = state.value.emailEntry

    private val firstNameEntry: DataEntry<String, Int>
        get() = state.value.firstNameEntry

    private val lastNameEntry: DataEntry<String, Int>
        get() = state.value.lastNameEntry

    private val phoneNumberEntry: DataEntry<String, Int>
        get() = state.value.phoneNumberEntry

    private val email: String
        get() = emailEntry.value

    private val firstName: String
        get() = firstNameEntry.value

    private val lastName: String
        get() = lastNameEntry.value

    private val phoneNumber: String
        get() = phoneNumberEntry.value

    /**
     * Expected to run when the screen appears; it prefills fields, stores the listing id and
     * starts listening for logins.
     */
    fun onScreenLoaded() {
        loginManager.currentLogin?.let {
            showUserData(it)
        }

        listingId =
            tcInfo.home?.listingId

        emitState {
            copy(
                shouldShowAgentQuestion = flowData.shouldShowAgentQuestionInAboutYourselfScreen(),
                agentQuestionId = R.string.btc_have_agent_question,
            )
        }

        // Any login event hides the have-we-met sheet, since signing in from it resolves the
        // conflict the sheet showed.
        loginManager.loginEventProcessor.subscribeScoped { loginEvent ->
            flowHandler.onHideHaveWeMetBottomSheet()
            if (loginEvent is LoginEvent.NewLogin) {
                showUserData(loginEvent.login)
            } else if (loginEvent is LoginEvent.LoginUpdate) {
                showUserData(loginEvent.login)
            }

            // Submits only when verification is still unknown and no request is running; this
            // check runs for every event type, not only the two handled above.
            if (isWhitePagesVerified == null && !isSubmittingBrokerageContactInfo) {
                listingId?.let { listingId ->
                    submitBrokerageContactInfo(listingId)
                }
            }
        }
    }

    /**
     * Exactly one of the two disclaimer ids is non-null, chosen by the login status captured at
     * construction.
     */
    override fun createInitialState(): BtcAboutYourselfModel.State {
        return with(userFieldsDelegate) {
            val loggedInDisclaimer =
                if (isLoggedIn) R.string.btc_about_yourself_disclaimer_logged_in_v2 else null
            val loggedOutDisclaimer =
                if (isLoggedIn) null else R.string.btc_about_yourself_disclaimer_logged_out_v2

            BtcAboutYourselfModel.State(
                ctaText = resources.next,
                firstNameEntry = firstNameEntry(),
                lastNameEntry = lastNameEntry(),
                emailEntry = emailEntry(),
                phoneNumberEntry = phoneNumberEntry(),
                loggedInDisclaimerId = loggedInDisclaimer,
                loggedOutDisclaimerId = loggedOutDisclaimer,
                shouldShowAgentQuestion = false,
                hasAgentValueLabelList = listOf(
                    Pair(false, resources.no),
                    Pair(true, resources.yes)
                ),
                hasAgentValueIndex = Pair(false, -1)
            )
        }
    }

    override fun onFirstNameChange(firstName: String) {
        // Before the first CTA click a fresh entry is built from the text; after it, the existing
        // entry is updated through the delegate so its prior state is carried forward.
        val updatedFirstNameEntry =
            if (ctaHasBeenClicked) {
                userFieldsDelegate.updateFirstName(this.firstNameEntry, firstName)
            } else {
                userFieldsDelegate.firstNameEntry(firstName)
            }

        emitState {
            copy(
                firstNameEntry = updatedFirstNameEntry,
                ctaIsEnabled = getCtaIsEnabled(firstNameEntry = updatedFirstNameEntry),
            )
        }
    }

    override fun onLastNameChange(lastName: String) {
        val updatedLastNameEntry =
            if (ctaHasBeenClicked) {
                userFieldsDelegate.updateLastName(this.lastNameEntry, lastName)
            } else {
                userFieldsDelegate.lastNameEntry(lastName)
            }

        emitState {
            copy(
                lastNameEntry = updatedLastNameEntry,
                ctaIsEnabled = getCtaIsEnabled(lastNameEntry = updatedLastNameEntry),
            )
        }
    }

    override fun onEmailAddressChange(email: String) {
        // Email always updates the existing entry, unlike the name fields.
        val updatedEmailEntry =
            userFieldsDelegate.updateEmailAddress(this.emailEntry, email)

        emitState {
            copy(
                emailEntry = updatedEmailEntry,
                ctaIsEnabled = getCtaIsEnabled(emailEntry = updatedEmailEntry),
            )
        }
    }

    override fun onPhoneNumberChange(phoneNumber: String) {
        // When the delegate returns null the input is dropped and the state is left unchanged.
        userFieldsDelegate.updatePhoneNumber(this.phoneNumberEntry, phoneNumber)
            ?.let { updatedPhoneNumberEntry ->
                emitState {
                    copy(
                        phoneNumberEntry = updatedPhoneNumberEntry,
                        ctaIsEnabled = getCtaIsEnabled(phoneEntry = updatedPhoneNumberEntry),
                    )
                }
            }
    }

    override fun onFirstNameFocus(hasFocus: Boolean) {
        if (hasFocus) tracker.onFirstNameFieldClick()
    }

    override fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) tracker.onLastNameFieldClick()
    }

    override fun onEmailFocus(hasFocus: Boolean) {
        // Losing focus applies the delegate's blur handling to the email entry; gaining focus is
        // only tracked.
        if (hasFocus) {
            tracker.onEmailFieldClick()
        } else {
            emitState {
                copy(
                    emailEntry = userFieldsDelegate.onBlur(emailEntry)
                )
            }
        }
    }

    override fun onPhoneNumberFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onPhoneNumberFieldClick()
        } else {
            emitState {
                copy(
                    phoneNumberEntry = userFieldsDelegate.onBlur(phoneNumberEntry)
                )
            }
        }
    }

    override fun onTermsOfUseClick() {
        // The click is tracked even while loading, but navigation is suppressed until loading
        // ends.
        tracker.onTermsOfUseLinkClick()
        if (state.value.isLoading) return
        flowHandler.onNavigateToTermsOfUse()
    }

    override fun onPrivacyPolicyClick() {
        tracker.onPrivacyPolicyLinkClick()
        if (state.value.isLoading) return
        flowHandler.onNavigateToPrivacyPolicy()
    }

    override fun onErrorDismiss() {
        emitState {
            copy(
                hasError = false,
            )
        }
    }

    /**
     * Clears ctaHasBeenClicked and rebuilds all four entries from their current text, so
     * validation goes back to the pre-click behaviour and the CTA is enabled.
     */
    override fun onResetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        with(userFieldsDelegate) {
            emitState {
                copy(
                    firstNameEntry = firstNameEntry(firstName),
                    lastNameEntry = lastNameEntry(lastName),
                    emailEntry = emailEntry(email),
                    phoneNumberEntry = phoneNumberEntry(phoneNumber),
                    ctaIsEnabled = true,
                )
            }
        }
    }

    override fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int) {
        // Stored before emitState so getCtaIsEnabled in the copy already sees the new answer.
        agentQuestionResponseIndex = index
        if (agentSelected.first) tracker.onYesAgentButtonClick() else tracker.onNoAgentButtonClick()
        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(),
                hasAgentValueIndex = Pair(agentSelected.first, index)
            )
        }
    }

    override fun onNotesChange(notes: String) {
        emitState {
            copy(notes = notes)
        }
    }

    override fun onNotesFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onNotesFieldClick()
        }
    }

    /**
     * Setting the flag first makes getCtaIsEnabled run the real checks on this click.
     */
    override fun onCtaClick() {
        ctaHasBeenClicked = true

        if (getCtaIsEnabled()) {
            val listingId = listingId

            // With no listing id the problem is only tracked; no error state is shown and nothing
            // is submitted.
            if (listingId == null) {
                tracker.onListingIdNull()
                return
            } else {
                val currentLogin = loginManager.currentLogin

                currentLogin?.let {
                    // The login's phone is unformatted, with null treated as "", so it compares
                    // against the raw field text.
                    val isInfoUnchanged =
                        firstName == it.firstName &&
                            lastName == it.lastName &&
                            email == it.primaryEmail &&
                            phoneNumber ==
                            getUnformattedPhoneNumber(it.phoneNumber ?: "")

                    // Unchanged info with a finished verification navigates without resubmitting;
                    // any edit, or no result yet, resubmits and re-arms navigation.
                    if (isInfoUnchanged && isWhitePagesVerified != null) {
                        onNavigateToNextScreen()
                    } else {
                        tracker.onNextButtonClick(success = true)
                        shouldHandleNavigateToNextScreenOnLogin = true
                        submitBrokerageContactInfo(listingId)
                    }
                } ?: run {
                    tracker.onNextButtonClick(success = true)
                    verifyEmailAndPhoneAreUniqueAndSubmit(listingId)
                }
            }
        } else {
            // Forcing OnBlur on every entry makes each field evaluate its own errors alongside the
            // complete-all-inputs message.
            tracker.onNextButtonClick(success = false)

            emitState {
                copy(
                    firstNameEntry = this.firstNameEntry.reduce(DataEntry.Intent.OnBlur),
                    lastNameEntry = this.lastNameEntry.reduce(DataEntry.Intent.OnBlur),
                    emailEntry = this.emailEntry.reduce(DataEntry.Intent.OnBlur),
                    phoneNumberEntry = this.phoneNumberEntry.reduce(DataEntry.Intent.OnBlur),
                    ctaIsEnabled = getCtaIsEnabled(),
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage,
                )
            }
        }
    }

    internal fun getUserQualifications() {
        getCurrentUserQualifications()
    }

    /**
     * Shows loading, fetches qualifications for the cart ids, then decides whether to navigate;
     * the first lambda handles errors and the second the result.
     */
    private fun getCurrentUserQualifications() {
        showLoadingState(true)

        tourCheckoutCacheUseCase.getCurrentUserQualifications(tcInfo.cartIds).subscribeScoped({ error ->
            tracker.onGetUserQualificationsError(error.message)
            showNetworkErrorState()
        }) { qualResult ->
            userQualifications = qualResult

            showLoadingState(false)

            // Qualifications are also written to the shared holder so tcInfo and other screens can
            // read them.
            tcInfoStateHolder.reduce(
                TcInfoStateHolder.Mutation.SetUserQualifications(qualResult)
            )

            // The agent question flag is recomputed now that qualifications are stored.
            emitState {
                copy(
                    shouldShowAgentQuestion = flowData.shouldShowAgentQuestionInAboutYourselfScreen()
                )
            }

            // A user blocked from touring moves on regardless of the form; otherwise navigation
            // needs a valid form and a finished verification.
            if (tcInfo.shouldBlockFromTouring) {
                onNavigateToNextScreen()
            } else {
                if (getCtaIsEnabled()) {
                    isWhitePagesVerified?.let {
                        onNavigateToNextScreen()
                    }
                }
            }
        }
    }

    /**
     * Clears loading and the navigate-on-login flag before handing results to the flow handler.
     */
    internal fun onNavigateToNextScreen() {
        showLoadingState(false)
        shouldHandleNavigateToNextScreenOnLogin = false
        // Only index 1 counts as having an agent, so an unanswered -1 or a "no" at 0 both give
        // false.
        val boolean = agentQuestionResponseIndex == 1
        flowHandler.navigateToNextScreen(
            data = BtcAboutYourselfModel.NavigationData(
                hasAgent = boolean,
                notes = state.value.notes,
                isWhitePagesVerified = isWhitePagesVerified ?: false
            )
        )
    }

    /**
     * Passes contactInfoState so each call continues from the round that produced the previous
     * have-we-met dialog.
     */
    private fun verifyEmailAndPhoneAreUniqueAndSubmit(listingId: Long) {
        showLoadingState(true)
        viewModelScope.launch {
            when (val response = verifySubmitContactInfoUseCase.execute(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phoneNumber,
                listingId = listingId,
                inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE,
                state = contactInfoState
            )) {
                is Response.Success -> when (val data = response.data) {
                    is VerifySubmitContactInfoUseCase.Result.ContactInfoSubmitted -> {
                        // Only the verification flag is set in this branch.
                        this@BtcAboutYourselfViewModel.isWhitePagesVerified =
                            data.info.whitepagesResponse.isVerified()
                    }

                    is VerifySubmitContactInfoUseCase.Result.ShowEmailHaveWeMetDialog -> {
                        // The returned state is kept so the next CTA click resumes the check from
                        // here.
                        contactInfoState = data.state
                        showEmailHaveWeMetDialogState()
                    }

                    is VerifySubmitContactInfoUseCase.Result.ShowPhoneHaveWeMetDialog -> {
                        contactInfoState = data.state
                        // A null masked email keeps any earlier value.
                        data.maskedEmail?.let { this@BtcAboutYourselfViewModel.maskedEmail = it }
                        showPhoneHaveWeMetDialogState()
                    }
                }

                is Response.Error -> {
                    tracker.onVerifyContactInfoError(response.error.message)
                    showNetworkErrorState()
                }
            }
        }
    }

    private fun showEmailHaveWeMetDialogState() {
        showLoadingState(false)
        showHaveWeMetBottomSheet(HaveWeMetDialogData.Email(email = email))
    }

    private fun showPhoneHaveWeMetDialogState() {
        showLoadingState(false)

        // Blank values become null, and each asterisk becomes a bullet, for example "j***@x.com"
        // becomes "j•••@x.com".
        val maskedEmailAddress = maskedEmail
            ?.takeIf { it.isNotBlank() }
            ?.replace("*", "\u2022")

        showHaveWeMetBottomSheet(HaveWeMetDialogData.Phone(maskedEmail = maskedEmailAddress))
    }

    /**
     * The in-flight flag is raised before launching so a login event arriving meanwhile does not
     * start a duplicate request.
     */
    private fun submitBrokerageContactInfo(listingId: Long) {
        isSubmittingBrokerageContactInfo = true

        showLoadingState(true)

        val ti = ddTracer.sharedTracer()
        val spanName = AvailabilityTrace.BrokerageTourCheckoutSubmission
        val child = AvailabilityTrace.WithChild(
            spanName,
            BrokerageTourCheckoutSubmissionSpan.SUBMIT_BROKERAGE_TOUR_CHECKOUT
        )
        // The parent span and its submission child are started inside the coroutine, and the child
        // is finished on both outcomes.
        viewModelScope.launch {
            ti.start(spanName)
            ti.addChildSpan(child)
            val res = safeNetworkCall {
                verificationUseCase.submitBrokerageContactInfo(
                    verificationContactInfo = VerificationContactInfo(
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        phoneNumber = phoneNumber,
                    ),
                    listingId = listingId,
                    inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE
                ).await()
            }

            // Cleared as soon as the call returns, whether it succeeded or failed.
            isSubmittingBrokerageContactInfo = false

            when (res) {
                is Response.Success -> {
                    ti.finishAndCheckFinal(child)
                    this@BtcAboutYourselfViewModel.isWhitePagesVerified =
                        res.data.whitepagesResponse.isVerified()

                    // Without qualifications the decision to navigate is left to the
                    // qualifications callback, which checks the verification result set just
                    // above.
                    if (userQualifications == null) {
                        getUserQualifications()
                        return@launch
                    }

                    // Navigates only when the form is still valid and no earlier navigation has
                    // cleared the flag.
                    if (getCtaIsEnabled()) {
                        if (shouldHandleNavigateToNextScreenOnLogin) onNavigateToNextScreen()
                    }
                }

                is Response.Error -> {
                    // The error is recorded on the child span before it is finished, then tracked
                    // and shown.
                    ti.addChildError(res.error, child)
                    ti.finishAndCheckFinal(child)
                    tracker.onSubmitBrokerageContactInfoError(res.error.message)
                    showNetworkErrorState()
                }
            }
        }
    }

    private fun showHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        flowHandler.onShowHaveWeMetBottomSheet(data)
    }

    /**
     * Fresh entries are built from the login, with a null phone treated as "", and the disclaimers
     * switch to the logged-in text.
     */
    private fun showUserData(login: Login) {
        val firstName = userFieldsDelegate.firstNameEntry(login.firstName)
        val lastName = userFieldsDelegate.lastNameEntry(login.lastName)
        val emailAddress = userFieldsDelegate.emailEntry(login.primaryEmail)
        val phoneNumber = userFieldsDelegate.phoneNumberEntry(
            getUnformattedPhoneNumber(login.phoneNumber ?: "")
        )

        emitState {
            copy(
                firstNameEntry = firstName,
                lastNameEntry = lastName,
                emailEntry = emailAddress,
                phoneNumberEntry = phoneNumber,
                ctaIsEnabled = getCtaIsEnabled(
                    firstNameEntry = firstName,
                    lastNameEntry = lastName,
                    emailEntry = emailAddress,
                    phoneEntry = phoneNumber
                ),
                loggedInDisclaimerId = R.string.btc_about_yourself_disclaimer_logged_in_v2,
                loggedOutDisclaimerId = null
            )
        }
    }

    /**
     * Ends loading and shows the generic error while keeping the CTA state consistent with the
     * current fields.
     */
    internal fun showNetworkErrorState() {
        val isLoggedIn = loginManager.isLoggedIn()

        emitState {
            copy(
                isLoading = false,
                ctaIsEnabled = getCtaIsEnabled(),
                hasError = true,
                errorTitle = resources.genericErrorTittle,
                errorMessage = resources.genericErrorMessage
            )
        }
    }

    /**
     * Clears hasError whether loading starts or stops, so a new request hides any earlier error.
     */
    private fun showLoadingState(isLoading: Boolean) {
        val isLoggedIn = loginManager.isLoggedIn()
        emitState {
            copy(
                isLoading = isLoading,
                hasError = false,
            )
        }
    }

    /**
     * Defaults read the current state; callers pass the entry they just changed because the new
     * state is not emitted yet. Before the first click it returns true, for example with all
     * fields empty; after a click an empty last name gives false.
     */
    private fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = state.value.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = state.value.lastNameEntry,
        emailEntry: DataEntry<String, Int> = state.value.emailEntry,
        phoneEntry: DataEntry<String, Int> = state.value.phoneNumberEntry
    ): Boolean {
        return if (ctaHasBeenClicked) {
            firstNameEntry.isValid &&
                lastNameEntry.isValid &&
                emailEntry.isValid &&
                phoneEntry.isValid &&
                isAgentQuestionResponseFulfill()
        } else {
            true
        }
    }

    private fun isAgentQuestionResponseFulfill(): Boolean {
        // When the agent question is hidden, no answer is required.
        return if (state.value.shouldShowAgentQuestion) {
            agentQuestionResponseIndex != -1
        } else {
            true
        }
    }

    /**
     * Only the flow handler is supplied at creation; all other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(flowHandler: BtcAboutYourselfModel.FlowHandler): BtcAboutYourselfViewModel
    }
}
