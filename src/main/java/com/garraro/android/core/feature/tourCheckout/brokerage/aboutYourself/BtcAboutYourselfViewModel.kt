/*
 * Runs the "about yourself" step of brokerage tour checkout. It holds first name, last name, email
 * and phone entries in the state and validates them through the injected use cases. On the CTA it
 * decides whether to move on, check uniqueness or submit contact info. Logged-in users get fields
 * filled from the current login, while logged-out users have their email checked, then their
 * phone, with each result cached next to the value checked; a non-unique result raises a "have we
 * met" bottom sheet. Nothing is submitted until the cached tour data supplies a listing id. Login
 * events refill the fields and refetch qualifications, which can navigate on their own.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfTracker
import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.retrofit.BrokerageContactResponse
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.verification.DedupPhoneNumber
import com.garraro.android.domain.model.verification.VerificationContactInfo
import javax.inject.Inject

private const val WORKING_WITH_AGENT = 1
private const val UNANSWERED_AGENT_QUESTION = -1

class BtcAboutYourselfViewModel @Inject constructor(
    private val isValidNameUseCase: IsValidNameUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    internal val resources: BtcResources,
    private val tracker: BtcAboutYourselfTracker,
    private val bouncer: Bouncer,
    internal val tourData: BrokerageTourCheckoutData
) : TcViewModel<BtcAboutYourselfContract.State, BtcAboutYourselfContract.Effect>(), TcAboutYourselfUiHandler {
    /**
     * Read once at construction and only used for the initial state; later login events do not
     * update it, so code needing the current status asks loginManager instead.
     */
    private val isLoggedIn = loginManager.currentLogin != null
    private var listingId: Long? = null
    /**
     * Tri-state: null means never checked, otherwise the uniqueness result for lastEmailVerified;
     * the two are set together on success only, so a failed check is retried on the next CTA.
     */
    private var isLastEmailUnique: Boolean? = null
    /**
     * Same tri-state as isLastEmailUnique, paired with lastPhoneVerified.
     */
    private var isLastPhoneUnique: Boolean? = null
    private var ctaHasBeenClicked = false
    /**
     * Starts from tourData and is set after a successful submission; non-null lets onCtaClick and
     * getCurrentUserQualifications navigate instead of submitting again.
     */
    private var isWhitePagesVerified: Boolean? = tourData.isWhitePagesVerified
    /**
     * The values the cached results belong to; a field that differs from these is verified again.
     * Both start null, so the first CTA always verifies, because even an empty field differs from
     * null.
     */
    private var lastEmailVerified: String? = null
    private var lastPhoneVerified: String? = null
    /**
     * Comes from the phone dedup response and is shown in the phone "have we met" sheet.
     */
    private var maskedEmail: String? = null
    /**
     * Mirrors the index half of hasAgentValueIndex, which starts at AGENT_QUESTION_NONE_VALUE (-1,
     * unanswered); onAgentQuestionSelected updates it and onNavigateToNextScreen compares it to
     * AGENT_QUESTION_YES_VALUE.
     */
    private var agentQuestionResponseIndex = state.value.hasAgentValueIndex.second

    private fun getEmail() = state.value.emailEntry.value

    private fun getFirstName() = state.value.firstNameEntry.value

    private fun getLastName() = state.value.lastNameEntry.value

    private fun getPhoneNumber() = state.value.phoneNumberEntry.value

    init {
        // pre-fill the fields for a logged-in user
        loginManager.currentLogin?.let {
            showUserData(it)
        }

        // The listing id arrives asynchronously; until it does, onCtaClick returns early and the
        // qualifications flow cannot submit.
        tourCheckoutCacheUseCase.cacheDataMaybe.subscribeScoped(
            onSuccess = {
                listingId = it.listingId
                emitState(EmitAgentQuestionState(this@BtcAboutYourselfViewModel))
            }
        )

        // Every login event, of any kind, hides the bottom sheet and refetches qualifications;
        // only new logins and login updates refill the fields first.
        loginManager.loginEventProcessor.subscribeScoped(
            onNext = {
                emitEffect { BtcAboutYourselfContract.Effect.HideHaveWeMetBottomSheet }

                when (it) {
                    is LoginEvent.NewLogin -> showUserData(loggedInUser = it.login)
                    is LoginEvent.LoginUpdate -> showUserData(loggedInUser = it.login)
                    else -> Unit
                }

                getCurrentUserQualifications()
            }
        )
    }

    /**
     * Entries start empty with their validators bound by reference. The label list puts No at
     * index 0 and Yes at index 1, matching AGENT_QUESTION_YES_VALUE, and the index starts
     * unanswered (-1). Both bouncer flags are read once here.
     */
    override fun createInitialState() = BtcAboutYourselfContract.State(
        ctaText = resources.next,
        firstNameEntry = DataEntry(
            value = "",
            getError = ::getFirstNameErrorTextId
        ),
        lastNameEntry = DataEntry(
            value = "",
            getError = ::getLastNameErrorTextId
        ),
        emailEntry = DataEntry(
            value = "",
            getError = ::getEmailErrorTextId
        ),
        phoneNumberEntry = DataEntry(
            value = "",
            getError = ::getPhoneErrorTextId
        ),
        isLoggedIn = isLoggedIn,
        isTcfDisclaimerBouncerOn = bouncer.isOnAndOfVariant(Feature.TCF_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24),
        shouldShowAgentQuestion = false,
        hasAgentValueLabelList = listOf(Pair(false, resources.no), Pair(true, resources.yes)),
        hasAgentValueIndex = Pair(false, AGENT_QUESTION_NONE_VALUE),
        invisibleInsteadOfDisabled = bouncer.isOnAndOfVariant(Feature.ANDROID_TCF_HIDE_DISABLED_FIELDS_CONTACT_INFO_Q3_2024)
    )

    override fun onFirstNameChange(firstName: String) {
        val firstNameEntry = state.value.firstNameEntry.reduce(DataEntry.Intent.UpdateValue(firstName))
        emitState(EmitFirstNameChangeState(firstNameEntry, this))
    }

    override fun onLastNameChange(lastName: String) {
        val lastNameEntry = state.value.lastNameEntry.reduce(DataEntry.Intent.UpdateValue(lastName))
        emitState(EmitLastNameChangeState(lastNameEntry, this))
    }

    override fun onEmailAddressChange(email: String) {
        // Trimmed so surrounding spaces neither fail validation nor make the value differ from
        // lastEmailVerified.
        val emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.UpdateValue(email.trim()))
        emitState(EmitEmailChangeState(emailEntry, this))
    }

    override fun onPhoneNumberChange(phoneNumber: String) {
        // Non-digits are stripped, and an edit that would leave more than 10 digits is dropped, so
        // the field keeps its previous value; for example "123-456-78901" has 11 digits and is
        // ignored.
        val digitsOnly = phoneNumber.filter { it.isDigit() }
        if (digitsOnly.length > 10) return

        val phoneNumberEntry = state.value.phoneNumberEntry.reduce(DataEntry.Intent.UpdateValue(digitsOnly.trim()))
        emitState(EmitPhoneChangeState(phoneNumberEntry, this))
    }

    override fun onFirstNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus only reports to the tracker; validation feedback waits for blur.
            tracker.onFirstNameFieldClick()
        } else {
            // set to touched when the field loses focus and show error for invalid entry
            emitState {
                this.copy(
                    firstNameEntry = state.value.firstNameEntry.reduce(DataEntry.Intent.OnBlur)
                )
            }
        }
    }

    override fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onLastNameFieldClick()
        } else {
            // set to touched when the field loses focus and show error for invalid entry
            emitState {
                this.copy(
                    lastNameEntry = state.value.lastNameEntry.reduce(DataEntry.Intent.OnBlur)
                )
            }
        }
    }

    override fun onEmailAddressFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onEmailFieldClick()
        } else {
            // set to touched when the field loses focus and show error for invalid entry
            emitState {
                this.copy(
                    emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.OnBlur)
                )
            }
        }
    }

    override fun onPhoneNumberFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onPhoneNumberFieldClick()
        } else {
            // set to touched when the field loses focus and show error for invalid entry
            emitState {
                this.copy(
                    phoneNumberEntry = state.value.phoneNumberEntry.reduce(DataEntry.Intent.OnBlur)
                )
            }
        }
    }

    override fun onTermsOfUseClick() {
        tracker.onTermsOfUseLinkClick()
        // The click is tracked even while loading, but navigation is suppressed until loading
        // ends.
        if (state.value.isLoading) return
        emitEffect { BtcAboutYourselfContract.Effect.NavigateToTermsOfUse }
    }

    override fun onPrivacyPolicyClick() {
        tracker.onPrivacyPolicyLinkClick()
        if (state.value.isLoading) return
        emitEffect { BtcAboutYourselfContract.Effect.NavigateToPrivacyPolicy }
    }

    override fun onErrorDismiss() {
        emitState(EmitErrorDismissState)
    }

    override fun onResetDisplayFieldErrors() {
        // Clearing the flag makes getCtaIsEnabled return true again, so the CTA stays enabled
        // without errors until the next click.
        ctaHasBeenClicked = false
        emitState {
            // Each entry is rebuilt from its value and validator only, so any other status held by
            // the old entries, such as having been blurred, is not carried over.
            this.copy(
                firstNameEntry = DataEntry(
                    value = state.value.firstNameEntry.value,
                    getError = ::getFirstNameErrorTextId
                ),
                lastNameEntry = DataEntry(
                    value = state.value.lastNameEntry.value,
                    getError = ::getLastNameErrorTextId
                ),
                emailEntry = DataEntry(
                    value = state.value.emailEntry.value,
                    getError = ::getEmailErrorTextId
                ),
                phoneNumberEntry = DataEntry(
                    value = state.value.phoneNumberEntry.value,
                    getError = ::getPhoneErrorTextId
                ),
                ctaIsEnabled = true
            )
        }
    }

    override fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int) {
        // Stored so navigation and CTA validation can read the answer; the Boolean half of the
        // pair only picks which tracker event fires.
        agentQuestionResponseIndex = index
        if (agentSelected.first) {
            tracker.onYesAgentButtonClick()
        } else {
            tracker.onNoAgentButtonClick()
        }
        emitState(EmitAgentQuestionSelectedState(agentSelected, index, this))
    }

    /**
     * On success of `submitBrokerageContactInfo()`, `isWhitePagesVerified` stores the result.
     *
     * For a logged-out user, the email and phone number are only verified again when they differ
     * from the last verified values.
     */
    override fun onCtaClick() {
        // Set before the check so getCtaIsEnabled really validates from now on.
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()) {
            // Without a listing id the click does nothing, though the flag stays set.
            val listingId = listingId ?: return

            val loggedInUser = loginManager.currentLogin
            // Logged-out users go through the email-then-phone uniqueness check before submitting.
            if (loggedInUser == null) {
                tracker.onNextButtonClick(success = true)
                verifyEmailAndPhoneAreUniqueAndSubmit(listingId)
            } else {
                // The login phone is unformatted to match the digits-only field, so an unchanged
                // number compares equal.
                val unformattedPhoneNumber = getUnformattedPhoneNumber(loggedInUser.phoneNumber.orEmpty())
                // A logged-in user whose fields still match the profile and who is already
                // verified moves on without another submission; any edit forces a submit.
                if (getFirstName() == loggedInUser.firstName &&
                    getLastName() == loggedInUser.lastName &&
                    getEmail() == loggedInUser.primaryEmail &&
                    getPhoneNumber() == unformattedPhoneNumber &&
                    isWhitePagesVerified != null
                ) {
                    onNavigateToNextScreen()
                } else {
                    tracker.onNextButtonClick(success = true)
                    submitBrokerageContactInfo(listingId)
                }
            }
        } else {
            // Invalid input: every entry is blurred so all errors show at once, and a "complete
            // all inputs" banner is raised.
            tracker.onNextButtonClick(success = false)
            emitState {
                this.copy(
                    firstNameEntry = this.firstNameEntry.reduce(DataEntry.Intent.OnBlur),
                    lastNameEntry = this.lastNameEntry.reduce(DataEntry.Intent.OnBlur),
                    emailEntry = this.emailEntry.reduce(DataEntry.Intent.OnBlur),
                    phoneNumberEntry = this.phoneNumberEntry.reduce(DataEntry.Intent.OnBlur),
                    ctaIsEnabled = getCtaIsEnabled(),
                    hasError = true,
                    errorMessage = resources.completeAllInputsErrorMessage,
                    errorTitle = resources.completeAllInputsErrorTitle
                )
            }
        }
    }

    /**
     * Loading stays on until a result arrives. On success, a user blocked from touring is sent to
     * the next screen. Otherwise, when the fields pass getCtaIsEnabled, the user moves on if
     * already verified or the contact info is submitted. Because getCtaIsEnabled returns true
     * before the first CTA click, that branch runs after any login event that comes before a
     * click. With no listing id yet, nothing more happens.
     */
    private fun getCurrentUserQualifications() {
        showLoadingState(true)
        tourCheckoutCacheUseCase.currentUserQualifications.subscribeScoped(
            onError = { showNetworkErrorState() },
            onSuccess = {
                showLoadingState(false)
                emitState(EmitQualificationsState(this@BtcAboutYourselfViewModel))
                if (it.shouldBlockFromTouring) {
                    // user does not qualify to tour
                    onNavigateToNextScreen()
                } else {
                    if (getCtaIsEnabled()) {
                        if (isWhitePagesVerified != null) {
                            onNavigateToNextScreen()
                        } else {
                            listingId?.let(::submitBrokerageContactInfo)
                        }
                    }
                }
            }
        )
    }

    private fun onNavigateToNextScreen() {
        // hasAgent is only written when the question belongs to this screen; it is true only for
        // index 1 (Yes). Both No (0) and unanswered (-1) give false.
        if (tourData.shouldShowAgentQuestionInAboutYourselfScreen()) {
            tourData.createTourForm.hasAgent = AGENT_QUESTION_YES_VALUE == agentQuestionResponseIndex
        }
        emitEffect { BtcAboutYourselfContract.Effect.NavigateToNextScreen }
    }

    /**
     * Verifies that the email and then the phone number of a logged-out user are unique before
     * submitting the contact info, reusing the results of the last verification when the values
     * have not changed.
     */
    private fun verifyEmailAndPhoneAreUniqueAndSubmit(listingId: Long) {
        // Loading is turned off by the sheet helpers, by submitBrokerageContactInfo's success or
        // by the error state.
        showLoadingState(true)

        // The branches run in order and reuse cached results. A changed email is checked first. A
        // known non-unique email reopens its sheet without a network call. A changed phone with a
        // known unique email checks only the phone. A known non-unique phone reopens the phone
        // sheet. Only when both are known unique does it submit directly. For example, after a
        // phone sheet, editing just the phone takes the third branch.
        if (lastEmailVerified != getEmail()) {
            verificationUseCase.verifyLoggedOutEmailIsUnique(getEmail()).subscribeScoped(
                onError = { showNetworkErrorState() },
                onSuccess = { isUnique ->
                    lastEmailVerified = getEmail()
                    isLastEmailUnique = isUnique
                    if (isUnique) {
                        verifyPhoneNumberAndSubmit(listingId)
                    } else {
                        showEmailHaveWeMetDialogState()
                    }
                }
            )
        } else if (isLastEmailUnique == false) {
            showEmailHaveWeMetDialogState()
        } else if (lastPhoneVerified != getPhoneNumber() && isLastEmailUnique == true) {
            verifyPhoneNumberAndSubmit(listingId)
        } else if (isLastPhoneUnique == false) {
            showPhoneHaveWeMetDialogState()
        } else if (isLastEmailUnique == true && isLastPhoneUnique == true) {
            submitBrokerageContactInfo(listingId)
        }
    }

    private fun showEmailHaveWeMetDialogState() {
        // Loading is cleared first so the sheet replaces the spinner and the fields become
        // editable again.
        showLoadingState(false)
        val data = HaveWeMetDialogData.Email(getEmail())
        showHaveWeMetBottomSheet(data)
    }

    private fun showPhoneHaveWeMetDialogState() {
        showLoadingState(false)
        // A null or blank masked email is passed as null; asterisks become bullets, so
        // "j***@x.com" shows as "j•••@x.com".
        val maskedEmail = maskedEmail?.takeIf {
            it.isNotBlank()
        }?.replace("*", "\u2022")

        val data = HaveWeMetDialogData.Phone(maskedEmail)
        showHaveWeMetBottomSheet(data)
    }

    private fun verifyPhoneNumberAndSubmit(listingId: Long) {
        // The phone check also sends the names and email. The result and masked email are cached
        // before branching, so a repeat CTA with the same phone reuses them.
        verificationUseCase.verifyPhoneNumberIsUnique(
                getFirstName(),
                getLastName(),
                getPhoneNumber(),
                getEmail()
            ).subscribeScoped(
            onError = { showNetworkErrorState() },
            onSuccess = { response: DedupPhoneNumber ->
                lastPhoneVerified = getPhoneNumber()
                isLastPhoneUnique = response.isUnique
                maskedEmail = response.maskedEmail
                if (response.isUnique) {
                    submitBrokerageContactInfo(listingId)
                } else {
                    showPhoneHaveWeMetDialogState()
                }
            }
        )
    }

    private fun submitBrokerageContactInfo(listingId: Long) {
        // Contact info is read from the fields at call time, and the inquiry source is always the
        // tour checkout date picker page.
        showLoadingState(true)
        val contactInfo = VerificationContactInfo(
            firstName = getFirstName(),
            lastName = getLastName(),
            email = getEmail(),
            phoneNumber = getPhoneNumber()
        )
        // On success the result is recorded and the next screen opens. A non-null
        // isWhitePagesVerified is what lets onCtaClick and getCurrentUserQualifications navigate
        // instead of submitting again.
        verificationUseCase.submitBrokerageContactInfo(
                contactInfo,
                listingId,
                InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE
            ).subscribeScoped(
            onError = { showNetworkErrorState() },
            onSuccess = { response: BrokerageContactResponse ->
                isWhitePagesVerified = response.whitepagesResponse.isVerified()
                showLoadingState(false)
                onNavigateToNextScreen()
            }
        )
    }

    private fun showHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        emitEffect { BtcAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet(data) }
    }

    private fun showUserData(loggedInUser: Login) {
        // Missing profile values become empty strings. The phone is unformatted to the digits-only
        // form the field keeps, which is what the comparison in onCtaClick expects.
        val firstNameEntry = DataEntry(
            value = loggedInUser.firstName.orEmpty(),
            getError = ::getFirstNameErrorTextId
        )
        val lastNameEntry = DataEntry(
            value = loggedInUser.lastName.orEmpty(),
            getError = ::getLastNameErrorTextId
        )
        val emailEntry = DataEntry(
            value = loggedInUser.primaryEmail.orEmpty(),
            getError = ::getEmailErrorTextId
        )
        val phoneNumberEntry = DataEntry(
            value = getUnformattedPhoneNumber(loggedInUser.phoneNumber.orEmpty()),
            getError = ::getPhoneErrorTextId
        )
        emitState(
            ShowUserDataReducer(
                firstNameEntry = firstNameEntry,
                lastNameEntry = lastNameEntry,
                emailEntry = emailEntry,
                phoneNumberEntry = phoneNumberEntry,
                viewModel = this,
            )
        )
    }

    private fun showNetworkErrorState() {
        // Login status is read fresh here, unlike the isLoggedIn field, because the reducer uses
        // it to decide which fields stay editable.
        val loggedIn = loginManager.isLoggedIn()
        emitState(ShowNetworkErrorStateReducer(loggedIn, this))
    }

    private fun showLoadingState(isLoading: Boolean) {
        val loggedIn = loginManager.isLoggedIn()
        emitState(ShowLoadingStateReducer(isLoading, loggedIn))
    }

    // until the first CTA click, ctaHasBeenClicked is false - this keeps the CTA enabled without displaying errors
    // when an entry is not passed, it is taken from the current state
    internal fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = state.value.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = state.value.lastNameEntry,
        emailEntry: DataEntry<String, Int> = state.value.emailEntry,
        phoneEntry: DataEntry<String, Int> = state.value.phoneNumberEntry
    ): Boolean {
        // Before the first CTA click this returns true without validating. After it, all four
        // entries must be valid and the agent question, when shown, must be answered; a valid form
        // with the question shown but unanswered (-1) gives false.
        return if (!ctaHasBeenClicked) {
            true
        } else {
            firstNameEntry.isValid &&
                lastNameEntry.isValid &&
                emailEntry.isValid &&
                phoneEntry.isValid &&
                isAgentQuestionResponseFulfill()
        }
    }

    /**
     * Checks if the question has been shown and if so, that a response has been selected.
     * See [AGENT_QUESTION_NONE_VALUE].
     */
    private fun isAgentQuestionResponseFulfill(): Boolean {
        // True when the question is hidden or has any selected index other than -1.
        return !state.value.shouldShowAgentQuestion ||
            agentQuestionResponseIndex != AGENT_QUESTION_NONE_VALUE
    }

    @StringRes
    internal fun getFirstNameErrorTextId(firstName: String = ""): Int? {
        return if (isValidNameUseCase(firstName)) null
        else R.string.btc_validation_error_first_name
    }

    @StringRes
    internal fun getLastNameErrorTextId(lastName: String = ""): Int? {
        return if (isValidNameUseCase(lastName)) null
        else R.string.btc_validation_error_last_name
    }

    @StringRes
    internal fun getEmailErrorTextId(email: String = ""): Int? {
        return if (isValidEmailUseCase(email)) null
        else R.string.tc_validation_error_email
    }

    @StringRes
    internal fun getPhoneErrorTextId(phone: String = ""): Int? {
        return if (isValidPhoneUseCase(phone)) null
        else R.string.tc_validation_error_phone
    }

    @StringRes
    internal fun getAgentQuestion() = if (tourData.isBtcAgentQuestionImprovementBouncer) {
            R.string.btc_have_agent_question_exp
        } else {
            R.string.btc_have_agent_question
        }
}

/**
 * Equals the index of Yes in hasAgentValueLabelList.
 */
private const val AGENT_QUESTION_YES_VALUE = 1

// index of the agent question when no response has been selected
private const val AGENT_QUESTION_NONE_VALUE = -1
