/*
 * Runs the "about yourself" step of a partner tour checkout. One State holds four contact field
 * entries and three contact-method checkboxes, and every change goes through emitState. A CTA
 * click by a logged-out user checks the email and then the phone for uniqueness through
 * VerificationUseCase before contact info is submitted. A logged-in user submits only when the
 * form differs from the login. After a submission, the phone number and contact choices are
 * written into the shared PartnerTourData and the flow handler is asked to submit the tour
 * request. Login events prefill the fields and can open an already-have-agent dialog.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsDelegate
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcResources
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.verification.VerificationContactInfo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Created through Factory, so flowHandler is supplied at runtime and every other dependency is
 * injected.
 */
class PtcAboutYourselfViewModel @AssistedInject constructor(
    @Assisted val flowHandler: PtcAboutYourselfModel.FlowHandler,
    private val userFieldsDelegate: TcAboutYourselfFieldsDelegate,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val resources: PtcResources,
    private val tracker: PtcAboutYourselfTracker,
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    val userHasBrokerageAgentUseCase: UserHasBrokerageAgentUseCase,
    val flowData: PtcFlowData,
    private val bouncer: Bouncer,
) : TcViewModel<PtcAboutYourselfModel.State, NoneEffect>(), PtcAboutYourselfModel.UiHandler {

    // region Fields and properties +
    private var isLastEmailUnique: Boolean? = null
    /**
     * Together with isLastEmailUnique, this caches the last uniqueness result; null means no
     * result has arrived yet, and the cache lets a repeated click with unchanged inputs skip the
     * network.
     */
    private var isLastPhoneUnique: Boolean? = null
    /**
     * These accessors read the current State on every call, so they always return the latest
     * emitted field values.
     */
    private fun email() = emailEntry().value
    private fun firstName() = firstNameEntry().value
    private fun lastName() = lastNameEntry().value
    private fun phoneNumber() = phoneNumberEntry().value

    private fun emailEntry() = state.value.emailEntry
    private fun firstNameEntry() = state.value.firstNameEntry
    private fun lastNameEntry() = state.value.lastNameEntry
    private fun phoneNumberEntry() = state.value.phoneNumberEntry
    /**
     * The order call, text, email is the order in which updatePartnerTourData stores the choices
     * in preferredContactMethod.
     */
    private fun preferredContactMethodEntry(): List<Boolean> =
        listOf(
            state.value.callContactMethod,
            state.value.textContactMethod,
            state.value.emailContactMethod
        )

    /**
     * These are the inputs the cached uniqueness flags apply to; a change in either field makes
     * its cached flag stale.
     */
    private var lastEmailVerified: String? = null
    private var lastPhoneVerified: String? = null
    /**
     * Until this is true, getCtaIsEnabled returns true whatever the field validity, so the CTA
     * stays enabled before the first attempt.
     */
    private var ctaHasBeenClicked = false
    /**
     * Read once at construction, so a later login does not change State.isLoggedIn.
     */
    private val isLoggedIn = loginManager.currentLogin != null
    /**
     * Taken once from flowData; every later write in this class goes to this instance.
     */
    private val partnerTourData: PartnerTourData = flowData.partnerTourData
    /**
     * Set only in onLoginUpdate: true when the login has all four fields and no agent.
     */
    private var shouldScheduleTour = false
    /**
     * Comes from the phone uniqueness response and is shown in the phone have-we-met dialog.
     */
    private var maskedEmail: String? = null
    /**
     * Set just before submitTourRequest so that later login updates no longer open the
     * already-have-agent dialog.
     */
    private var tourSubmitted = false
    // endregion

    companion object {
        const val LOG_TAG = "PtcAboutYourselfViewModel"
    }

    /**
     * Fields start from the delegate's default entries, with every contact checkbox unchecked and
     * the phone display off.
     */
    override fun createInitialState() = PtcAboutYourselfModel.State(
        ctaText = resources.scheduleTour,
        isLoggedIn = isLoggedIn,
        firstNameEntry = userFieldsDelegate.firstNameEntry(),
        lastNameEntry = userFieldsDelegate.lastNameEntry(),
        emailEntry = userFieldsDelegate.emailEntry(),
        phoneNumberEntry = userFieldsDelegate.phoneNumberEntry(),
        displayPhoneNumber = false,
        emailContactMethod = false,
        callContactMethod = false,
        textContactMethod = false,
    )

    /**
     * Only the new entry is passed to getCtaIsEnabled, and the other entries default to the
     * current State. This is needed because the State does not hold the new entry until the copy
     * is emitted.
     */
    override fun onFirstNameChange(firstName: String) {
        val firstNameEntry = userFieldsDelegate.updateFirstName(firstNameEntry(), firstName)
        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(firstNameEntry),
                firstNameEntry = firstNameEntry
            )
        }
    }

    override fun onLastNameChange(lastName: String) {
        val lastNameEntry = userFieldsDelegate.updateLastName(lastNameEntry(), lastName)
        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(lastNameEntry = lastNameEntry),
                lastNameEntry = lastNameEntry
            )
        }
    }

    override fun onEmailAddressChange(email: String) {
        val emailEntry = userFieldsDelegate.updateEmailAddress(emailEntry(), email)
        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(emailEntry = emailEntry),
                emailEntry = emailEntry
            )
        }
    }

    /**
     * When the delegate returns null, the keystroke is dropped and the State stays as it was.
     */
    override fun onPhoneNumberChange(phoneNumber: String) {
        userFieldsDelegate.updatePhoneNumber(phoneNumberEntry(), phoneNumber)?.let { phoneEntry ->
            emitState {
                copy(
                    ctaIsEnabled = getCtaIsEnabled(phoneEntry = phoneEntry),
                    phoneNumberEntry = phoneEntry
                )
            }
        }
    }

    /**
     * Gaining focus is only tracked; losing it lets the delegate re-evaluate the entry through
     * onBlur.
     */
    override fun onFirstNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onFirstNameFieldClick()
        } else {
            emitState {
                copy(
                    firstNameEntry = userFieldsDelegate.onBlur(firstNameEntry())
                )
            }
        }
    }

    override fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onLastNameFieldClick()
        } else {
            emitState {
                copy(
                    lastNameEntry = userFieldsDelegate.onBlur(lastNameEntry()),
                )
            }
        }
    }

    override fun onEmailFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onEmailFieldClick()
        } else {
            emitState {
                copy(
                    emailEntry = userFieldsDelegate.onBlur(emailEntry()),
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
                    phoneNumberEntry = userFieldsDelegate.onBlur(phoneNumberEntry()),
                )
            }
        }
    }

    /**
     * The click is tracked even while loading, but navigation is blocked until loading ends.
     */
    override fun onTermsOfUseClick() {
        tracker.onTermsOfUseLinkClick()
        if (state.value.isLoading) return
        flowHandler.navigateToTermsOfUse()
    }

    /**
     * Same rule as terms of use: tracked always, navigates only when not loading.
     */
    override fun onPrivacyPolicyClick() {
        tracker.onPrivacyPolicyLinkClick()
        if (state.value.isLoading) return
        flowHandler.navigateToPrivacyPolicy()
    }

    /**
     * Each checkbox is tracked on every toggle, whether it is being checked or cleared.
     */
    override fun onCallCheckboxChecked(checked: Boolean) {
        tracker.onCallCheckboxChecked()
        emitState {
            copy(
                callContactMethod = checked
            )
        }
    }

    override fun onTextCheckboxChecked(checked: Boolean) {
        tracker.onTextCheckboxChecked()
        emitState {
            copy(
                textContactMethod = checked
            )
        }
    }

    override fun onEmailCheckboxChecked(checked: Boolean) {
        tracker.onEmailCheckboxChecked()
        emitState {
            copy(
                emailContactMethod = checked
            )
        }
    }

    override fun onErrorDismiss() {
        emitState { copy(hasError = false) }
    }

    /**
     * Rebuilds every entry from its current value, dropping any error display, and clears the
     * click flag so validity no longer gates the CTA.
     */
    override fun onResetDisplayFieldErrors() {
        ctaHasBeenClicked = false

        emitState {
            copy(
                ctaIsEnabled = true,
                firstNameEntry = userFieldsDelegate.firstNameEntry(firstName()),
                lastNameEntry = userFieldsDelegate.lastNameEntry(lastName()),
                emailEntry = userFieldsDelegate.emailEntry(email()),
                phoneNumberEntry = userFieldsDelegate.phoneNumberEntry(phoneNumber()),
            )
        }
    }

    /**
     * The flag is set before the check so the validity rules apply from now on. Branch order: a
     * logged-out user goes through uniqueness checks. A logged-in user submits contact info when an
     * input differs from the login. An unchanged form of a complete login with no agent skips
     * contact submission; otherwise an unchanged form does nothing.
     */
    override fun onCtaClick() {
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            val login = loginManager.currentLogin
            when {
                login == null -> {
                    verifyEmailAndPhoneAreUniqueAndSubmit()
                }
                else -> {
                    val inputFirstName = firstName()
                    val inputLastName = lastName()
                    val inputEmail = email()
                    val inputPhoneNumber = phoneNumber()

                    // The login phone is unformatted so it compares like with like against the
                    // field, which showUserData also fills with an unformatted number.
                    val loginNumber = getUnformattedPhoneNumber(login.phoneNumber ?: "")

                    // Any single difference triggers a submission; for example, editing only the
                    // last name resubmits all four values.
                    val shouldSubmitContactInfo =
                        inputFirstName != login.firstName ||
                                inputLastName != login.lastName ||
                                inputEmail != login.primaryEmail ||
                                inputPhoneNumber != loginNumber

                    if (shouldSubmitContactInfo) {
                        tracker.onNextButtonClick(PtcRouteScreen.Confirmation, true)
                        submitContactInfo()
                    } else if (shouldScheduleTour) {
                        updatePartnerTourData()
                        tracker.onNextButtonClick(PtcRouteScreen.Confirmation, true)
                        flowHandler.submitTourRequest()
                        tourSubmitted = true
                    }
                }
            }
        } else {
            // Invalid form after a click: every entry is forced through OnBlur so its error shows,
            // and the complete-all-inputs error is raised.
            tracker.onNextButtonClick(success = false)
            emitState {
                copy(
                    ctaIsEnabled = getCtaIsEnabled(),
                    firstNameEntry = firstNameEntry.reduce(
                        DataEntry.Intent.OnBlur
                    ),
                    lastNameEntry = lastNameEntry.reduce(
                        DataEntry.Intent.OnBlur
                    ),
                    emailEntry = emailEntry.reduce(DataEntry.Intent.OnBlur),
                    phoneNumberEntry = phoneNumberEntry.reduce(
                        DataEntry.Intent.OnBlur
                    ),
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage
                )
            }
        }
    }

    // region Logic Helpers +
    private fun verifyEmailAndPhoneAreUniqueAndSubmit() {
        showLoadingState(true)
        if (lastEmailVerified != email()) {
            verificationUseCase.verifyLoggedOutEmailIsUnique(email()).subscribeScoped(
                { this.handleError(it) }
            ) { isEmailUnique ->
                lastEmailVerified = email()
                isLastEmailUnique = isEmailUnique

                if (isEmailUnique) {
                    verifyPhoneNumberAndSubmit()
                } else {
                    tracker.onNextButtonClick(PtcRouteScreen.HaveWeMet, true)
                    showEmailHaveWeMetDialogState()
                }
            }
        } else if (isLastEmailUnique == false) {
            tracker.onNextButtonClick(PtcRouteScreen.HaveWeMet, true)
            showEmailHaveWeMetDialogState()
        } else if (lastPhoneVerified != phoneNumber() && isLastEmailUnique == true) {
            verifyPhoneNumberAndSubmit()
        } else if (isLastPhoneUnique == false) {
            tracker.onNextButtonClick(PtcRouteScreen.HaveWeMet, true)
            showPhoneHaveWeMetDialogState()
        } else if (isLastEmailUnique == true && isLastPhoneUnique == true) {
            tracker.onNextButtonClick(PtcRouteScreen.Confirmation, true)
            submitContactInfo()
        }
    }

    private fun showEmailHaveWeMetDialogState() {
        showLoadingState(false)
        tracker.onHaveWeMetDialogImpression()
        showHaveWeMetBottomSheet(HaveWeMetDialogData.Email(email()))
    }

    private fun showPhoneHaveWeMetDialogState() {
        showLoadingState(false)
        // A blank masked email becomes null, and each asterisk is replaced with a bullet for
        // display.
        val maskedEmail = this.maskedEmail?.takeIf { it.isNotBlank() }?.replace("*", "•")
        tracker.onHaveWeMetDialogImpression()
        showHaveWeMetBottomSheet(HaveWeMetDialogData.Phone(maskedEmail))
    }

    private fun verifyPhoneNumberAndSubmit() {
        // Names are trimmed for this check; email and phone are sent as entered.
        verificationUseCase.verifyPhoneNumberIsUnique(
                firstName = firstName().trim(),
                lastName = lastName().trim(),
                phoneNumber = phoneNumber(),
                email = email()
            ).subscribeScoped(
            ::handleError
        ) { phoneNumberUnique ->
            lastPhoneVerified = phoneNumber()
            // Caching the result and the masked email lets a later click with the same inputs
            // reopen the phone dialog without a network call.
            isLastPhoneUnique = phoneNumberUnique.isUnique
            maskedEmail = phoneNumberUnique.maskedEmail
            if (phoneNumberUnique.isUnique) {
                tracker.onNextButtonClick(PtcRouteScreen.Confirmation, true)
                submitContactInfo()
            } else {
                tracker.onNextButtonClick(PtcRouteScreen.HaveWeMet, true)
                showPhoneHaveWeMetDialogState()
            }
        }
    }

    private fun submitContactInfo() {
        // Loading is switched on again here because the logged-in path reaches this method without
        // going through the uniqueness checks.
        showLoadingState(true)

        val contactInfo = VerificationContactInfo(
            firstName = firstName(),
            lastName = lastName(),
            email = email(),
            phoneNumber = phoneNumber()
        )

        subscribeScoped(
            single = verificationUseCase.submitBrokerageContactInfo(
                verificationContactInfo = contactInfo,
                listingId = partnerTourData.listingId(),
                inquirySource = partnerTourData.inquirySource()
            ),
            onError = ::handleError
        ) {
            // On success, the name and email fields are locked and field errors are hidden before
            // the tour request is sent.
            emitState {
                copy(
                    ctaText = resources.scheduleTour,
                    hasError = false,
                    enabledFirstName = false,
                    enabledLastName = false,
                    enabledEmail = false,
                    displayFieldErrors = false
                )
            }
            updatePartnerTourData()
            // Set before submitTourRequest, so any login event that follows will not open the
            // agent dialog.
            tourSubmitted = true
            flowHandler.submitTourRequest()
        }
    }

    private fun showHaveWeMetBottomSheet(haveWeMetDialogData: HaveWeMetDialogData) {
        flowHandler.showHaveWeMetBottomSheet(haveWeMetDialogData)
    }

    /**
     * A field from the login stays editable only when the login value is blank; the phone field's
     * enabled state is not changed here.
     */
    private fun showUserData(login: Login) {
        val firstNameEntry = userFieldsDelegate.firstNameEntry(login.firstName)
        val lastNameEntry = userFieldsDelegate.lastNameEntry(login.lastName)
        val emailEntry = userFieldsDelegate.emailEntry(login.primaryEmail)
        // A missing login phone becomes an empty string before unformatting, giving an empty phone
        // entry.
        val phoneNumberEntry = userFieldsDelegate.phoneNumberEntry(getUnformattedPhoneNumber(login.phoneNumber ?: ""))

        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(firstNameEntry, lastNameEntry, emailEntry, phoneNumberEntry),
                ctaText = resources.scheduleTour,
                firstNameEntry = firstNameEntry,
                enabledFirstName = firstNameEntry.value.isBlank(),
                lastNameEntry = lastNameEntry,
                enabledLastName = lastNameEntry.value.isBlank(),
                emailEntry = emailEntry,
                enabledEmail = emailEntry.value.isBlank(),
                phoneNumberEntry = phoneNumberEntry
            )
        }
    }

    /**
     * Uses the ApiException message when there is one, otherwise the generic text. Fields become
     * editable for logged-out users, or where a logged-in value is blank.
     */
    private fun showNetworkErrorState(message: String? = null) {
        // The login state is read now, not from the isLoggedIn captured at construction.
        val loggedIn = loginManager.isLoggedIn()
        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(),
                isLoading = false,
                hasError = true,
                errorTitle = resources.genericErrorTittle,
                errorMessage = message ?: resources.genericErrorMessage,
                enabledFirstName = !loggedIn || firstNameEntry.value.isBlank(),
                enabledLastName = !loggedIn || lastNameEntry.value.isBlank(),
                enabledEmail = !loggedIn || emailEntry.value.isBlank(),
                displayFieldErrors = true
            )
        }
    }

    /**
     * While loading, every field is disabled and field errors are hidden; when loading ends, the
     * enabled rules match the error state.
     */
    private fun showLoadingState(loading: Boolean) {
        val loggedIn = loginManager.isLoggedIn()
        emitState {
            copy(
                isLoading = loading,
                hasError = false,
                enabledFirstName = !loading && (!loggedIn || firstNameEntry.value.isBlank()),
                enabledLastName = !loading && (!loggedIn || lastNameEntry.value.isBlank()),
                enabledEmail = !loading && (!loggedIn || emailEntry.value.isBlank()),
                displayFieldErrors = !loading,
            )
        }
    }

    /**
     * For example, before the first click an empty email still gives true; after the click, one
     * invalid entry gives false.
     */
    private fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = state.value.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = state.value.lastNameEntry,
        emailEntry: DataEntry<String, Int> = state.value.emailEntry,
        phoneEntry: DataEntry<String, Int> = state.value.phoneNumberEntry,
    ) = !ctaHasBeenClicked || (firstNameEntry.isValid && lastNameEntry.isValid && emailEntry.isValid && phoneEntry.isValid)

    /**
     * The init block runs after the property initializers above, so onLoginUpdate sees
     * partnerTourData and the flags set. An existing login is applied before the subscription
     * starts.
     */
    init {
        loginManager.currentLogin?.let {
            onLoginUpdate(it)
        }

        // Every login event hides the current bottom sheet first, including event types that are
        // otherwise ignored.
        loginManager.loginEventProcessor.subscribeScoped() { loginEvent ->
            flowHandler.hideBottomSheet()
            when (loginEvent) {
                is LoginEvent.NewLogin -> onLoginUpdate(loginEvent.login)
                is LoginEvent.LoginUpdate -> onLoginUpdate(loginEvent.login)
                else -> {}
            }
        }
    }

    /**
     * Prefills the form and copies the login's contact values into partnerTourData; these may be
     * null.
     */
    private fun onLoginUpdate(login: Login) {
        showUserData(login)
        partnerTourData.phoneNumber = login.phoneNumber
        partnerTourData.firstName = login.firstName
        partnerTourData.lastName = login.lastName
        partnerTourData.emailAddress = login.primaryEmail

        // For example, a login with names and email but a null or empty phone gives false, so an
        // unchanged form does nothing on a CTA click.
        val hasAllUserFields = !login.firstName.isNullOrEmpty() &&
                !login.lastName.isNullOrEmpty() &&
                !login.primaryEmail.isNullOrEmpty() &&
                !login.phoneNumber.isNullOrEmpty()

        // Check if user already has an agent
        val hasAgent = userHasPartnerAgentOrPendingAgentRequestUseCase() || userHasBrokerageAgentUseCase()

        // A complete login with an agent still gives false, and the agent dialog below is shown
        // instead.
        shouldScheduleTour = hasAllUserFields && !hasAgent

        // After a submission, tourSubmitted suppresses this dialog for any later login updates.
        if (hasAgent && !tourSubmitted) {
            tracker.trackSorryContactYourAgentModalImpression()
            flowHandler.showAlreadyHaveAgentDialog()
        }
    }

    /**
     * Only empty values are filled, so a phone from the login wins over the field and contact
     * choices already set are kept.
     */
    private fun updatePartnerTourData() {
        if (partnerTourData.phoneNumber.isNullOrEmpty()) {
            partnerTourData.phoneNumber = phoneNumber()
        }
        if (partnerTourData.preferredContactMethod.isEmpty()) {
            partnerTourData.preferredContactMethod = preferredContactMethodEntry()
        }
    }

    /**
     * Both branches end loading and raise the error state; only the message source differs.
     */
    private fun handleError(error: Throwable) {
        if (error is ApiException) {
            showNetworkErrorState(message = error.message)
        } else {
            showNetworkErrorState()
        }
    }
    // endregion

    @AssistedFactory
    interface Factory {
        fun create(flowHandler: PtcAboutYourselfModel.FlowHandler): PtcAboutYourselfViewModel
    }
}
