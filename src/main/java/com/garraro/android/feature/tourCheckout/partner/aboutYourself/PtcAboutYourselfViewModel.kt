/*
 * Drives the partner tour-checkout "about yourself" form. It keeps first name, last name, email
 * and phone entries in view state, validates them through the fields delegate, and on a CTA click
 * sends the user down one of two paths. A logged-out user has their email and then their phone
 * checked for uniqueness, with a "have we met" bottom sheet shown for a duplicate; otherwise
 * contact info is submitted and then the partner tour. A logged-in user whose form still matches
 * their login goes straight to tour submission. Login events prefill the fields and copy login
 * details into the shared partner tour data, and network results come back through scoped
 * subscriptions that update state or emit navigation effects.
 */
package com.garraro.android.feature.tourCheckout.partner.aboutYourself

import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.VerificationUseCase
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.domain.model.DataEntry.Intent
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsDelegate
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData.Email
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData.Phone
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutData
import com.garraro.android.feature.tourCheckout.partner.PtcResources
import com.garraro.android.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfContract.Effect
import com.garraro.android.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfContract.State
import com.garraro.android.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.net.ApiException
import com.garraro.android.util.Bouncer

import javax.inject.Inject

/**
 * Each user action arrives as one of the view-contract overrides below, and results leave only
 * through emitState and emitEffect.
 */
internal class PtcAboutYourselfViewModel @Inject constructor(
    private val userFieldsDelegate: TcAboutYourselfFieldsDelegate,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val resources: PtcResources,
    private val tracker: PtcAboutYourselfTracker,
    private val tourUseCase: TourUseCase,
    private val bouncer: Bouncer,
    data: PartnerTourCheckoutData,
) : TcViewModel<PtcAboutYourselfContract.State, PtcAboutYourselfContract.Effect>(),
    PtcAboutYourselfContract.ViewContract {

    /**
     * Captured once at construction and used only for the initial state; the loading and error
     * states reread loginManager.isLoggedIn each time they run.
     */
    private val isLoggedIn: Boolean = loginManager.currentLogin != null

    /**
     * These read through to the current state value on every access, so they always return the
     * latest emitted entries rather than a snapshot.
     */
    private val emailEntry: DataEntry<String, Int> get() = state.value.emailEntry
    private val firstNameEntry: DataEntry<String, Int> get() = state.value.firstNameEntry
    private val lastNameEntry: DataEntry<String, Int> get() = state.value.lastNameEntry
    private val phoneNumberEntry: DataEntry<String, Int> get() = state.value.phoneNumberEntry

    private val email: String get() = emailEntry.value
    private val firstName: String get() = firstNameEntry.value
    private val lastName: String get() = lastNameEntry.value
    private val phoneNumber: String get() = phoneNumberEntry.value

    private val partnerTourData = data.partnerTourData
    private val inquirySource = partnerTourData.inquirySource

    /**
     * Until the first CTA click, getCtaIsEnabled returns true whatever the field validity is;
     * onResetDisplayFieldErrors sets it back to false.
     */
    private var ctaHasBeenClicked: Boolean = false
    /**
     * Cached uniqueness results, where null means not checked yet.
     * verifyEmailAndPhoneAreUniqueAndSubmit compares lastEmailVerified and lastPhoneVerified with
     * the current values to decide whether to call the server again or reuse the cached answer.
     */
    private var isLastEmailUnique: Boolean? = null
    private var isLastPhoneUnique: Boolean? = null
    private var lastEmailVerified: String? = null
    private var lastPhoneVerified: String? = null
    /**
     * Set to true by showUserData. It gates the direct tour submission for an unchanged logged-in
     * form.
     */
    private var shouldScheduleTour = false
    /**
     * Masked email returned by the phone dedup check, later shown in the phone "have we met"
     * sheet.
     */
    private var maskedEmail: String? = null

    init {
        // A login that already exists at construction prefills the fields and updates the partner
        // tour data, exactly as a later login event would.
        loginManager.currentLogin?.let { user ->
            showUserData(user)
            onLoginUpdate(user)
        }

        // NewLogin and LoginUpdate are handled identically; any other event is ignored, so the
        // fields keep whatever was last shown.
        loginManager.loginEventProcessor.subscribeScoped { login ->
            when (login) {
                is LoginEvent.NewLogin -> {
                    showUserData(login.login)
                    onLoginUpdate(login.login)
                }

                is LoginEvent.LoginUpdate -> {
                    showUserData(login.login)
                    onLoginUpdate(login.login)
                }

                else -> {
                    /* no op */
                }
            }
        }
    }

    /**
     * The phone disclaimer flag comes from the bouncer feature check; each entry starts from the
     * delegate's default entry, and fields not set here take State's defaults.
     */
    override fun createInitialState(): State = State(
        scheduleTour = resources.scheduleTour,
        isLoggedIn = isLoggedIn,
        isPhoneNumberDisclaimerEnabled = bouncer.isOnAndOfVariant(Feature.TCF_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24),
        firstNameEntry = userFieldsDelegate.firstNameEntry(),
        lastNameEntry = userFieldsDelegate.lastNameEntry(),
        emailEntry = userFieldsDelegate.emailEntry(),
        phoneNumberEntry = userFieldsDelegate.phoneNumberEntry(),
    )

    override fun onFirstNameChange(firstName: String) {
        // The delegate builds the new entry from the previous entry and the new text. CTA
        // enablement is recomputed with that new entry passed explicitly, because the state still
        // holds the old entry at this point.
        val firstNameEntry: DataEntry<String, Int> = userFieldsDelegate.updateFirstName(firstNameEntry, firstName)
        emitState { state ->
            state.copy(
                isCtaEnabled = getCtaIsEnabled(firstNameEntry = firstNameEntry),
                firstNameEntry = firstNameEntry,
            )
        }
    }

    override fun onLastNameChange(lastName: String) {
        val lastNameEntry = userFieldsDelegate.updateLastName(lastNameEntry, lastName)
        emitState { state ->
            state.copy(
                isCtaEnabled = getCtaIsEnabled(lastNameEntry = lastNameEntry),
                lastNameEntry = lastNameEntry,
            )
        }
    }

    override fun onEmailAddressChange(email: String) {
        val emailEntry = userFieldsDelegate.updateEmailAddress(emailEntry, email)
        emitState { state ->
            state.copy(
                isCtaEnabled = getCtaIsEnabled(emailEntry = emailEntry),
                emailEntry = emailEntry,
            )
        }
    }

    override fun onPhoneNumberChange(phoneNumber: String) {
        val phoneNumberEntry = userFieldsDelegate.updatePhoneNumber(phoneNumberEntry, phoneNumber)
        // When the delegate returns null for a phone change, no state is emitted, so the field
        // keeps its previous entry.
        phoneNumberEntry?.let {
            emitState { state ->
                state.copy(
                    isCtaEnabled = getCtaIsEnabled(phoneEntry = phoneNumberEntry),
                    phoneNumberEntry = phoneNumberEntry,
                )
            }
        }
    }

    /**
     * Gaining focus only records a tracking event; losing focus passes the entry through the
     * delegate's onBlur and stores the result.
     */
    override fun onFirstNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onFirstNameFieldClick(inquirySource)
        } else {
            emitState { state ->
                state.copy(
                    firstNameEntry = userFieldsDelegate.onBlur(firstNameEntry),
                )
            }
        }
    }

    override fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onLastNameFieldClick(inquirySource)
        } else {
            emitState { state ->
                state.copy(
                    lastNameEntry = userFieldsDelegate.onBlur(lastNameEntry),
                )
            }
        }
    }

    override fun onEmailFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onEmailFieldClick(inquirySource)
        } else {
            emitState { state ->
                state.copy(
                    emailEntry = userFieldsDelegate.onBlur(emailEntry),
                )
            }
        }
    }

    override fun onPhoneNumberFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onPhoneNumberFieldClick(inquirySource)
        } else {
            emitState { state ->
                state.copy(
                    phoneNumberEntry = userFieldsDelegate.onBlur(phoneNumberEntry),
                )
            }
        }
    }

    override fun onTermsOfUseClick() {
        // Tracking is recorded even when the click is then ignored during loading.
        tracker.onTermsOfUseLinkClick(inquirySource)

        // Links are ignored while a request is in progress
        if (state.value.isLoading) {
            return
        }

        emitEffect { Effect.NavigateToTermsOfUse }
    }

    override fun onPrivacyPolicyClick() {
        tracker.onPrivacyPolicyLinkClick(inquirySource)

        // Links are ignored while a request is in progress
        if (state.value.isLoading) {
            return
        }

        emitEffect { Effect.NavigateToPrivacyPolicy }
    }

    /**
     * Checkbox changes are only tracked; no state for them is kept here.
     */
    override fun onCallCheckboxChecked() {
        tracker.onCallCheckboxChecked(inquirySource)
    }

    override fun onTextCheckboxChecked() {
        tracker.onTextCheckboxChecked(inquirySource)
    }

    override fun onEmailCheckboxChecked() {
        tracker.onEmailCheckboxChecked(inquirySource)
    }

    override fun onErrorDismiss() {
        emitState { it.copy(showError = false) }
    }

    override fun onContactStageViewed() = tracker.onContactStageViewed(inquirySource)

    /**
     * Rebuilds every entry from its current text through the delegate and re-enables the CTA.
     * Because ctaHasBeenClicked is false again, validity no longer gates the button until the next
     * click.
     */
    override fun onResetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        emitState { state ->
            state.copy(
                isCtaEnabled = true,
                firstNameEntry = userFieldsDelegate.firstNameEntry(firstName),
                lastNameEntry = userFieldsDelegate.lastNameEntry(lastName),
                emailEntry = userFieldsDelegate.emailEntry(email),
                phoneNumberEntry = userFieldsDelegate.phoneNumberEntry(phoneNumber),
            )
        }
    }

    override fun onCtaClick() {
        // This is set before the check so that getCtaIsEnabled evaluates real validity. For
        // example, with an empty last name this click takes the error branch even though the
        // button looked enabled.
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            val currentUserData = loginManager.currentLogin
            if (currentUserData == null) {
                tracker.onNextButtonClick(clickSuccess = true)
                verifyEmailAndPhoneAreUniqueAndSubmit()
            } else {
                val submittedFirstName = firstName
                val submittedLastName = lastName
                val submittedEmail = email
                val submittedPhone = phoneNumber
                // The login's phone is unformatted before comparing, matching the unformatted
                // value that showUserData puts into the form; a missing login phone compares as an
                // empty string.
                val currentPhoneNumber = getUnformattedPhoneNumber(currentUserData.phoneNumber.orEmpty())
                // Contact info is submitted only when a field differs from the login. If nothing
                // changed, the tour is submitted directly.
                if (submittedFirstName != currentUserData.firstName
                    || submittedLastName != currentUserData.lastName
                    || submittedEmail != currentUserData.primaryEmail
                    || submittedPhone != currentPhoneNumber
                ) {
                    tracker.onNextButtonClick(clickSuccess = true)
                    submitContactInfo()
                } else if (shouldScheduleTour) {
                    // This becomes true once any login's data has been shown (see showUserData),
                    // so an unedited logged-in form skips verification and submits the tour.
                    tracker.onNextButtonClick(PtcScreen.ConfirmationScreen, clickSuccess = true)
                    submitTourRequest()
                }
            }
        } else {
            tracker.onNextButtonClick(clickSuccess = false)
            emitState { state ->
                val firstNameEntry = state.firstNameEntry.reduce(Intent.OnBlur)
                val lastNameEntry = state.lastNameEntry.reduce(Intent.OnBlur)
                val emailEntry = state.emailEntry.reduce(Intent.OnBlur)
                val phoneEntry = state.phoneNumberEntry.reduce(Intent.OnBlur)
                state.copy(
                    isCtaEnabled = getCtaIsEnabled(),
                    showError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage,
                    firstNameEntry = firstNameEntry,
                    lastNameEntry = lastNameEntry,
                    emailEntry = emailEntry,
                    phoneNumberEntry = phoneEntry,
                )
            }
        }
    }

    /**
     * Works as a ladder over the cached results. Take a first click with a new email: the email is
     * checked, then the phone is checked if the email is unique, then contact info is submitted if
     * the phone is unique too. A second click with the same email and phone after a duplicate
     * phone makes no calls and shows the phone sheet again. Loading is shown first, and the
     * branches that show a sheet turn it off.
     */
    private fun verifyEmailAndPhoneAreUniqueAndSubmit() {
        showLoadingState(true)
        if (lastEmailVerified != email) {
            verificationUseCase
                .verifyLoggedOutEmailIsUnique(email)
                .subscribeScoped(::handleError) { isEmailUnique ->
                    lastEmailVerified = email
                    // The email is cached only when the call succeeds. A failure goes to
                    // handleError and leaves the cache as it was, so the next click checks again.
                    isLastEmailUnique = isEmailUnique
                    if (isEmailUnique) {
                        verifyPhoneNumberAndSubmit()
                    } else {
                        showEmailHaveWeMetDialogState()
                    }
                }
        } else if (isLastEmailUnique == false) {
            showEmailHaveWeMetDialogState()
        } else if (lastPhoneVerified != phoneNumber && isLastEmailUnique == true) {
            verifyPhoneNumberAndSubmit()
        } else if (isLastPhoneUnique == false) {
            showPhoneHaveWeMetDialogState()
        } else if (isLastEmailUnique == true && isLastPhoneUnique == true) {
            submitContactInfo()
        }
    }

    private fun submitTourRequest() {
        showLoadingState(true)

        // The phone from the form is used only when the partner tour data has none, for example
        // when the login had no phone or there is no login at all.
        if (partnerTourData.phoneNumber.isNullOrEmpty()) {
            partnerTourData.phoneNumber = phoneNumberEntry.value
        }
        tourUseCase
            .submitPartnerTour(partnerTourData)
            .subscribeScoped(::handleError) {
                // Navigation happens only on success; a failure shows the API message or the
                // generic error through handleError.
                emitEffect { Effect.NavigateToConfirmationScreen }
            }
    }

    private fun showEmailHaveWeMetDialogState() {
        showLoadingState(false)
        tracker.onHaveWeMetDialogImpression(inquirySource)
        showHaveWeMetBottomSheet(Email(email))
    }

    private fun showPhoneHaveWeMetDialogState() {
        showLoadingState(false)
        // A blank or missing masked email gives the sheet null content. Otherwise each asterisk
        // becomes a bullet, so "j***@x.com" turns into "j•••@x.com".
        val phoneHaveWeMetContent = if (maskedEmail.isNullOrBlank()) {
            null
        } else {
            maskedEmail?.replace("*", "•")
        }
        tracker.onHaveWeMetDialogImpression(inquirySource)
        showHaveWeMetBottomSheet(Phone(phoneHaveWeMetContent))
    }

    private fun verifyPhoneNumberAndSubmit() {
        verificationUseCase.verifyPhoneNumberIsUnique(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            email = email,
        ).subscribeScoped(::handleError) { dedupPhoneNumber ->
            lastPhoneVerified = phoneNumber
            // Both results are cached before branching, so a repeated click with the same phone
            // reuses them instead of calling again.
            isLastPhoneUnique = dedupPhoneNumber.isUnique
            maskedEmail = dedupPhoneNumber.maskedEmail
            if (dedupPhoneNumber.isUnique) {
                submitContactInfo()
            } else {
                showPhoneHaveWeMetDialogState()
            }
        }
    }

    private fun submitContactInfo() {
        // Sets loading itself, because it is also reached directly from onCtaClick for edited
        // logged-in forms, without any earlier loading state.
        showLoadingState(true)
        verificationUseCase
            .submitBrokerageContactInfo(
                contactInfo = VerificationContactInfo(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phoneNumber,
                ),
                listingId = partnerTourData.listingId(),
                inquirySource = partnerTourData.inquirySource(),
            )
            .subscribeScoped(::handleError) {
                // On success all four fields are made read-only before the tour is submitted.
                // submitTourRequest then shows loading again through showLoadingState, which
                // recomputes editability from the login state.
                emitState { state ->
                    state.copy(
                        scheduleTour = resources.scheduleTour,
                        isLoading = false,
                        showError = false,
                        firstNameEditable = false,
                        lastNameEditable = false,
                        emailEditable = false,
                        phoneNumberEditable = false,
                    )
                }
                submitTourRequest()
            }
    }

    private fun showHaveWeMetBottomSheet(data: TcHaveWeMetContentData) {
        emitEffect {
            Effect.ShowHaveWeMetBottomSheet(data)
        }
    }

    /**
     * Only the name and email fields become read-only, and only when the login supplies a
     * non-blank value; phone editability is left unchanged. CTA enablement is computed from the
     * new entries, not from the state being replaced.
     */
    private fun showUserData(login: Login) {
        val firstNameEntry = userFieldsDelegate.firstNameEntry(login.firstName)
        val lastNameEntry = userFieldsDelegate.lastNameEntry(login.lastName)
        val emailEntry = userFieldsDelegate.emailEntry(login.primaryEmail)
        val phoneNumberEntry = userFieldsDelegate.phoneNumberEntry(
            getUnformattedPhoneNumber(login.phoneNumber.orEmpty()),
        )
        emitState { state ->
            val firstNameEditable = firstNameEntry.value.isBlank()
            val lastNameEditable = lastNameEntry.value.isBlank()
            val emailEditable = emailEntry.value.isBlank()

            state.copy(
                isCtaEnabled = getCtaIsEnabled(
                    firstNameEntry = firstNameEntry,
                    lastNameEntry = lastNameEntry,
                    emailEntry = emailEntry,
                    phoneEntry = phoneNumberEntry,
                ),
                scheduleTour = resources.scheduleTour,
                firstNameEntry = firstNameEntry,
                firstNameEditable = firstNameEditable,
                lastNameEntry = lastNameEntry,
                lastNameEditable = lastNameEditable,
                emailEntry = emailEntry,
                emailEditable = emailEditable,
                phoneNumberEntry = phoneNumberEntry,
            )
        }
        // This is set after the state is emitted, so a login seen at any time lets an unedited
        // form go straight to tour submission.
        shouldScheduleTour = true
    }

    /**
     * A logged-out user gets every field editable again, while a logged-in user regains only the
     * fields that are blank; the phone is always editable. A non-null message replaces the generic
     * error message.
     */
    private fun showNetworkErrorState(message: String? = null) {
        val isLoggedIn = loginManager.isLoggedIn
        emitState {
            val emailEditable = !isLoggedIn || it.emailEntry.value.isBlank()
            val firstNameEditable = !isLoggedIn || it.firstNameEntry.value.isBlank()
            val lastNameEditable = !isLoggedIn || it.lastNameEntry.value.isBlank()
            it.copy(
                isCtaEnabled = getCtaIsEnabled(),
                isLoading = false,
                showError = true,
                errorTitle = resources.genericErrorTittle,
                errorMessage = message ?: resources.genericErrorMessage,
                firstNameEditable = firstNameEditable,
                lastNameEditable = lastNameEditable,
                emailEditable = emailEditable,
                phoneNumberEditable = true,
            )
        }
    }

    /**
     * Loading locks every field. When loading ends, the same rule as the error state applies: for
     * a logged-in user with an email, emailEditable stays false, while for a logged-out user it
     * becomes true. Any shown error is also cleared.
     */
    private fun showLoadingState(isLoading: Boolean) {
        val isLoggedIn = loginManager.isLoggedIn

        emitState {
            val emailEditable = !isLoading && (!isLoggedIn || it.emailEntry.value.isBlank())
            val firstNameEditable = !isLoading && (!isLoggedIn || it.firstNameEntry.value.isBlank())
            val lastNameEditable = !isLoading && (!isLoggedIn || it.lastNameEntry.value.isBlank())

            it.copy(
                isLoading = isLoading,
                showError = false,
                firstNameEditable = firstNameEditable,
                lastNameEditable = lastNameEditable,
                emailEditable = emailEditable,
                phoneNumberEditable = !isLoading,
            )
        }
    }

    /**
     * The defaults read the current state, so callers pass only the entry they have just changed.
     * Before the first CTA click the result is always true.
     */
    private fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = this.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = this.lastNameEntry,
        emailEntry: DataEntry<String, Int> = this.emailEntry,
        phoneEntry: DataEntry<String, Int> = phoneNumberEntry,
    ): Boolean = !ctaHasBeenClicked || (
        firstNameEntry.isValid &&
            lastNameEntry.isValid &&
            emailEntry.isValid &&
            phoneEntry.isValid
        )

    private fun onLoginUpdate(login: Login) {
        // Mutates the shared partner tour data in place, so a later submitTourRequest sends the
        // login's contact details. A null login phone leaves the fallback to the form phone in
        // submitTourRequest.
        partnerTourData.apply {
            phoneNumber = login.phoneNumber
            firstName = login.firstName
            lastName = login.lastName
            emailAddress = login.primaryEmail
        }
    }

    private fun handleError(error: Throwable) {
        // An ApiException shows its own message; any other error passes null, which falls back to
        // the generic message.
        if (error is ApiException) {
            showNetworkErrorState(error.message)
        } else {
            showNetworkErrorState(message = null)
        }
    }
}
