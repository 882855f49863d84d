/*
 * Runs the "about yourself" step of the brokerage tour checkout, where the user gives a name,
 * email, phone and, when shown, an answer to the agent question, and the model decides which
 * screen comes next. Field callbacks rebuild `DataEntry` values in state, and `getCtaIsEnabled`
 * only enforces validity after the first CTA click. A CTA click routes a logged-out user through
 * an email uniqueness check, then a phone uniqueness check, then a contact-info submit, and each
 * step can stop at a "have we met" sheet. A logged-in user submits only when the fields differ
 * from the login or nothing has been submitted yet. Login events refill the fields and fetch
 * qualifications, which can redirect, block or switch the CTA to scheduling. Cached check results,
 * `listingId` and the agent answer index live in mutable fields that these paths share.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.R
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.VerificationUseCase
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheData
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfUiHandler
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import javax.inject.Inject

@Suppress("LongMethod", "LongParameterList", "TooManyFunctions")
class BtcAboutYourselfViewModel @Inject constructor(
    private val isValidNameUseCase: IsValidNameUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val resources: BtcResources,
    private val tracker: BtcAboutYourselfTracker,
    private val bouncer: Bouncer,
) : TcViewModel<BtcAboutYourselfContract.State, BtcAboutYourselfContract.Effect>(), TcAboutYourselfUiHandler {

    /**
     * Read once at construction, so it does not follow later logins; the loading and error helpers
     * ask `loginManager.isLoggedIn()` each time instead.
     */
    private val isLoggedIn: Boolean = loginManager.currentLogin != null

    /**
     * Until the first CTA click, `getCtaIsEnabled` returns true whatever the fields hold, so
     * validation only blocks the button after the user has tried once.
     */
    private var ctaHasBeenClicked = false
    /**
     * Set when the qualification result asks for nothing more; the next CTA click then goes
     * straight to tour creation, ahead of every other check.
     */
    private var shouldScheduleTour = false
    /**
     * Uniqueness results cached with `lastEmailVerified` and `lastPhoneVerified`; null means that
     * value has not been checked yet.
     */
    private var isLastEmailUnique: Boolean? = null
    private var isLastPhoneUnique: Boolean? = null
    /**
     * Set from the submit response; null means no submit has succeeded yet, which the logged-in
     * CTA path uses to decide whether to call the network again.
     */
    private var isWhitePagesVerified: Boolean? = null
    private var lastEmailVerified: String? = null
    private var lastPhoneVerified: String? = null
    /**
     * Comes from the phone uniqueness response and is shown in the phone "have we met" sheet.
     */
    private var maskedEmail: String? = null
    /**
     * Null until the checkout cache emits; while it is null, a valid CTA click does nothing.
     */
    private var listingId: Long? = null
    /**
     * Starts at the initial state's index, -1 meaning unanswered; 0 and 1 follow
     * `agentQuestionResponseList`, so 1 is "yes".
     */
    private var agentQuestionResponseIndex = state.value.hasAgentValueIndex.second

    init {
        // Prefills the fields when a user is already logged in as the model is built.
        loginManager.currentLogin?.let {
            showUserData(it)
        }
        // The cache supplies the listing used by every submit and decides whether the agent
        // question shows.
        tourCheckoutCacheUseCase.cacheDataMaybe.subscribeScoped(
            onSuccess = { data: TourCheckoutCacheData ->
                listingId = data.listingId

                emitState {
                    copy(
                        shouldShowAgentQuestion = data.shouldShowAgentQuestion
                    )
                }
            }
        )

        // New logins and updates refill the fields, but every event, of any type, also triggers a
        // qualification fetch.
        loginManager.loginEventProcessor.subscribeScoped(
            onNext = { loginEvent ->
                when (loginEvent) {
                    is LoginEvent.NewLogin -> showUserData(loginEvent.login)
                    is LoginEvent.LoginUpdate -> showUserData(loginEvent.login)
                    else -> Unit
                }

                getCurrentUserQualifications()
            }
        )
    }

    /**
     * Current field values read straight from state, so the network calls always send what is on
     * screen at call time.
     */
    private fun email(): String = state.value.emailEntry.value
    private fun firstName(): String = state.value.firstNameEntry.value
    private fun lastName(): String = state.value.lastNameEntry.value
    private fun phoneNumber(): String = state.value.phoneNumberEntry.value

    /**
     * True only when the reorder feature is on with `VARIANT_2`; routing after a submit then goes
     * through `routeVariantNavigation`.
     */
    internal fun isTcfReorganizeBouncer() = bouncer.isOnAndOfVariant(
        Feature.ANDROID_REORDER_APPS_TCF,
        "VARIANT_2",
    )

    /**
     * Every entry carries a validation lambda that maps its value to an error string id, or null
     * when valid. The agent question stays hidden until the cache says otherwise.
     */
    override fun createInitialState(): BtcAboutYourselfContract.State = BtcAboutYourselfContract.State(
        ctaText = resources.next,
        firstNameEntry = DataEntry(
            value = "",
            validation = { firstName -> getFirstNameErrorTextId(firstName) }
        ),
        lastNameEntry = DataEntry(
            value = "",
            validation = { lastName -> getLastNameErrorTextId(lastName) }
        ),
        emailEntry = DataEntry(
            value = "",
            validation = { email -> getEmailErrorTextId(email) }
        ),
        phoneNumberEntry = DataEntry(
            value = "",
            validation = { phoneNumber -> getPhoneErrorTextId(phoneNumber) }
        ),
        isLoggedIn = isLoggedIn,
        contactDisclaimerTextEnabled = bouncer.isOnAndOfVariant(
            Feature.TCF_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24,
        ),
        shouldShowAgentQuestion = false,
        agentQuestionResponseList = listOf(
            Pair(false, resources.no),
            Pair(true, resources.yes),
        ),
        hasAgentValueIndex = Pair(false, -1),
    )

    override fun onFirstNameChange(firstName: String) {
        // The new entry is passed explicitly to `getCtaIsEnabled`, because `state.value` still
        // holds the old one at this point.
        val entry = state.value.firstNameEntry.reduce(DataEntry.Intent.UpdateValue(firstName.trim()))
        emitState { copy(firstNameEntry = entry, isCtaEnabled = getCtaIsEnabled(firstNameEntry = entry)) }
    }

    override fun onLastNameChange(lastName: String) {
        val entry = state.value.lastNameEntry.reduce(DataEntry.Intent.UpdateValue(lastName.trim()))
        emitState { copy(lastNameEntry = entry, isCtaEnabled = getCtaIsEnabled(lastNameEntry = entry)) }
    }

    override fun onEmailAddressChange(email: String) {
        val entry = state.value.emailEntry.reduce(DataEntry.Intent.UpdateValue(email.trim()))
        emitState { copy(emailEntry = entry, isCtaEnabled = getCtaIsEnabled(emailEntry = entry)) }
    }

    override fun onPhoneNumberChange(phoneNumber: String) {
        // Keeps digits only, so "(555) 123-4567" becomes "5551234567", which is 10 digits and
        // accepted.
        val phoneNumberFilteredString = phoneNumber.filter { it.isDigit() }

        // only ten digit numbers are accepted
        if (phoneNumberFilteredString.length > 10) {
            // An eleventh digit is dropped by leaving state unchanged, so the field keeps its
            // previous value.
            return
        }

        val entry = state.value.phoneNumberEntry.reduce(DataEntry.Intent.UpdateValue(phoneNumberFilteredString.trim()))
        emitState { copy(phoneNumberEntry = entry, isCtaEnabled = getCtaIsEnabled(phoneEntry = entry)) }
    }

    /**
     * Gaining focus is only tracked; losing focus hands the entry an `OnBlur` intent.
     */
    override fun onFirstNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onFirstNameFieldClick()
        } else {
            emitState { copy(firstNameEntry = state.value.firstNameEntry.reduce(DataEntry.Intent.OnBlur)) }
        }
    }

    override fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onLastNameFieldClick()
        } else {
            emitState { copy(lastNameEntry = state.value.lastNameEntry.reduce(DataEntry.Intent.OnBlur)) }
        }
    }

    override fun onEmailAddressFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onEmailFieldClick()
        } else {
            emitState { copy(emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.OnBlur)) }
        }
    }

    override fun onPhoneNumberFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.onPhoneNumberFieldClick()
        } else {
            emitState { copy(phoneNumberEntry = state.value.phoneNumberEntry.reduce(DataEntry.Intent.OnBlur)) }
        }
    }

    override fun onTermsOfUseClick() {
        tracker.onTermsOfUseLinkClick()

        // The link tap is tracked even while loading, but no navigation happens until loading
        // ends.
        if (state.value.isLoading) return

        emitEffect {
            BtcAboutYourselfContract.Effect.NavigateToTermsOfUse
        }
    }

    override fun onPrivacyPolicyClick() {
        tracker.onPrivacyPolicyLinkClick()

        if (state.value.isLoading) return

        emitEffect {
            BtcAboutYourselfContract.Effect.NavigateToPrivacyPolicy
        }
    }

    override fun onErrorDismiss() {
        emitState { copy(showCtaError = false) }
    }

    // this will tell all of the fields to reset their validation, cta has been clicked will update the isCtaEnabled
    override fun onResetDisplayFieldErrors() {
        // With the flag cleared, `getCtaIsEnabled` returns true again until the next CTA click.
        ctaHasBeenClicked = false

        // Entries are rebuilt from their value alone, so any state the old entries held besides
        // the value is dropped.
        emitState {
            copy(
                firstNameEntry = DataEntry(
                    value = state.value.firstNameEntry.value,
                    validation = { firstName -> getFirstNameErrorTextId(firstName) }
                ),
                lastNameEntry = DataEntry(
                    value = state.value.lastNameEntry.value,
                    validation = { lastName -> getLastNameErrorTextId(lastName) }
                ),
                emailEntry = DataEntry(
                    value = state.value.emailEntry.value,
                    validation = { email -> getEmailErrorTextId(email) }
                ),
                phoneNumberEntry = DataEntry(
                    value = state.value.phoneNumberEntry.value,
                    validation = { phone -> getPhoneErrorTextId(phone) }
                ),
                isCtaEnabled = true
            )
        }
    }

    override fun onAgentQuestionSelected(
        agentSelected: Pair<Boolean, String>,
        index: Int,
    ) {
        // Stored in a field as well as in state, because `isAgentQuestionResponseFulfill` and
        // `routeVariantNavigation` read the field.
        agentQuestionResponseIndex = index

        if (agentSelected.first) {
            tracker.onYesAgentButtonClick()
        } else {
            tracker.onNoAgentButtonClick()
        }

        emitState {
            copy(
                hasAgentValueIndex = Pair(agentSelected.first, index),
                isCtaEnabled = getCtaIsEnabled(),
            )
        }
    }

    // region cta logic

    // This is the overall logic that allows the user to click on next.
    override fun onCtaClick() {
        ctaHasBeenClicked = true

        // When validation fails, control skips to the branch that surfaces every field error.
        if (getCtaIsEnabled()) {
            // Without a listing there is nothing to submit, so the click ends silently, though
            // `ctaHasBeenClicked` stays set.
            val listingId = listingId ?: return
            val currentLogin = loginManager.currentLogin

            // This flag is set only by a qualification result, so it overrides both the logged-in
            // and the logged-out paths.
            if (shouldScheduleTour) {
                tracker.onNextButtonClick(BtcScreen.CreateTourScreen, true)
                emitEffect { BtcAboutYourselfContract.Effect.NavigateToCreateTour }
                return
            }

            if (currentLogin == null) {
                tracker.onNextButtonClick(isCtaEnabled = true)
                // the user is not logged in
                verifyEmailAndPhoneAreUniqueAndSubmit(listingId)
            } else {
                val enteredFirstName = firstName()
                val enteredLastName = lastName()
                val enteredEmail = email()
                val enteredPhone = phoneNumber()
                val isVerified = isWhitePagesVerified
                // The stored phone is unformatted so it can be compared with the digits-only value
                // the field holds.
                val getCurrentPhoneNumber = currentLogin.phoneNumber.orEmpty().getUnformattedPhoneNumber()
                // A network call is skipped only when all four fields match the login and a submit
                // has already set `isWhitePagesVerified`. For example, changing only the last name
                // forces a resubmit.
                val shouldTriggerNetworkCall = !(
                    enteredFirstName == currentLogin.firstName &&
                        enteredLastName == currentLogin.lastName &&
                        enteredEmail == currentLogin.primaryEmail &&
                        enteredPhone == getCurrentPhoneNumber &&
                        isVerified != null
                    )
                if (shouldTriggerNetworkCall) {
                    tracker.onNextButtonClick(isCtaEnabled = true)
                    submitBrokerageContactInfo(listingId)
                } else {
                    if (isTcfReorganizeBouncer()) {
                        routeVariantNavigation()
                    } else {
                        tracker.onNextButtonClick(BtcScreen.VerifyPhoneNumberScreen, true)
                        // `isVerified` is non-null here, because a null value would have forced
                        // the network branch.
                        navigateToVerifyPhoneNumber(isVerified)
                    }
                }
            }
        } else {
            // Blurs every entry so each field shows its error, then shows the "complete all
            // inputs" banner.
            tracker.onNextButtonClick(isCtaEnabled = false)
            emitState {
                copy(
                    firstNameEntry = firstNameEntry.reduce(DataEntry.Intent.OnBlur),
                    lastNameEntry = lastNameEntry.reduce(DataEntry.Intent.OnBlur),
                    emailEntry = emailEntry.reduce(DataEntry.Intent.OnBlur),
                    phoneNumberEntry = phoneNumberEntry.reduce(DataEntry.Intent.OnBlur),
                    isCtaEnabled = getCtaIsEnabled(),
                    showCtaError = true,
                    ctaErrorTitle = resources.completeAllInputsErrorTitle,
                    ctaErrorMessage = resources.completeAllInputsErrorMessage
                )
            }
        }
    }

    /**
     * Shows loading, then either blocks the user or routes forward when the CTA is enabled.
     * Because the CTA reads as enabled before any click, a login event alone can move the user to
     * the next screen.
     */
    private fun getCurrentUserQualifications() {
        showLoadingState(isLoading = true)

        tourCheckoutCacheUseCase.currentUserQualifications.subscribeScoped(
            onError = { showNetworkErrorState() },
            onSuccess = { result ->
                showLoadingState(false)

                emitState { copy(isCtaEnabled = getCtaIsEnabled()) }

                when {
                    // A blocked user is redirected whatever the state of the form.
                    result.shouldBlockFromTouring -> emitEffect {
                        BtcAboutYourselfContract.Effect.NavigateToBlockedFromTouring
                    }
                    getCtaIsEnabled() -> {
                        if (isTcfReorganizeBouncer()) {
                            routeVariantNavigation()
                        } else if (result.shouldShowSmsVerification) {
                            // If a submit already happened, its stored result is reused; otherwise
                            // contact info is submitted, but only when the listing id is known.
                            isWhitePagesVerified?.let { isVerified ->
                                navigateToVerifyPhoneNumber(isVerified)
                            } ?: listingId?.let { submitBrokerageContactInfo(it) }
                        } else if (result.shouldShowQualificationQuestion) {
                            emitEffect {
                                BtcAboutYourselfContract.Effect.NavigateToQualificationQuestion
                            }
                        } else {
                            // Nothing more is needed, so the button becomes "schedule tour" and
                            // the next click creates the tour.
                            emitState { copy(ctaText = resources.scheduleTour) }
                            shouldScheduleTour = true
                        }
                    }
                }
            }
        )
    }

    /**
     * Each value's check result is cached so repeat clicks skip repeat calls. For example, with
     * the email unchanged and unique but the phone edited, only the phone check runs; with both
     * unchanged and unique, it submits directly.
     */
    private fun verifyEmailAndPhoneAreUniqueAndSubmit(listingId: Long) {
        showLoadingState(isLoading = true)

        if (lastEmailVerified != email()) {

            // The email and its result are recorded only on success, so a failed call is retried
            // on the next click.
            verificationUseCase.verifyLoggedOutEmailIsUnique(email()).subscribeScoped(
                onError = { showNetworkErrorState() },
                onSuccess = { isUnique ->
                    lastEmailVerified = email()
                    isLastEmailUnique = isUnique
                    if (isUnique) {
                        verifyPhoneNumberAndSubmit(listingId)
                    } else {
                        // A taken email stops the flow at the sheet, and loading is cleared there.
                        showEmailHaveWeMetDialogState()
                    }
                }
            )
        } else {
            // This is the same email as last time, so the cached result decides without a network
            // call.
            if (isLastEmailUnique == false) {
                showEmailHaveWeMetDialogState()
            } else if (lastPhoneVerified != phoneNumber() && isLastEmailUnique == true) {
                verifyPhoneNumberAndSubmit(listingId)
            } else {
                if (isLastPhoneUnique == false) {
                    showPhoneHaveWeMetDialogState()
                } else if (isLastEmailUnique == true && isLastPhoneUnique == true) {
                    submitBrokerageContactInfo(listingId)
                }
            }
        }
    }

    private fun showEmailHaveWeMetDialogState() {
        showLoadingState(isLoading = false)
        showHaveWeMetBottomSheet(
            TcHaveWeMetContentData.Email(
                email = email()
            )
        )
    }

    private fun showPhoneHaveWeMetDialogState() {
        showLoadingState(isLoading = false)

        // Swaps asterisks for bullets for display, so "j***@x.com" shows as "j•••@x.com"; a null
        // or blank mask becomes null.
        val maskedEmail = if (!maskedEmail.isNullOrBlank()) {
            maskedEmail?.replace("*", "•")
        } else {
            null
        }

        showHaveWeMetBottomSheet(
            TcHaveWeMetContentData.Phone(
                maskedEmail = maskedEmail
            )
        )
    }

    /**
     * Runs while the caller's loading state is still shown. The value checked and its result are
     * cached together only on success.
     */
    private fun verifyPhoneNumberAndSubmit(listingId: Long) {
        verificationUseCase.verifyPhoneNumberIsUnique(
            firstName = firstName(),
            lastName = lastName(),
            phone = phoneNumber(),
            email = email(),
        ).subscribeScoped(
            onError = { showNetworkErrorState() },
            onSuccess = { dedupPhoneNumber ->
                lastPhoneVerified = phoneNumber()
                isLastPhoneUnique = dedupPhoneNumber.isUnique
                maskedEmail = dedupPhoneNumber.maskedEmail

                if (dedupPhoneNumber.isUnique) {
                    submitBrokerageContactInfo(listingId)
                } else {
                    showPhoneHaveWeMetDialogState()
                }
            }
        )
    }

    /**
     * Every submit uses the date-picker tour checkout inquiry source. On success, the verification
     * result is stored so later clicks and qualification results can skip resubmitting.
     */
    private fun submitBrokerageContactInfo(listingId: Long) {
        showLoadingState(isLoading = true)

        verificationUseCase.submitBrokerageContactInfo(
            verificationContactInfo = VerificationContactInfo(
                firstName = firstName(),
                lastName = lastName(),
                email = email(),
                phone = phoneNumber()
            ),
            listingId = listingId,
            inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE
        ).subscribeScoped(
            onError = { showNetworkErrorState() },
            onSuccess = { btcResponse ->
                isWhitePagesVerified = btcResponse.whitepagesResponse.isVerified
                showLoadingState(isLoading = false)
                if (isTcfReorganizeBouncer()) {
                    routeVariantNavigation()
                } else {
                    // A missing verification flag is treated as unverified.
                    navigateToVerifyPhoneNumber(isWhitePagesVerified ?: false)
                }
            }
        )
    }

    /**
     * Index 1 ("yes" to the agent question) leads to the agency agreement; 0, or -1 when the
     * question was never answered, leads to phone verification.
     */
    private fun routeVariantNavigation() {
        when (agentQuestionResponseIndex) {
            1 -> navigateToAgencyAgreement()
            else -> navigateToVerifyPhoneNumber(isWhitePagesVerified ?: false)
        }
    }

    private fun navigateToAgencyAgreement() {
        emitEffect {
            BtcAboutYourselfContract.Effect.NavigateToAgencyAgreement
        }
    }
    /**
     * The flag is passed on so the next screen knows the lookup result.
     */
    private fun navigateToVerifyPhoneNumber(isWhitePagesVerified: Boolean) {
        emitEffect {
            BtcAboutYourselfContract.Effect.NavigateToVerifyPhoneNumber(
                isWhitePagesVerified = isWhitePagesVerified
            )
        }
    }
    // endregion

    // region emit state helpers

    private fun showHaveWeMetBottomSheet(
        data: TcHaveWeMetContentData,
    ) {
        emitEffect { BtcAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet(data) }
    }

    /**
     * Missing login fields become empty strings, and the phone is unformatted to match the
     * digits-only form that `onPhoneNumberChange` produces.
     */
    private fun showUserData(login: Login) {

        val firstNameEntry = DataEntry(
            value = login.firstName.orEmpty(),
            validation = { firstName -> getFirstNameErrorTextId(firstName) }
        )

        val lastNameEntry = DataEntry(
            value = login.lastName.orEmpty(),
            validation = { lastName -> getLastNameErrorTextId(lastName) }
        )

        val emailEntry = DataEntry(
            value = login.primaryEmail.orEmpty(),
            validation = { email -> getEmailErrorTextId(email) }
        )

        val phoneEntry = DataEntry(
            value = login.phoneNumber.orEmpty().getUnformattedPhoneNumber(),
            validation = { phone -> getPhoneErrorTextId(phone) }
        )

        // The CTA state is computed from the new entries, because state still holds the old ones.
        emitState {
            copy(
                firstNameEntry = firstNameEntry,
                lastNameEntry = lastNameEntry,
                emailEntry = emailEntry,
                phoneNumberEntry = phoneEntry,
                isCtaEnabled = getCtaIsEnabled(firstNameEntry, lastNameEntry, emailEntry, phoneEntry),
            )
        }
    }

    /**
     * Rechecks login status on every error, clears loading and shows the network error banner.
     */
    private fun showNetworkErrorState() {
        val isLoggedIn = loginManager.isLoggedIn()
        emitState {
            copy(
                isLoading = false,
                isLoggedIn = isLoggedIn,
                showCtaError = true,
                ctaErrorTitle = resources.networkErrorTitle,
                ctaErrorMessage = resources.networkErrorMessage
            )
        }
    }

    /**
     * Also refreshes `isLoggedIn` in state, since the field captured at construction can be stale.
     */
    private fun showLoadingState(isLoading: Boolean) {
        val isLoggedIn = loginManager.isLoggedIn()
        emitState {
            copy(
                isLoading = isLoading,
                isLoggedIn = isLoggedIn
            )
        }
    }

    // endregion

    // region error handling

    internal fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = state.value.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = state.value.lastNameEntry,
        emailEntry: DataEntry<String, Int> = state.value.emailEntry,
        phoneEntry: DataEntry<String, Int> = state.value.phoneNumberEntry,
    ): Boolean {
        // Before any click this gives true even for empty fields. After a click it needs all four
        // entries valid and, if the agent question is shown, an answer.
        return if (!ctaHasBeenClicked) true else {
            firstNameEntry.isValid && lastNameEntry.isValid && emailEntry.isValid && phoneEntry.isValid && isAgentQuestionResponseFulfill()
        }
    }

    /**
     * True when the question is hidden or an answer has been picked.
     */
    private fun isAgentQuestionResponseFulfill(): Boolean =
        !state.value.shouldShowAgentQuestion || agentQuestionResponseIndex != -1

    // first name logic
    internal fun getFirstNameErrorTextId(firstName: String = ""): Int? {
        // Used as the entry's validation lambda: null means valid, otherwise it gives the string
        // id of the error to show.
        return if (isValidNameUseCase(firstName)) {
            null
        } else {
            R.string.btc_validation_error_first_name
        }
    }

    // last name logic
    internal fun getLastNameErrorTextId(lastName: String = ""): Int? {
        // Uses the same name check as the first name, but returns its own error string.
        return if (isValidNameUseCase(lastName)) {
            null
        } else {
            R.string.btc_validation_error_last_name
        }
    }

    // email logic
    internal fun getEmailErrorTextId(email: String = ""): Int? {
        // Null when the email passes the check, otherwise the id of the shared email error.
        return if (isValidEmailUseCase(email)) {
            null
        } else {
            R.string.tc_validation_error_email
        }
    }

    // phone logic
    internal fun getPhoneErrorTextId(phone: String = ""): Int? {
        // Receives the digits-only value that the field stores, never the formatted one.
        return if (isValidPhoneUseCase(phone)) {
            null
        } else {
            R.string.tc_validation_error_phone
        }
    }

    // endregion
}
