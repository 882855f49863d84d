/*
 * Backs the contact-details step of a tour checkout: first name, last name, email and phone,
 * exposed as one StateFlow of form state, plus a SharedFlow of one-shot navigation and
 * bottom-sheet effects. The screen sends events to handleEvent, and each field edit runs through
 * that field's DataEntry reducer before the CTA flag is recomputed. A CTA click either goes on to
 * tour creation, runs cached email and phone uniqueness checks for a logged-out user, or submits
 * contact info. Submitting only records the white-pages result. Every login event refills the
 * fields and fetches qualifications, and that result picks the next screen.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.aboutYourself

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.VerificationUseCase
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.getUnformattedPhoneNumber
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfHaveWeMetContentData
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfScreen
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Receives UI events through BtcfUiHandler.handleEvent. The bouncer is read only once, while the
 * initial state is built.
 */
class BtcfAboutYourselfViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val isValidNameUseCase: IsValidNameUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val resources: BtcfResources,
    private val tracker: BtcfAboutYourselfTracker,
    bouncer: Bouncer
) : BaseViewModel(statsDUseCase), BtcfUiHandler<BtcfAboutYourselfContract.Event> {

    /**
     * Read once at construction. Later login events refill the fields but change neither this flag
     * nor the state's isLoggedIn. Methods that need the live value call loginManager.isLoggedIn().
     */
    private val isLoggedIn = loginManager.getCurrentLogin() != null
    /**
     * Every entry starts empty and holds a reference to its validator, so the DataEntry can ask
     * for an error string id. The CTA starts as Next, and the disclaimer is shown only when the
     * bouncer reports the feature variant on.
     */
    private val _state = MutableStateFlow(
        BtcfAboutYourselfContract.State(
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
            ctaText = resources.getNext(),
            isLoggedIn = isLoggedIn,
            isPhoneNumberDisclaimerVisible = bouncer.isOnAndOfVariant(Feature.TCF_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24)
        )
    )
    val state: StateFlow<BtcfAboutYourselfContract.State> = _state.asStateFlow()
    /**
     * There is no replay or buffer, so an effect emitted while nothing collects is lost rather
     * than delivered later.
     */
    private val _effect = MutableSharedFlow<BtcfAboutYourselfContract.Effect>()
    val effect: SharedFlow<BtcfAboutYourselfContract.Effect> = _effect.asSharedFlow()
    /**
     * Stays null until the checkout cache Maybe succeeds. Until then an enabled CTA click does
     * nothing.
     */
    private var listingId: Long? = null
    /**
     * Set once qualifications require no further step. After that, an enabled CTA click goes
     * straight to tour creation.
     */
    private var shouldScheduleTour = false
    /**
     * These four fields remember the last email and phone checked and their uniqueness results. A
     * repeated click with unchanged values reuses them instead of calling the network again.
     */
    private var lastEmailVerified: String? = null
    private var isLastEmailUnique: Boolean? = null
    private var lastPhoneVerified: String? = null
    private var isLastPhoneUnique: Boolean? = null
    /**
     * Stays null until a contact-info submit succeeds. Navigation to phone verification happens
     * only once it is known.
     */
    private var isWhitePagesVerified: Boolean? = null
    /**
     * Comes from the phone dedup response and is shown in the phone have-we-met sheet.
     */
    private var maskedEmail: String? = null
    /**
     * Switches getCtaIsEnabled from always true to requiring every entry to be valid. Only
     * resetDisplayFieldErrors clears it.
     */
    private var ctaHasBeenClicked = false

    override fun handleEvent(event: BtcfAboutYourselfContract.Event) {
        when (event) {
            is BtcfAboutYourselfContract.Event.OnEmailAddressChange -> _state.update {
                val newState = state.value.emailEntry.reduce(
                    DataEntry.Intent.UpdateValue(
                        event.email.trim()
                    )
                )
                it.copy(
                    emailEntry = newState,
                    isLastCtaEnabled = getCtaIsEnabled(emailEntry = newState),
                )
            }

            is BtcfAboutYourselfContract.Event.OnFirstNameChange -> _state.update {
                val newState = state.value.firstNameEntry.reduce(
                    DataEntry.Intent.UpdateValue(
                        event.firstName.trim()
                    )
                )
                it.copy(
                    firstNameEntry = newState,
                    isLastCtaEnabled = getCtaIsEnabled(firstNameEntry = newState),
                )
            }

            is BtcfAboutYourselfContract.Event.OnLastNameChange -> _state.update {
                val newState = state.value.lastNameEntry.reduce(
                    DataEntry.Intent.UpdateValue(
                        event.lastName.trim()
                    )
                )
                it.copy(
                    lastNameEntry = newState,
                    isLastCtaEnabled = getCtaIsEnabled(lastNameEntry = newState),
                )
            }

            is BtcfAboutYourselfContract.Event.OnPhoneNumberChange -> onPhoneNumberChanged(event.phoneNumber)
            BtcfAboutYourselfContract.Event.OnCtaClick -> onCtaClick()
            // The click is tracked even while loading, but navigation is suppressed until loading
            // ends.
            BtcfAboutYourselfContract.Event.OnPrivacyPolicyClick -> {
                tracker.onPrivacyPolicyLinkClick()
                if (state.value.isLoading) return
                navigateToPrivacyPolicy()
            }

            BtcfAboutYourselfContract.Event.OnTermsOfUseClick -> {
                tracker.onTermsOfUseLinkClick()
                if (state.value.isLoading) return
                navigateToTermsOfUse()
            }

            // Only hides the banner; the error title and message strings stay in state.
            BtcfAboutYourselfContract.Event.OnErrorDismiss -> _state.update {
                it.copy(
                    isError = false,
                )
            }

            is BtcfAboutYourselfContract.Event.OnEmailFocus -> if (event.hasFocus) {
                tracker.onEmailFieldClick()
            } else {
                _state.update {
                    val newState = state.value.emailEntry.reduce(DataEntry.Intent.OnBlur)
                    it.copy(
                        emailEntry = newState,
                    )
                }
            }

            is BtcfAboutYourselfContract.Event.OnFirstNameFocus -> if (event.hasFocus) {
                tracker.onFirstNameFieldClick()
            } else {
                _state.update {
                    val newState = state.value.firstNameEntry.reduce(DataEntry.Intent.OnBlur)
                    it.copy(
                        firstNameEntry = newState,
                    )
                }
            }

            is BtcfAboutYourselfContract.Event.OnLastNameFocus -> if (event.hasFocus) {
                tracker.onLastNameFieldClick()
            } else {
                _state.update {
                    val newState = state.value.lastNameEntry.reduce(DataEntry.Intent.OnBlur)
                    it.copy(
                        lastNameEntry = newState,
                    )
                }
            }

            is BtcfAboutYourselfContract.Event.OnPhoneNumberFocus -> if (event.hasFocus) {
                tracker.onPhoneNumberFieldClick()
            } else {
                _state.update {
                    val newState = state.value.phoneNumberEntry.reduce(DataEntry.Intent.OnBlur)
                    it.copy(
                        phoneNumberEntry = newState,
                    )
                }
            }

            // Lets the screen drop shown validation errors and return the CTA to its pre-click
            // behaviour.
            BtcfAboutYourselfContract.Event.OnResetDisplayFieldErrors ->
                resetDisplayFieldErrors()
        }
    }

    /**
     * These getters read the current state on each call. An async callback therefore sees the
     * field values as they are when it runs, not as they were when the request started.
     */
    private val email get() = state.value.emailEntry.value
    private val firstName get() = state.value.firstNameEntry.value
    private val lastName get() = state.value.lastNameEntry.value
    private val phoneNumber get() = state.value.phoneNumberEntry.value

    /**
     * The fields are prefilled from any existing login first. Then the listing id is loaded, then
     * login events are observed.
     */
    init {
        loginManager.getCurrentLogin()?.let { showUserData(it) }

        subscribeScoped(
            source = tourCheckoutCacheUseCase.getCacheDataMaybe(),
            onSuccess = { tourCheckoutData ->
                listingId = tourCheckoutData.listingId
            }
        )

        // Every login event triggers a qualifications fetch, including event kinds that do not
        // refill the fields.
        subscribeScoped(
            source = loginManager.loginEventProcessor,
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
     * Blocking takes priority. Every other branch runs only when the CTA is enabled; otherwise the
     * result just clears loading. If SMS verification is required, the white-pages result is used
     * when known, else contact info is submitted when the listing id is known. If neither is
     * known, nothing further happens.
     */
    private fun getCurrentUserQualifications() {
        showLoadingState(true)
        subscribeScoped(
            source = tourCheckoutCacheUseCase.getCurrentUserQualifications(),
            onError = {
                showNetworkErrorState()
            },
            onSuccess = { response ->
                showLoadingState(false)
                when {
                    response.shouldBlockFromTouring -> navigateToDoNotServiceScreen()
                    getCtaIsEnabled() -> when {
                        response.shouldShowSmsVerification -> when {
                            // Example: SMS verification required and an earlier submit returned
                            // isVerified=false, so the verify-phone screen opens with false.
                            isWhitePagesVerified != null -> navigateToVerifyPhoneNumber(
                                isWhitePagesVerified!!
                            )

                            // This submit does not navigate by itself. It only stores the
                            // white-pages result for a later pass through this method or
                            // onCtaClick.
                            listingId != null -> submitBrokerageContactInfo(listingId!!)
                        }

                        response.shouldShowQualificationQuestion -> navigateToHaveAgentQuestionScreen()
                        else -> {
                            // With no more checks needed, every field is locked, including phone,
                            // and the CTA text switches to the schedule-tour label.
                            _state.update {
                                it.copy(
                                    isFirstNameEnabled = false,
                                    isLastNameEnabled = false,
                                    isEmailEnabled = false,
                                    isPhoneNumberEnabled = false,
                                    ctaText = resources.getScheduleTour(),
                                    isLoading = false,
                                    isError = false,
                                )
                            }
                            shouldScheduleTour = true
                        }
                    }
                }
            }
        )
    }

    /**
     * The flag is set before the check, so from this first click onward getCtaIsEnabled requires
     * all four entries to be valid.
     */
    private fun onCtaClick() {
        ctaHasBeenClicked = true

        if (getCtaIsEnabled()) {
            // A null listing id makes an enabled click a no-op, apart from setting the flag.
            listingId?.let { listingId ->
                val currentLogin = loginManager.getCurrentLogin()
                when {
                    shouldScheduleTour -> {
                        tracker.onNextButtonClick(
                            screenName = BtcfScreen.CreateTourScreen,
                            err = true
                        )
                        navigateToCreateTourScreen()
                    }

                    // A logged-out user must pass the email and phone uniqueness checks before any
                    // submit.
                    currentLogin == null -> {
                        tracker.onNextButtonClick(
                            err = true
                        )
                        verifyEmailAndPhoneAreUniqueAndSubmit(listingId)
                    }

                    else -> {
                        // The form values are compared with the login, and the login phone is
                        // unformatted first so it matches the digit-only field. If all four match
                        // and a white-pages result exists, verification opens; any edit forces a
                        // new submit.
                        val isFirstNameSame = firstName == currentLogin.firstName
                        val isLastNameSame = lastName == currentLogin.lastName
                        val isEmailSame = email == currentLogin.primaryEmail
                        val isPhoneNumberSame = phoneNumber == currentLogin.phoneNumber.orEmpty().getUnformattedPhoneNumber()
                        // This local copy lets the when branch below pass a non-null Boolean to
                        // navigateToVerifyPhoneNumber.
                        val isWhitePagesVerified = isWhitePagesVerified
                        when {
                            isFirstNameSame && isLastNameSame && isEmailSame && isPhoneNumberSame && isWhitePagesVerified != null -> {
                                tracker.onNextButtonClick(
                                    screenName = BtcfScreen.VerifyPhoneNumberScreen,
                                    err = true
                                )
                                navigateToVerifyPhoneNumber(isWhitePagesVerified)
                            }

                            else -> {
                                tracker.onNextButtonClick(
                                    err = true
                                )
                                submitBrokerageContactInfo(listingId)
                            }
                        }
                    }
                }
            }
        } else {
            // On the invalid path, every entry is blurred so its error can show, the CTA flag is
            // recomputed, and the complete-all-inputs banner is shown.
            tracker.onNextButtonClick(
                err = false
            )
            _state.update {
                val newFirstNameEntry = it.firstNameEntry.reduce(DataEntry.Intent.OnBlur)
                val newLastNameEntry = it.lastNameEntry.reduce(DataEntry.Intent.OnBlur)
                val newEmailEntry = it.emailEntry.reduce(DataEntry.Intent.OnBlur)
                val newPhoneNumberEntry = it.phoneNumberEntry.reduce(DataEntry.Intent.OnBlur)
                it.copy(
                    firstNameEntry = newFirstNameEntry,
                    lastNameEntry = newLastNameEntry,
                    emailEntry = newEmailEntry,
                    phoneNumberEntry = newPhoneNumberEntry,
                    isLastCtaEnabled = getCtaIsEnabled(),
                    isError = true,
                    errorTittle = resources.getCompleteAllInputsErrorTitle(),
                    errorMessage = resources.getCompleteAllInputsErrorMessage(),
                )
            }
        }
    }

    /**
     * Loading is shown first. Each branch then ends in a have-we-met sheet (which clears loading),
     * a network check, or a submit.
     */
    private fun verifyEmailAndPhoneAreUniqueAndSubmit(listingId: Long) {
        showLoadingState(true)

        // Example: the first click with email X always queries, because nothing has been verified
        // yet. If X is unique, the phone check follows. A second click with X and the same phone,
        // both unique, submits directly.
        if (lastEmailVerified != email) {
            subscribeScoped(
                source = verificationUseCase.verifyLoggedOutEmailIsUnique(email),
                onError = { showNetworkErrorState() },
                onSuccess = { isUnique ->
                    lastEmailVerified = email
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
        } else if (lastPhoneVerified != phoneNumber && isLastEmailUnique == true) {
            verifyPhoneNumberAndSubmit(listingId)
        } else if (isLastPhoneUnique == false) {
            showPhoneHaveWeMetDialogState()
        } else if (isLastEmailUnique == true && isLastPhoneUnique == true) {
            submitBrokerageContactInfo(listingId)
        }
    }

    private fun showEmailHaveWeMetDialogState() {
        showLoadingState(false)
        showHaveWeMetBottomSheet(BtcfHaveWeMetContentData.Email(email = email))
    }

    private fun showPhoneHaveWeMetDialogState() {
        showLoadingState(false)
        // A blank masked email becomes null, and each "*" becomes a bullet, so "j***@x.com" is
        // shown as "j•••@x.com".
        val maskedEmail = maskedEmail?.takeUnless { it.isBlank() }?.replace("*", "\u2022")
        showHaveWeMetBottomSheet(BtcfHaveWeMetContentData.Phone(maskedEmail = maskedEmail))
    }

    /**
     * All four fields are sent. The phone value, its uniqueness and the masked email are recorded
     * before branching, so a later click can reuse them.
     */
    private fun verifyPhoneNumberAndSubmit(listingId: Long) {
        subscribeScoped(
            source = verificationUseCase.verifyPhoneNumberIsUnique(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                email = email
            ),
            onError = { showNetworkErrorState() },
            onSuccess = { dedupPhoneNumber ->
                lastPhoneVerified = phoneNumber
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
     * Sends the current field values with the fixed tour-checkout inquiry source. Success only
     * stores whether white pages verified the contact.
     */
    private fun submitBrokerageContactInfo(listingId: Long) {
        showLoadingState(true)
        subscribeScoped(
            source = verificationUseCase.submitBrokerageContactInfo(
                contactInfo = VerificationContactInfo(
                    firstName = firstName,
                    lastName = lastName,
                    primaryEmail = email,
                    phoneNumber = phoneNumber
                ),
                listingId = listingId,
                tourType = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE
            ),
            onError = { showNetworkErrorState() },
            onSuccess = { response ->
                isWhitePagesVerified = response.whitepagesResponse.isVerified
            }
        )
    }

    /**
     * Fresh entries are built from the login, with the phone unformatted and null values turned
     * into empty strings. The CTA flag is computed from these new entries, not from the state they
     * replace.
     */
    private fun showUserData(login: Login) {
        val newFirstNameEntry = DataEntry(
            value = login.firstName.orEmpty(),
            getError = ::getFirstNameErrorTextId
        )
        val newLastNameEntry = DataEntry(
            value = login.lastName.orEmpty(),
            getError = ::getLastNameErrorTextId
        )
        val newEmailEntry = DataEntry(
            value = login.primaryEmail.orEmpty(),
            getError = ::getEmailErrorTextId
        )
        val newPhoneNumberEntry = DataEntry(
            value = login.phoneNumber.orEmpty().getUnformattedPhoneNumber(),
            getError = ::getPhoneErrorTextId
        )

        // Fields already known from the login stay locked; only blank ones remain editable.
        _state.update {
            it.copy(
                firstNameEntry = newFirstNameEntry,
                isFirstNameEnabled = newFirstNameEntry.value.isBlank(),
                lastNameEntry = newLastNameEntry,
                isLastNameEnabled = newLastNameEntry.value.isBlank(),
                emailEntry = newEmailEntry,
                isEmailEnabled = newEmailEntry.value.isBlank(),
                phoneNumberEntry = newPhoneNumberEntry,
                isLastCtaEnabled = getCtaIsEnabled(
                    firstNameEntry = newFirstNameEntry,
                    lastNameEntry = newLastNameEntry,
                    emailEntry = newEmailEntry,
                    phoneEntry = newPhoneNumberEntry,
                ),
            )
        }
    }

    /**
     * The entries are rebuilt with their current values and only their validators, so any blur
     * state held by the old DataEntry is dropped. The CTA is re-enabled, which matches the cleared
     * click flag.
     */
    private fun resetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        _state.update {
            it.copy(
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
                isLastCtaEnabled = true
            )
        }
    }

    /**
     * Only digits are kept, so "(555) 123-4567" becomes "5551234567", which has 10 digits and is
     * accepted. An 11th digit rejects the whole edit and the previous value stays.
     */
    private fun onPhoneNumberChanged(phone: String) {
        val newPhone = phone.filter { it.isDigit() }

        // Ignore input beyond a 10-digit phone number.
        if (newPhone.length > 10) return
        _state.update {
            val newState = state.value.phoneNumberEntry.reduce(
                DataEntry.Intent.UpdateValue(
                    newPhone.trim()
                )
            )
            it.copy(
                phoneNumberEntry = newState,
                isLastCtaEnabled = getCtaIsEnabled(phoneEntry = newState)
            )
        }
    }

    /**
     * Fields are unlocked again, but a logged-in user's non-blank name and email stay locked, as
     * in showUserData. Phone is always unlocked. The generic error banner is shown.
     */
    private fun showNetworkErrorState() {
        val loggedIn = loginManager.isLoggedIn()
        _state.update {
            it.copy(
                isFirstNameEnabled = (!loggedIn || it.firstNameEntry.value.isBlank()),
                isLastNameEnabled = (!loggedIn || it.lastNameEntry.value.isBlank()),
                isEmailEnabled = (!loggedIn || it.emailEntry.value.isBlank()),
                isPhoneNumberEnabled = true,
                isLoading = false,
                isError = true,
                isLastCtaEnabled = getCtaIsEnabled(),
                errorTittle = resources.getGenericErrorTittle(),
                errorMessage = resources.getGenericErrorMessage()
            )
        }
    }

    /**
     * Loading locks every field. Ending loading applies the same unlock rule as the error state,
     * and either way any banner is hidden.
     */
    private fun showLoadingState(isLoading: Boolean) {
        val loggedIn = loginManager.isLoggedIn()
        _state.update {
            it.copy(
                isLoading = isLoading,
                isEmailEnabled = !isLoading && (!loggedIn || it.emailEntry.value.isBlank()),
                isFirstNameEnabled = !isLoading && (!loggedIn || it.firstNameEntry.value.isBlank()),
                isLastNameEnabled = !isLoading && (!loggedIn || it.lastNameEntry.value.isBlank()),
                isPhoneNumberEnabled = !isLoading,
                isError = false,
            )
        }
    }

    // The CTA stays enabled until it has been clicked once; after that it requires all entries to be valid.
    private fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = _state.value.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = _state.value.lastNameEntry,
        emailEntry: DataEntry<String, Int> = _state.value.emailEntry,
        phoneEntry: DataEntry<String, Int> = _state.value.phoneNumberEntry
    ): Boolean = if (ctaHasBeenClicked) {
        // The defaults read the stored state. Callers inside an update lambda pass the entry they
        // just reduced, because the stored state does not hold it yet.
        when {
            !firstNameEntry.isValid() ||
                !lastNameEntry.isValid() ||
                !emailEntry.isValid() ||
                !phoneEntry.isValid() -> false

            else -> true
        }
    } else {
        true
    }

    @StringRes
    private fun getFirstNameErrorTextId(firstName: String = ""): Int? =
        when {
            !isValidNameUseCase(firstName) -> {
                R.string.btcf_validation_error_first_name
            }

            else -> null
        }

    @StringRes
    private fun getLastNameErrorTextId(lastName: String = ""): Int? =
        when {
            !isValidNameUseCase(lastName) -> {
                R.string.btcf_validation_error_last_name
            }

            else -> null
        }

    @StringRes
    private fun getEmailErrorTextId(email: String = ""): Int? =
        when {
            !isValidEmailUseCase(email) -> {
                R.string.btcf_validation_error_email
            }

            else -> null
        }

    @StringRes
    private fun getPhoneErrorTextId(phone: String = ""): Int? =
        when {
            !isValidPhoneUseCase(phone) -> {
                R.string.btcf_validation_error_phone
            }

            else -> null
        }

    /**
     * Each effect is emitted in its own coroutine in viewModelScope, so callers do not suspend
     * while waiting for a collector.
     */
    private fun emitEffect(effect: BtcfAboutYourselfContract.Effect) {
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    private fun navigateToCreateTourScreen() =
        emitEffect(BtcfAboutYourselfContract.Effect.NavigateToCreateTourScreen)

    private fun navigateToHaveAgentQuestionScreen() =
        emitEffect(BtcfAboutYourselfContract.Effect.NavigateToHaveAgentQuestionScreen)

    private fun navigateToDoNotServiceScreen() =
        emitEffect(BtcfAboutYourselfContract.Effect.NavigateToDoNotServiceScreen)

    /**
     * Carries the white-pages result to the verification screen.
     */
    private fun navigateToVerifyPhoneNumber(isWhitePagesVerified: Boolean) =
        emitEffect(BtcfAboutYourselfContract.Effect.NavigateToVerifyPhoneNumberScreen(isWhitePagesVerified = isWhitePagesVerified))

    /**
     * Content is either the email that matched or the masked email returned for a duplicate phone.
     */
    private fun showHaveWeMetBottomSheet(contentData: BtcfHaveWeMetContentData) =
        emitEffect(BtcfAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet(contentData = contentData))

    private fun navigateToPrivacyPolicy() =
        emitEffect(BtcfAboutYourselfContract.Effect.NavigateToPrivacyPolicy)

    private fun navigateToTermsOfUse() =
        emitEffect(BtcfAboutYourselfContract.Effect.NavigateToTermsOfUse)
}
