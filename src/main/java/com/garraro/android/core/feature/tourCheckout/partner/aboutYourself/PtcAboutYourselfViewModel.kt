/*
 * Drives the contact step of a partner tour checkout. It collects name, email, phone and preferred
 * contact methods, validates them through the fields delegate, and turns a CTA click into a chain
 * of calls. A logged-out user has email and then phone checked for uniqueness, then contact info
 * is submitted, then the tour. A logged-in user whose fields differ from the login submits contact
 * info and then the tour. An unchanged logged-in form submits the tour directly. Login events
 * refill the form and may trigger the CTA on their own. Cached verification results, flags and the
 * shared partnerTourData object are mutable state that these calls read and write across clicks.
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself

import androidx.annotation.VisibleForTesting
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsDelegate
import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutData
import com.garraro.android.core.feature.tourCheckout.partner.PtcResources
import com.garraro.android.core.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.verification.VerificationContactInfo
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * The partnerTourData taken from data is mutated in place by onLoginUpdate and submitTourRequest,
 * so those writes are visible to anything else holding the same object.
 */
class PtcAboutYourselfViewModel @Inject constructor(
    private val userFieldsDelegate: TcAboutYourselfFieldsDelegate,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    @get:VisibleForTesting internal val resources: PtcResources,
    private val tracker: PtcAboutYourselfTracker,
    private val tourUseCase: TourUseCase,
    private val bouncer: Bouncer,
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    val userHasBrokerageAgentUseCase: UserHasBrokerageAgentUseCase,
    data: PartnerTourCheckoutData
) :
    TcViewModel<PtcAboutYourselfContract.State, PtcAboutYourselfContract.Effect>(),
    PtcAboutYourselfContract.ViewContract {

    /**
     * Read once at construction and used only for the initial state; later enable rules call
     * loginManager.isLoggedIn() again each time.
     */
    private val isLoggedIn = loginManager.currentLogin != null
    private val partnerTourData = data.partnerTourData
    private val inquirySource = partnerTourData.inquirySource

    /**
     * Until the first CTA click, getCtaIsEnabled returns true without checking the entries;
     * onResetDisplayFieldErrors sets this back to false.
     */
    private var ctaHasBeenClicked: Boolean = false
    /**
     * Filled from the phone uniqueness result and shown, with its asterisks swapped for bullets,
     * in the phone "have we met" sheet.
     */
    private var maskedEmail: String? = null
    /**
     * Blocks a second submitPartnerTour call while one is running; both onError and onComplete
     * clear it.
     */
    private var isSubmittingTourRequest: AtomicBoolean = AtomicBoolean(false)

    /**
     * The last checked email and phone and their results, kept so a repeat click with unchanged
     * values skips the network. For example, email unique and phone not unique, then the same
     * values clicked again, goes straight to the phone sheet.
     */
    private var lastEmailVerified: String? = null
    private var isLastEmailUnique: Boolean? = null
    private var lastPhoneVerified: String? = null
    private var isLastPhoneUnique: Boolean? = null
    /**
     * Set by showUserData; onCtaClick checks it last, after the login and field comparisons.
     */
    private var shouldScheduleTour: Boolean = false

    /**
     * Each getter reads state.value at call time, so it reflects the latest emitted state rather
     * than a snapshot.
     */
    private val emailEntry get() = state.value.emailEntry
    private val firstNameEntry get() = state.value.firstNameEntry
    private val lastNameEntry get() = state.value.lastNameEntry
    private val phoneNumberEntry get() = state.value.phoneNumberEntry

    /**
     * The booleans are in the order call, text, email; submitTourRequest passes this list as
     * preferredContactMethod.
     */
    private val preferredContactMethodEntry
        get() = listOf(state.value.callContactMethod, state.value.textContactMethod, state.value.emailContactMethod)

    private val email get() = emailEntry.value
    private val firstName get() = firstNameEntry.value
    private val lastName get() = lastNameEntry.value
    private val phoneNumber get() = phoneNumberEntry.value

    /**
     * The tracker gets its inquiry source before any tracking call can run.
     */
    init {
        tracker.inquirySource = partnerTourData.inquirySource
        // onLoginUpdate calls showUserData again itself, so an existing login fills the form twice
        // before the login rules are applied.
        loginManager.currentLogin?.let { login ->
            showUserData(login)
            onLoginUpdate(login)
        }
        // Each login event hides the sheet first; only NewLogin and LoginUpdate then refill the
        // form, while other events only hide it.
        loginManager.loginEventProcessor.subscribeScoped { loginEvent ->
            emitEffect { PtcAboutYourselfContract.Effect.HideHaveWeMetBottomSheet }
            when (loginEvent) {
                is LoginEvent.NewLogin -> onLoginUpdate(loginEvent.login)
                is LoginEvent.LoginUpdate -> onLoginUpdate(loginEvent.login)
                else -> { /* Do nothing */ }
            }
        }
    }

    /**
     * Fields start from the delegate's empty factories, all three contact checkboxes start
     * unchecked, and two layout flags come from bouncer feature variants.
     */
    override fun createInitialState(): PtcAboutYourselfContract.State {
        return PtcAboutYourselfContract.State(
            ctaText = resources.scheduleTour,
            firstNameEntry = userFieldsDelegate.firstNameEntry(),
            lastNameEntry = userFieldsDelegate.lastNameEntry(),
            emailEntry = userFieldsDelegate.emailEntry(),
            phoneNumberEntry = userFieldsDelegate.phoneNumberEntry(),
            isLoggedIn = isLoggedIn,
            isTcfDisclaimerBouncerOn = bouncer.isOnAndOfVariant(Feature.TCF_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24),
            invisibleInsteadOfDisabled = bouncer.isOnAndOfVariant(Feature.ANDROID_TCF_HIDE_DISABLED_FIELDS_CONTACT_INFO_Q3_2024),
            emailContactMethod = false,
            callContactMethod = false,
            textContactMethod = false,
        )
    }

    /**
     * Enablement is computed from the updated entry because state has not changed yet; the other
     * three entries come from current state.
     */
    override fun onFirstNameChange(firstName: String) {
        val firstNameEntryUpdated = userFieldsDelegate.updateFirstName(firstNameEntry, firstName)
        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(firstNameEntry = firstNameEntryUpdated),
                firstNameEntry = firstNameEntryUpdated
            )
        }
    }

    override fun onLastNameChange(lastName: String) {
        val lastNameEntryUpdated = userFieldsDelegate.updateLastName(lastNameEntry, lastName)
        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(lastNameEntry = lastNameEntryUpdated),
                lastNameEntry = lastNameEntryUpdated
            )
        }
    }

    override fun onEmailAddressChange(email: String) {
        val emailEntryUpdated = userFieldsDelegate.updateEmailAddress(emailEntry, email)
        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(emailEntry = emailEntryUpdated),
                emailEntry = emailEntryUpdated
            )
        }
    }

    override fun onPhoneNumberChange(phoneNumber: String) {
        // If updatePhoneNumber returns null, no state is emitted and the input has no effect.
        userFieldsDelegate.updatePhoneNumber(phoneNumberEntry, phoneNumber)?.let { phoneNumberEntryUpdated ->
            emitState {
                copy(
                    ctaIsEnabled = getCtaIsEnabled(phoneEntry = phoneNumberEntryUpdated),
                    phoneNumberEntry = phoneNumberEntryUpdated
                )
            }
        }
    }

    /**
     * Gaining focus only tracks the click; losing focus passes the current entry through the
     * delegate's onBlur. The qualifier picks the ViewModel getter instead of the State property of
     * the copy receiver.
     */
    override fun onFirstNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onFirstNameFieldClick()
        } else {
            emitState { copy(firstNameEntry = userFieldsDelegate.onBlur(this@PtcAboutYourselfViewModel.firstNameEntry)) }
        }
    }

    override fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onLastNameFieldClick()
        } else {
            emitState { copy(lastNameEntry = userFieldsDelegate.onBlur(this@PtcAboutYourselfViewModel.lastNameEntry)) }
        }
    }

    override fun onEmailFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onEmailFieldClick()
        } else {
            emitState { copy(emailEntry = userFieldsDelegate.onBlur(this@PtcAboutYourselfViewModel.emailEntry)) }
        }
    }

    override fun onPhoneNumberFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onPhoneNumberFieldClick()
        } else {
            emitState { copy(phoneNumberEntry = userFieldsDelegate.onBlur(this@PtcAboutYourselfViewModel.phoneNumberEntry)) }
        }
    }

    /**
     * The click is tracked even while loading, but navigation is suppressed until loading ends.
     */
    override fun onTermsOfUseClick() {
        tracker.onTermsOfUseLinkClick()
        if (state.value.isLoading) return

        emitEffect { PtcAboutYourselfContract.Effect.NavigateToTermsOfUse }
    }

    override fun onPrivacyPolicyClick() {
        tracker.onPrivacyPolicyLinkClick()
        if (state.value.isLoading) return

        emitEffect { PtcAboutYourselfContract.Effect.NavigateToPrivacyPolicy }
    }

    /**
     * The checkbox flags only matter in submitTourRequest, and only when partnerTourData has no
     * preferred methods yet.
     */
    override fun onCallCheckboxChecked(checked: Boolean) {
        tracker.onCallCheckboxChecked(inquirySource)
        emitState { copy(callContactMethod = checked) }
    }

    override fun onTextCheckboxChecked(checked: Boolean) {
        tracker.onTextCheckboxChecked(inquirySource)
        emitState { copy(textContactMethod = checked) }
    }

    override fun onEmailCheckboxChecked(checked: Boolean) {
        tracker.onEmailCheckboxChecked(inquirySource)
        emitState { copy(emailContactMethod = checked) }
    }

    override fun onErrorDismiss() {
        emitState { copy(hasError = false) }
    }

    override fun onContactStageViewed() {
        tracker.onContactStageViewed(inquirySource)
    }

    /**
     * Rebuilds each entry from its current value through the delegate factories so shown errors
     * are dropped. With ctaHasBeenClicked false, validation stays off until the next click.
     */
    override fun onResetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        emitState {
            copy(
                ctaIsEnabled = true,
                firstNameEntry = userFieldsDelegate.firstNameEntry(firstName),
                lastNameEntry = userFieldsDelegate.lastNameEntry(lastName),
                emailEntry = userFieldsDelegate.emailEntry(email),
                phoneNumberEntry = userFieldsDelegate.phoneNumberEntry(phoneNumber)
            )
        }
    }

    override fun onCtaClick() {
        ctaHasBeenClicked = true
        // ctaHasBeenClicked is set first, so this call really validates the four entries.
        if (getCtaIsEnabled()) {
            val login = loginManager.currentLogin
            // shouldScheduleTour is checked last. It becomes true once showUserData has run for a
            // login, so an unedited logged-in form goes straight to tour submission, while edited
            // contact info is submitted first.
            when {
                login == null -> {
                    tracker.onNextButtonClick(success = true)
                    verifyEmailAndPhoneAreUniqueAndSubmit()
                }
                // The phone field is compared with the unformatted login phone, with a null login
                // phone treated as an empty string. When no branch matches, the click only sets
                // ctaHasBeenClicked.
                firstName != login.firstName ||
                    lastName != login.lastName ||
                    email != login.primaryEmail ||
                    phoneNumber != getUnformattedPhoneNumber(login.phoneNumber ?: "") -> {
                    tracker.onNextButtonClick(success = true)
                    submitContactInfo()
                }
                shouldScheduleTour -> {
                    tracker.onNextButtonClick(PtcScreen.ConfirmationScreen, success = true)
                    submitTourRequest()
                }
            }
        } else {
            // Runs OnBlur on all four entries so every invalid field shows its error, and also
            // raises the "complete all inputs" error.
            tracker.onNextButtonClick(success = false)
            emitState {
                copy(
                    ctaIsEnabled = getCtaIsEnabled(),
                    firstNameEntry = firstNameEntry.reduce(DataEntry.Intent.OnBlur),
                    lastNameEntry = lastNameEntry.reduce(DataEntry.Intent.OnBlur),
                    emailEntry = emailEntry.reduce(DataEntry.Intent.OnBlur),
                    phoneNumberEntry = phoneNumberEntry.reduce(DataEntry.Intent.OnBlur),
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage
                )
            }
        }
    }

    /**
     * Loading is turned on first; the dialog branches turn it off again. Only the first matching
     * branch runs, so at most one network check is started per call.
     */
    private fun verifyEmailAndPhoneAreUniqueAndSubmit() {
        showLoadingState(isLoading = true)
        when {
            // Email is checked over the network only when it differs from the last checked value;
            // the value and the result are cached before branching.
            lastEmailVerified != email -> {
                // First, check email
                verificationUseCase.verifyLoggedOutEmailIsUnique(email)
                    .subscribeScoped(onError = ::handleError) { isEmailUnique ->
                        lastEmailVerified = email
                        isLastEmailUnique = isEmailUnique
                        when (isEmailUnique) {
                            true -> verifyPhoneNumberAndSubmit()
                            false -> showEmailHaveWeMetDialogState()
                        }
                    }
            }
            // A cached non-unique email shows the sheet again without a request.
            isLastEmailUnique == false -> showEmailHaveWeMetDialogState()
            // The phone is checked again only once the email is known to be unique.
            lastPhoneVerified != phoneNumber && isLastEmailUnique == true -> verifyPhoneNumberAndSubmit()
            isLastPhoneUnique == false -> showPhoneHaveWeMetDialogState()
            // Both cached results are unique, so no check is needed before submission.
            isLastEmailUnique == true && isLastPhoneUnique == true -> submitContactInfo()
        }
    }

    /**
     * Loading is shown even when the guard below skips a duplicate submission.
     */
    private fun submitTourRequest() {
        showLoadingState(isLoading = true)
        // Phone and preferred methods are filled only when partnerTourData lacks them, so values
        // copied from the login win over the form.
        if (partnerTourData.phoneNumber.isNullOrEmpty()) partnerTourData.phoneNumber = phoneNumber
        if (partnerTourData.preferredContactMethod.isEmpty()) partnerTourData.preferredContactMethod = preferredContactMethodEntry

        if (!isSubmittingTourRequest.get()) {
            isSubmittingTourRequest.set(true)
            tourUseCase.submitPartnerTour(partnerTourData)
                .subscribeScoped(
                    onError = {
                        isSubmittingTourRequest.set(false)
                        handleError(it)
                    },
                    onComplete = {
                        isSubmittingTourRequest.set(false)
                        emitEffect { PtcAboutYourselfContract.Effect.NavigateToConfirmationScreen }
                    }
                )
        }
    }

    /**
     * Ends loading and offers the sheet keyed on the email the user typed.
     */
    private fun showEmailHaveWeMetDialogState() {
        showLoadingState(isLoading = false)
        tracker.onHaveWeMetDialogImpression()
        showHaveWeMetBottomSheet(HaveWeMetDialogData.Email(email))
    }

    private fun showPhoneHaveWeMetDialogState() {
        showLoadingState(isLoading = false)

        // A blank or null maskedEmail gives null; otherwise every asterisk becomes a bullet, so a
        // masked "j***@x.com" is shown as "j•••@x.com".
        val colorizedMaskedEmail =
            if (maskedEmail.isNullOrBlank()) null
            else maskedEmail?.replace("*", "\u2022")

        tracker.onHaveWeMetDialogImpression()
        showHaveWeMetBottomSheet(HaveWeMetDialogData.Phone(colorizedMaskedEmail))
    }

    /**
     * Names are trimmed before sending; the phone and email go unchanged. The success callback
     * caches the phone, its result and the masked email before branching.
     */
    private fun verifyPhoneNumberAndSubmit() {
        verificationUseCase.verifyPhoneNumberIsUnique(
            firstName = firstName.trim(),
            lastName = lastName.trim(),
            phoneNumber = phoneNumber,
            email = email
        )
            .subscribeScoped(onError = ::handleError) { dedupPhoneNumber ->
                lastPhoneVerified = phoneNumber
                isLastPhoneUnique = dedupPhoneNumber.isUnique
                maskedEmail = dedupPhoneNumber.maskedEmail
                when (dedupPhoneNumber.isUnique) {
                    true -> submitContactInfo()
                    false -> showPhoneHaveWeMetDialogState()
                }
            }
    }

    /**
     * Runs for logged-out users after both checks pass, and for logged-in users with edited
     * fields.
     */
    private fun submitContactInfo() {
        showLoadingState(isLoading = true)
        verificationUseCase
            .submitBrokerageContactInfo(
                verificationContactInfo = VerificationContactInfo(firstName, lastName, email, phoneNumber),
                listingId = partnerTourData.listingId(),
                inquirySource = partnerTourData.inquirySource()
            )
            .subscribeScoped(onError = ::handleError) {
                // On success, loading ends and the four fields are locked before the tour request,
                // which turns loading on again.
                emitState {
                    copy(
                        ctaText = resources.scheduleTour,
                        isLoading = false,
                        hasError = false,
                        enabledFirstName = false,
                        enabledLastName = false,
                        enabledEmail = false,
                        enabledPhoneNumber = false
                    )
                }
                submitTourRequest()
            }
    }

    private fun showHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        emitEffect { PtcAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet(data) }
    }

    /**
     * Entries that are not passed fall back to the current state's values.
     */
    @VisibleForTesting
    fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = this.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = this.lastNameEntry,
        emailEntry: DataEntry<String, Int> = this.emailEntry,
        phoneEntry: DataEntry<String, Int> = this.phoneNumberEntry
    ): Boolean {
        // For example, before any click an empty form still enables the CTA; after a click, one
        // invalid entry disables it.
        return if (!ctaHasBeenClicked) true else {
            firstNameEntry.isValid &&
                lastNameEntry.isValid &&
                emailEntry.isValid &&
                phoneEntry.isValid
        }
    }

    /**
     * Name and email fields stay editable only where the login value is blank; the phone enable
     * flag is left unchanged here.
     */
    private fun showUserData(login: Login) {
        val firstNameEntry = userFieldsDelegate.firstNameEntry(login.firstName)
        val lastNameEntry = userFieldsDelegate.lastNameEntry(login.lastName)
        val emailEntry = userFieldsDelegate.emailEntry(login.primaryEmail)
        val phoneNumberEntry = userFieldsDelegate.phoneNumberEntry(getUnformattedPhoneNumber(login.phoneNumber ?: ""))
        emitState {
            copy(
                ctaText = resources.scheduleTour,
                ctaIsEnabled = getCtaIsEnabled(
                    firstNameEntry = firstNameEntry,
                    lastNameEntry = lastNameEntry,
                    emailEntry = emailEntry,
                    phoneEntry = phoneNumberEntry
                ),
                firstNameEntry = firstNameEntry,
                enabledFirstName = firstNameEntry.value.isBlank(),
                lastNameEntry = lastNameEntry,
                enabledLastName = lastNameEntry.value.isBlank(),
                emailEntry = emailEntry,
                enabledEmail = emailEntry.value.isBlank(),
                phoneNumberEntry = phoneNumberEntry
            )
        }
        // Set on every call, so any known login lets an unedited form go straight to tour
        // submission.
        shouldScheduleTour = true
    }

    private fun onLoginUpdate(login: Login) {
        showUserData(login)
        // Login values overwrite partnerTourData, including a null phone, so submitTourRequest
        // then falls back to the form's phone.
        partnerTourData.phoneNumber = login.phoneNumber
        partnerTourData.firstName = login.firstName
        partnerTourData.lastName = login.lastName
        partnerTourData.emailAddress = login.primaryEmail

        val hasCompletedContactInfo =
            !login.firstName.isNullOrEmpty() &&
                !login.lastName.isNullOrEmpty() &&
                !login.primaryEmail.isNullOrEmpty() &&
                !login.phoneNumber.isNullOrEmpty()

        // With ||, the brokerage use case is not called when the partner use case already returns
        // true.
        val alreadyHasAgent = userHasPartnerAgentOrPendingAgentRequestUseCase() || userHasBrokerageAgentUseCase()
        // A complete profile without an agent starts the CTA flow automatically; an agent shows
        // the dialog instead; an incomplete profile without an agent does neither.
        if (hasCompletedContactInfo && !alreadyHasAgent) {
            onCtaClick()
        } else if (alreadyHasAgent) {
            tracker.trackSorryContactYourAgentModalImpression()
            emitEffect { PtcAboutYourselfContract.Effect.ShowAlreadyHaveAgentDialog }
        }
    }

    /**
     * An ApiException shows its own message; any other error shows the generic message.
     */
    private fun handleError(error: Throwable) {
        if (error is ApiException) {
            showNetworkErrorState(error.message)
        } else {
            showNetworkErrorState()
        }
    }

    /**
     *@param errorMessage that is emitted by showError state
     * if message is null, [PtcResources#genericErrorMessage] will be used instead
     * */
    private fun showNetworkErrorState(errorMessage: String? = null) {
        // Logged-out users get all fields back; logged-in users get only blank name and email
        // fields, while phone is always enabled.
        val isLoggedIn = loginManager.isLoggedIn()
        emitState {
            copy(
                ctaIsEnabled = getCtaIsEnabled(),
                isLoading = false,
                hasError = true,
                errorTitle = resources.genericErrorTittle,
                errorMessage = errorMessage ?: resources.genericErrorMessage,
                enabledEmail = !isLoggedIn || emailEntry.value.isBlank(),
                enabledFirstName = !isLoggedIn || firstNameEntry.value.isBlank(),
                enabledLastName = !isLoggedIn || lastNameEntry.value.isBlank(),
                enabledPhoneNumber = true
            )
        }
    }

    /**
     * While loading every field is disabled; afterwards the same login rule as the error state
     * applies. hasError is cleared in both cases.
     */
    private fun showLoadingState(isLoading: Boolean) {
        val isLoggedIn = loginManager.isLoggedIn()
        emitState {
            copy(
                isLoading = isLoading,
                hasError = false,
                enabledEmail = !isLoading && (!isLoggedIn || emailEntry.value.isBlank()),
                enabledFirstName = !isLoading && (!isLoggedIn || firstNameEntry.value.isBlank()),
                enabledLastName = !isLoading && (!isLoggedIn || lastNameEntry.value.isBlank()),
                enabledPhoneNumber = !isLoading
            )
        }
    }
}
