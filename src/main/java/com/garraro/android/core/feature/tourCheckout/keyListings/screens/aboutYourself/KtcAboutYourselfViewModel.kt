/*
 * Drives the contact-details step of the key-listing tour checkout. It keeps the name, email and
 * phone entries in a shared state holder, validates them, and decides whether to move on, check
 * the details for duplicates or submit them. Each field-change handler rebuilds one DataEntry and
 * recomputes whether the call-to-action is enabled. onCtaClick then branches on login state into
 * navigation, a uniqueness check that can end in a have-we-met sheet, or a contact-info
 * submission. Login events are throttled and routed by agent status, and the frame, date-picker
 * and verify-phone holders are shared with other screens, so mutations here change what those
 * screens show.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.domain.useCases.GetUserAgentStatusUseCase
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoKeyListing
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.base.delegates.aboutYourself.ErrorTextIdRetriever
import com.garraro.android.core.feature.tourCheckout.base.delegates.aboutYourself.ErrorTextIdRetrieverImpl
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.verification.VerificationContactInfo
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Error-text lookups come from the ErrorTextIdRetriever delegate, which is built from the same
 * three validation use cases. That is why DataEntry instances created here can take
 * ::getFirstNameErrorTextId and similar references as their error function.
 */
class KtcAboutYourselfViewModel @Inject constructor(
    private val tcInfoStateHolder: TcInfoStateHolder,
    private val stateHolder: KtcAboutYourselfStateHolder,
    private val frameStateHolder: KtcUiFrameStateHolder,
    private val datePickerStateHolder: KtcDatePickerStateHolder,
    private val verifyPhoneNumberStateHolder: KtcVerifyPhoneNumberStateHolder,
    private val eventHolder: KtcEventHolder,
    private val isValidNameUseCase: IsValidNameUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val verificationUseCase: VerificationUseCase,
    private val getUserAgentStatusUseCase: GetUserAgentStatusUseCase,
    private val loginManager: LoginManager,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val resources : BtcResources,
    private val tracker: KtcAboutYourselfTracker,
    private val bouncer: Bouncer,
) : ViewModel(),
    KtcAboutYourselfUiHandler,
    CollectDisposable by CollectDisposableImpl(),
    ErrorTextIdRetriever by ErrorTextIdRetrieverImpl(isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase){

    val state: StateFlow<KtcAboutYourselfStateHolder.State> get() = stateHolder.state
    private val frameStateValue: KtcUiFrameStateHolder.State get() = frameStateHolder.state.value
    /**
     * Assumes the shared tour info is a TcInfoKeyListing. Any other subtype makes the cast throw
     * when a qualification or listing value is read.
     */
    private val tcInfo get() = tcInfoStateHolder.tcInfo.value as TcInfoKeyListing

    private val isLoggedIn get() = loginManager.currentLogin != null
    private val firstName get() = state.value.firstNameEntry.value
    private val lastName get() = state.value.lastNameEntry.value

    private val email get() = state.value.emailEntry.value
    private val phoneNumber get() = state.value.phoneNumberEntry.value

    /**
     * Results of the last uniqueness checks: null means not checked yet. They are cached with
     * lastEmailVerified and lastPhoneVerified so a repeated CTA click with unchanged values skips
     * the network call.
     */
    private var isLastEmailUnique:Boolean? = null
    private var isLastPhoneUnique:Boolean? = null

    private var lastEmailVerified:String? = null
    private var lastPhoneVerified:String? = null
    private var maskedEmail:String? = null
    /**
     * Stays false until the first CTA click, and getCtaIsEnabled reports true while it is false.
     * Field errors therefore only gate the button after the user has tried to continue once.
     */
    private var ctaHasBeenClicked = false

    /**
     * Set from the contact-info submission response; null means no response has arrived yet.
     * onCtaClick treats a non-null value as proof that the current logged-in details were already
     * submitted.
     */
    var isWhitePagesVerified:Boolean? = null

    /**
     * Gate for login events: set when one event is taken and cleared 500 ms later.
     */
    private val isHandlingLoginStatusChange: AtomicBoolean = AtomicBoolean(false)

    init {
        // Runs before showUserData so the CTA label and logged-in flag exist before the fields are
        // filled from an existing login.
        setDataOnLoad()

        loginManager.currentLogin?.let(::showUserData)
        loginManager.loginEventProcessor.subscribeScoped {
            // getAndSet is atomic, so exactly one event claims the gate even if two arrive close
            // together. Events arriving while it is set are dropped, not queued.
            if(!isHandlingLoginStatusChange.getAndSet(true)){
                // Further login events are ignored until 500ms after this one has been handled.
                reduce(KtcUiFrameStateHolder.Mutation.HideBottomSheet)
                handleLogin(it)
                // The 500 ms delay starts after handleLogin returns, not when its network work
                // finishes.
                viewModelScope.launch(Dispatchers.Main) {
                    delay(500L)
                    isHandlingLoginStatusChange.set(false)
                }
            }
        }
    }

    /**
     * Routes a login by agent status. The first status leaves this flow for the brokerage
     * checkout, and a partner-agent status only shows a sheet. With an unknown status the fields
     * are refilled from the login, then touring qualifications are reloaded through the
     * flag-selected path.
     */
    fun handleLogin(loginEvent: LoginEvent) {
        when (getUserAgentStatusUseCase()) {
            GetUserAgentStatusUseCase.UserAgentStatus.REDFIN -> {
                startBrokerageTourCheckout()
            }
            GetUserAgentStatusUseCase.UserAgentStatus.PARTNER -> {
                reduce(KtcUiFrameStateHolder.Mutation.ShowBottomSheet(TcBottomSheetType.AlreadyHaveAgentDialog))
            }
            GetUserAgentStatusUseCase.UserAgentStatus.UNKNOWN -> {
                // Events that are neither NewLogin nor LoginUpdate skip the refill but still
                // reload qualifications.
                if(loginEvent is LoginEvent.NewLogin){
                    showUserData(loginEvent.login)
                } else if(loginEvent is LoginEvent.LoginUpdate){
                    showUserData(loginEvent.login)
                }
                if (bouncer.isOn(Feature.ANDROID_TOUR_CHECKOUT_WITHOUT_LDP)) {
                    updateUserTouringQualifications()
                } else {
                    legacyUpdateUserTouringQualifications()
                }
            }
        }
    }

    private fun startBrokerageTourCheckout() {
        viewModelScope.launch(Dispatchers.Main) {
            // Date and time are null when the date picker has no loaded state.
            eventHolder.emit(
                KtcEventHolder.Event.NavigateToBrokerageTourCheckout(
                    inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE,
                    selectedDate = datePickerStateHolder.loadedStateValue?.getSelectedDateInstant(),
                    selectedTime = datePickerStateHolder.loadedStateValue?.getSelectedTimeInstant()
                )
            )
        }
    }

    /**
     * Three overloads dispatch on the mutation type to the holder that owns it, so call sites need
     * not name the holder.
     */
    private fun reduce(mutation: KtcAboutYourselfStateHolder.Mutation) = stateHolder.reduce(mutation)
    private fun reduce(mutation: KtcVerifyPhoneNumberStateHolder.Mutation) = verifyPhoneNumberStateHolder.reduce(mutation)
    private fun reduce(mutation: KtcUiFrameStateHolder.Mutation) = frameStateHolder.reduce(mutation)

    private fun setDataOnLoad() {
        reduce(
            KtcAboutYourselfStateHolder.Mutation.OnScreenLoad(
                ctaText = if(frameStateValue.aboutYourselfCtaTextIsNext) {
                    resources.next
                } else {
                    resources.scheduleTour
                },
                isLoggedIn = isLoggedIn
            )
        )
    }

    /**
     * first name section
     */
    override fun onFirstNameChange(firstName: String) {
        // DataEntry.reduce returns a new entry, which is passed both to the mutation and to
        // getCtaIsEnabled. The enabled check therefore sees the new value rather than the one
        // still in state.
        val firstNameEntry = state.value.firstNameEntry.reduce(DataEntry.Intent.UpdateValue(firstName))
        reduce(
            KtcAboutYourselfStateHolder.Mutation.UpdateFirstName(
                firstNameEntry = firstNameEntry,
                ctaIsEnabled = getCtaIsEnabled(firstNameEntry = firstNameEntry)
            )
        )
    }

    /**
     * last name section
     */
    override fun onLastNameChange(lastName: String) {
        val lastNameEntry = state.value.lastNameEntry.reduce(DataEntry.Intent.UpdateValue(lastName))
        reduce(
            KtcAboutYourselfStateHolder.Mutation.UpdateLastName(
                lastNameEntry = lastNameEntry,
                ctaIsEnabled = getCtaIsEnabled(lastNameEntry = lastNameEntry)
            )
        )
    }

    /**
     * email address section
     */
    override fun onEmailAddressChange(email: String) {
        // Email is trimmed before storing, so leading or trailing spaces never reach validation,
        // the uniqueness check or the comparison with the login's primary email.
        val emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.UpdateValue(email.trim()))
        reduce(
            KtcAboutYourselfStateHolder.Mutation.UpdateEmail(
                emailEntry = emailEntry,
                ctaIsEnabled = getCtaIsEnabled(emailEntry = emailEntry)
            )
        )
    }

    /**
     * phone number section
     */
    override fun onPhoneNumberChange(phoneNumber: String) {
        // Keeps only digits, so formatted input such as "(206) 555-0100" becomes "2065550100".
        val cleanedPhoneNumber = phoneNumber.filter { it.isDigit() }

        // More than ten digits rejects the whole edit and leaves state unchanged. Typing an
        // eleventh digit into "2065550100" does nothing.
        if(cleanedPhoneNumber.length > 10){ return }
        val phoneEntry = state.value.phoneNumberEntry.reduce(DataEntry.Intent.UpdateValue(cleanedPhoneNumber.trim()))

        reduce(
            KtcAboutYourselfStateHolder.Mutation.UpdatePhone(
                phoneEntry = phoneEntry,
                ctaIsEnabled = getCtaIsEnabled(phoneEntry = phoneEntry)
            )
        )
    }

    /**
     * focus section
     */
    override fun onFirstNameFocus(hasFocus: Boolean) {
        // Focus gain is only tracked; focus loss sends a blur mutation, which the state holder
        // uses for that field's error display.
        if(hasFocus){
            tracker.onFirstNameClick()
        }else{
            reduce(KtcAboutYourselfStateHolder.Mutation.OnFirstNameBlur)
        }
    }
    override fun onLastNameFocus(hasFocus: Boolean) {
        if(hasFocus){
            tracker.onLastNameClick()
        }else{
            reduce(KtcAboutYourselfStateHolder.Mutation.OnLastNameBlur)
        }
    }
    override fun onEmailAddressFocus(hasFocus: Boolean) {
        if(hasFocus){
            tracker.onEmailClick()
        }else{
            reduce(KtcAboutYourselfStateHolder.Mutation.OnEmailBlur)
        }
    }
    override fun onPhoneNumberFocus(hasFocus: Boolean) {
        if(hasFocus){
            tracker.onPhoneClick()
        }else{
            reduce(KtcAboutYourselfStateHolder.Mutation.OnPhoneBlur)
        }
    }

    /**
     * terms of use and privacy policy links
     */
    override fun onTermsOfUseClick() {
        // While loading, the link does not navigate, but the click is still tracked.
        if(!this.state.value.isLoading) {
            viewModelScope.launch(Dispatchers.Main) {
                eventHolder.emit(KtcEventHolder.Event.NavigateToTermsOfUse)
            }
        }
        tracker.onTermsOfUseLinkClick()
    }
    override fun onPrivacyPolicyClick() {
        if(!this.state.value.isLoading) {
            viewModelScope.launch(Dispatchers.Main) {
                eventHolder.emit(KtcEventHolder.Event.NavigateToPrivacyPolicy)
            }
        }
        tracker.onPrivacyPolicyLinkClick()
    }

    /**
     * error dismiss
     */
    override fun onErrorDismiss() {
        reduce(KtcAboutYourselfStateHolder.Mutation.UpdateHasError(false))
    }

    /**
     * reset entries
     */
    override fun onResetDisplayFieldErrors() {
        // Clearing the flag makes getCtaIsEnabled return true again until the next CTA click. The
        // entries are rebuilt with their current values and error display off.
        ctaHasBeenClicked = false
        reduce(
            KtcAboutYourselfStateHolder.Mutation.ResetDisplayFieldErrors(
                DataEntry(state.value.firstNameEntry.value, false, ::getFirstNameErrorTextId),
                DataEntry(state.value.lastNameEntry.value, false, ::getLastNameErrorTextId),
                DataEntry(state.value.emailEntry.value, false, ::getEmailErrorTextId),
                DataEntry(state.value.phoneNumberEntry.value, false, ::getPhoneErrorTextId),
                true
            )
        )
    }

    /**
     * agent question
     */
    override fun onAgentQuestionSelected(agentSelected: Pair<Boolean,String>, index: Int) {
        // Only the Boolean answer and the option index are stored; the String half of the pair is
        // ignored. The agent question is disregarded in the enabled check because the state still
        // marks it unanswered until this mutation is applied.
        reduce(KtcAboutYourselfStateHolder.Mutation.UpdateHasAgentValueIndex(Pair(agentSelected.first, index), getCtaIsEnabled(disregardAgentQuestion = true)))
        // A new answer clears any earlier choice to skip the are-you-committed question.
        reduce(KtcUiFrameStateHolder.Mutation.SkipAskingAreYouCommittedAgain(false))
        tracker.onAgentQuestionClick(agentSelected.first)

    }

    /**
     * cta
     */
    override fun onCtaClick() {
        // Set before the check so that getCtaIsEnabled validates the fields instead of returning
        // true by default.
        ctaHasBeenClicked = true
        if (getCtaIsEnabled()){
            // With no listing id, a valid click does nothing at all, not even tracking.
            tcInfo.home?.listingId?.let{ listingId ->
                loginManager.currentLogin?.let{ loggedInUser ->
                    if (
                        firstName == loggedInUser.firstName &&
                        lastName == loggedInUser.lastName &&
                        email == loggedInUser.primaryEmail &&
                        phoneNumber == getUnformattedPhoneNumber(loggedInUser.phoneNumber ?: "") &&
                        isWhitePagesVerified !=null
                        ){
                        // Logged-in details unchanged and already submitted, so the flow moves on
                        // without resubmitting. Any edited field, or no submission result yet,
                        // sends the data again.
                        navigateToNextScreen()
                        tracker.onNextClick(true)
                    } else {
                        submitBrokerageContactInfo(listingId)
                        tracker.onNextClick(true)
                    }
                } ?: run {
                    verifyEmailAndPhoneAreUniqueAndSubmit(listingId)
                    tracker.onNextClick(true)
                }
            }
        }else{
            // getCtaIsEnabled() is false here, so this marks every field for error display.
            reduce(KtcAboutYourselfStateHolder.Mutation.SetAllFieldErrorStatus(getCtaIsEnabled()))
            tracker.onNextClick(false)
        }
    }

    private fun updateUserTouringQualifications() {
        showLoadingState(true)
        // With no cart ids the loading state set above is never cleared by this method.
        tcInfo.cartIds?.let { cartIds ->
            tourCheckoutCacheUseCase.getCurrentUserQualifications(cartIds).subscribeScoped({
                showNetworkErrorState()
            }) { tourCheckoutQualifications ->
                showLoadingState(false)
                tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.SetUserQualifications(tourCheckoutQualifications))

                // The elvis operator binds tighter than &&, so this is (not
                // shouldShowSmsVerification, or false when it is null) && all user info present.
                // For example, false SMS verification with complete info gives true, which hides
                // both the about-yourself and verify-phone screens; a null value gives false.
                val shouldShowSignInQuestions =
                    tcInfo.shouldShowSmsVerification?.not() ?: false && loginManager.getAllUserInfoPresent()

                reduce(
                    KtcUiFrameStateHolder.Mutation.UpdateNavigationGraph(
                        showAboutYourselfScreen = !shouldShowSignInQuestions,
                        showVerifyPhoneNumberScreen = !shouldShowSignInQuestions,
                        showLookingToSellScreen = tcInfo.shouldShowSellingQuestion
                    )
                )
                reduce(
                    KtcAboutYourselfStateHolder.Mutation.UpdateShowAgentQuestion(
                        shouldShowQualificationQuestion = tcInfo.shouldShowQualificationQuestion ?: true,
                        shouldBlockFromTouring = tcInfo.shouldBlockFromTouring ?: false
                    )
                )
                // If the CTA was never clicked, getCtaIsEnabled returns true, so a login alone
                // moves the user past this screen.
                if (getCtaIsEnabled()) {
                    navigateToNextScreen()
                }
            }
        }
    }
    private fun legacyUpdateUserTouringQualifications() {
        showLoadingState(true)
        // Unlike the newer path, this passes an empty cart list and reads the qualification fields
        // directly from the response instead of from the shared tour info.
        tourCheckoutCacheUseCase.getCurrentUserQualifications(emptyList()).subscribeScoped({
                             showNetworkErrorState()
            }) { tourCheckoutQualifications ->
            showLoadingState(false)

            val shouldShowSmsVerification = tourCheckoutQualifications.shouldShowSmsVerification
            val shouldShowSellingThisHomeQuestion = tourCheckoutQualifications.shouldShowSellingQuestion
            val shouldShowAgentQuestion = tourCheckoutQualifications.shouldShowQualificationQuestion
            val shouldBlockUser = tourCheckoutQualifications.shouldBlockFromTouring

            // Screens are shown when SMS verification is required or any profile info is missing.
            // Sms false with complete info hides both.
            val showNextPages = shouldShowSmsVerification || !loginManager.getAllUserInfoPresent()
            reduce(KtcUiFrameStateHolder.Mutation.UpdateNavigationGraph(
                showAboutYourselfScreen = showNextPages,
                showVerifyPhoneNumberScreen = showNextPages,
                showLookingToSellScreen = shouldShowSellingThisHomeQuestion))
            reduce(KtcAboutYourselfStateHolder.Mutation.UpdateShowAgentQuestion(shouldShowAgentQuestion,shouldBlockUser))
            if (getCtaIsEnabled()) {
                navigateToNextScreen()
            }
        }
    }

    // Verifying a new email/phone number can only be done when the user isn't logged in.
    private fun verifyEmailAndPhoneAreUniqueAndSubmit(listingId: Long) {
        showLoadingState(true)

        // Only a changed email triggers a new email check; the phone check runs only after the
        // email is found unique.
        if (lastEmailVerified != email) {
            verificationUseCase.verifyLoggedOutEmailIsUnique(email)
                .subscribeScoped({ showNetworkErrorState()}) { isEmailUnique ->
                lastEmailVerified = email
                isLastEmailUnique = isEmailUnique

                when(isEmailUnique){
                    true -> verifyPhoneNumberAndSubmit(listingId)
                    else -> showEmailHaveWeMetDialogState()
                }
            }

        } else {
            // Branch order matters: a known duplicate email wins first, then a changed phone is
            // rechecked, then a known duplicate phone, and only two cached unique results lead to
            // submission.
            when {
                isLastEmailUnique == false -> {
                    showEmailHaveWeMetDialogState()
                }

                isLastEmailUnique == true && lastPhoneVerified != phoneNumber -> {
                    verifyPhoneNumberAndSubmit(listingId)
                }

                isLastPhoneUnique == false -> {
                    showPhoneHaveWeMetDialogState()
                }

                isLastEmailUnique == true && isLastPhoneUnique == true -> {
                    submitBrokerageContactInfo(listingId)
                }
            }
        }
    }
    /**
     * Loading is turned off before the sheet opens so the screen is usable behind it.
     */
    private fun showEmailHaveWeMetDialogState(){
        showLoadingState(false)
        showHaveWeMetBottomSheet(HaveWeMetDialogData.Email(email))
    }

    private fun showPhoneHaveWeMetDialogState(){
        showLoadingState(false)
        // The masked email uses asterisks; they are shown as bullets instead
        val maskedEmailWithOverwrittenBulletCharacter = maskedEmail?.takeIf { it.isNotBlank() }?.replace("*", "•")
        showHaveWeMetBottomSheet(HaveWeMetDialogData.Phone(maskedEmailWithOverwrittenBulletCharacter))
    }

    private fun verifyPhoneNumberAndSubmit(listingId: Long) {
        verificationUseCase.verifyPhoneNumberIsUnique(
            firstName = firstName.trim(),
            lastName = lastName.trim(),
            phoneNumber = phoneNumber,
            email = email
        )
            .subscribeScoped({ showNetworkErrorState()}) { dedupPhoneNumberResponse ->
                lastPhoneVerified = phoneNumber
                // The masked email is stored here and read later by showPhoneHaveWeMetDialogState,
                // even when the phone is a duplicate on a cached run.
                isLastPhoneUnique = dedupPhoneNumberResponse.isUnique
                maskedEmail = dedupPhoneNumberResponse.maskedEmail

                if (dedupPhoneNumberResponse.isUnique) {
                    submitBrokerageContactInfo(listingId)
                } else {
                    showPhoneHaveWeMetDialogState()
                }
            }
    }
    private fun submitBrokerageContactInfo(listingId: Long) {
        // This success handler only records the verification flag; it sets no loading or
        // navigation state itself.
        showLoadingState(true)
        verificationUseCase.submitBrokerageContactInfo(
            VerificationContactInfo(
                firstName = firstName.trim(),
                lastName = lastName.trim(),
                email = email,
                phoneNumber = phoneNumber
            ),
            listingId = listingId,
            inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE
        ).subscribeScoped({ showNetworkErrorState() }) { brokerageContactResponse ->
                isWhitePagesVerified = brokerageContactResponse.whitepagesResponse.isVerified()
            }
    }

    /**
     * Passes the verification flag to the verify-phone screen, using false while no submission
     * result exists.
     */
    private fun navigateToNextScreen(){
        reduce(
            KtcVerifyPhoneNumberStateHolder.Mutation.UpdateIsWhitePagesVerified(
                isWhitePagesVerified ?: false
            )
        )
        // This carries the agent answer into the navigation graph before the navigation event is
        // emitted: a buyer working with an agent is asked the are-you-committed question.
        reduce(
            KtcUiFrameStateHolder.Mutation.UpdateNavigationGraph(
                showAreYouCommittedScreen = state.value.agentQuestionAnswerIsWorkingWithAgent
            )
        )
        // The event is emitted in a coroutine, so it is sent after both mutations above have been
        // applied.
        viewModelScope.launch(Dispatchers.Main) {
            eventHolder.emit(KtcEventHolder.Event.NavigateFromAboutYourself)
        }
    }
    /**
     * Every display of the sheet is tracked, including repeat displays for the same details.
     */
    private fun showHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        reduce(KtcUiFrameStateHolder.Mutation.ShowBottomSheet(TcBottomSheetType.HaveWeMet(data)))
        tracker.onHaveWeMetDialogViewed()
    }

    private fun showUserData(login: Login){
        // Null login fields become empty entries with error display off. The phone is unformatted
        // so later comparisons in onCtaClick match the digits-only field value.
        val firstNameEntry = DataEntry(login.firstName ?: "", false, ::getFirstNameErrorTextId)
        val lastNameEntry = DataEntry(login.lastName ?: "", false, ::getLastNameErrorTextId)
        val emailEntry = DataEntry(login.primaryEmail ?: "", false, ::getEmailErrorTextId)
        val phoneEntry = DataEntry(getUnformattedPhoneNumber(login.phoneNumber ?: ""), false, ::getPhoneErrorTextId)

        // The new entries are passed in explicitly because state still holds the old ones at this
        // point.
        val ctaIsEnabled = getCtaIsEnabled(firstNameEntry, lastNameEntry, emailEntry, phoneEntry)

        reduce(
            KtcAboutYourselfStateHolder.Mutation.UpdateUserData(
                firstNameEntry = firstNameEntry,
                lastNameEntry = lastNameEntry,
                phoneEntry = phoneEntry,
                emailEntry = emailEntry,
                ctaIsEnabled = ctaIsEnabled,
                isLoggedIn = isLoggedIn
            )
        )
    }

    private fun showNetworkErrorState(){
        reduce(
            KtcAboutYourselfStateHolder.Mutation.SetErrorState(getCtaIsEnabled(), isLoggedIn = loginManager.isLoggedIn())
        )
    }
    private fun showLoadingState(showLoader: Boolean){
        reduce(
            KtcAboutYourselfStateHolder.Mutation.SetIsLoadingState(isLoading = showLoader, isLoggedIn = loginManager.isLoggedIn())
        )
    }

    private fun getCtaIsEnabled(
        firstNameEntry: DataEntry<String, Int> = state.value.firstNameEntry,
        lastNameEntry: DataEntry<String, Int> = state.value.lastNameEntry,
        emailEntry: DataEntry<String, Int> = state.value.emailEntry,
        phoneEntry: DataEntry<String, Int> = state.value.phoneNumberEntry,
        disregardAgentQuestion: Boolean = false,
    ): Boolean {
        // Before the first CTA click this always returns true. Afterwards all four entries must be
        // valid and the agent question answered, unless disregardAgentQuestion is set.
        return !ctaHasBeenClicked ||
            firstNameEntry.isValid && lastNameEntry.isValid && emailEntry.isValid && phoneEntry.isValid && (disregardAgentQuestion || !state.value.agentQuestionStillNeedsToBeAnswered)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the Rx subscriptions held by the CollectDisposable delegate, including the
        // login-event subscription made in init.
        clearCompositeDisposable()
    }

    /**
     * The factory of the view model's older assisted form, which KtcAboutYourselfViewModel_Factory_Impl implements.
     * The current view model reads the home from TcInfoStateHolder.
     */
    fun interface Factory {
        fun create(home: com.garraro.android.core.model.homes.IHome): KtcAboutYourselfViewModel
    }
}
