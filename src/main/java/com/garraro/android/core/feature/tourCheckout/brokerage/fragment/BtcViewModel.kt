/*
 * Runs the tour checkout flow. The UI calls the view contract when a step becomes active or the
 * user clicks. Each handler may update the shared CreateTourForm, set app bar state, send a
 * navigation effect and record tracking. State goes out through emitState and one-shot navigation
 * through emitEffect. The submission outcome goes through createTourState and sheet events through
 * bottomSheetEvent. activeScreen and prevScreen change only in onScreenActive, so trackers and the
 * back button see the step last reported active. Submitting may first re-check the chosen time
 * after a sign-in partway through the flow. It then submits, caches the result and navigates to
 * confirmation.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheData
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.core.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.useCase.GetUpdatedSelectedTimeForCurrentUserUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcTourTimeDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.help.BtcHelpTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.util.toBtcTourTimeDisplayModel as toScreenTourTime
import com.garraro.android.domain.model.tours.TourTime
import java.time.ZoneId
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase
import com.garraro.android.core.model.tours.CreateTourForm
import com.garraro.android.core.model.tours.TourTimePref
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.util.Bouncer
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject

private const val CONTRACT_TYPE_NONE = "None"
/**
 * Minutes added to the end time for each cart item in updateTourDateTime.
 */
private const val TOUR_LENGTH_IN_MINS = 45L

/**
 * Built by injection. init fills the form from the checkout cache and keeps tourData's login data
 * current from login events.
 */
class BtcViewModel @Inject constructor(
    tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    loginManager: LoginManager,
    private val tourUseCase: TourUseCase,
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase,
    private val resources: BtcResources,
    private val getUpdatedSelectedTimeForCurrentUserUseCase: GetUpdatedSelectedTimeForCurrentUserUseCase,
    val tracker: BtcTracker,
    private val helpTracker: BtcHelpTracker,
    val bouncer: Bouncer,
    val tourData: BrokerageTourCheckoutData
) : TcViewModel<BtcContract.State, BtcContract.Effect>(), BtcContract.ViewContract {
    /**
     * Taken from tourData once at construction. Every step writes its answers into this object,
     * and submitTourRequest sends it.
     */
    private val createTourForm: CreateTourForm = tourData.createTourForm
    /**
     * Null until the first step reports active. While it is null, trackers receive a null route
     * screen.
     */
    private var activeScreen: BtcScreen? = null
    private var prevScreen: BtcScreen? = null
    /**
     * Has three values. Null means the time has not been re-checked; true or false is set by
     * onSubmitTourRequest after a check. onPickDateTimeScreenActive resets it to null.
     */
    private var isSelectedTimeValidForCurrentUser: Boolean? = null
    /**
     * Set by any NewLogin or LoginUpdate event and cleared when the pick-date-time step becomes
     * active. A re-check of the time happens on submit only while this is true.
     */
    private var hasLoggedInDuringFlow: Boolean = false
    /**
     * Stored by the about-yourself step and passed into NavigateToVerifyPhoneNumberScreen effects.
     * It stays false until that step reports a value.
     */
    private var isWhitePagesVerified = false

    /**
     * Loading until a submit starts. Submitting blocks a second submit, and the other values show
     * the outcome on the create-tour step.
     */
    private val _createTourState =
        MutableStateFlow<BtcContract.CreateTourState>(BtcContract.CreateTourState.Loading)
    val createTourState: StateFlow<BtcContract.CreateTourState> = _createTourState.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is dropped.
     */
    private val _bottomSheetEvent = MutableSharedFlow<BtcBottomSheetEvent>()
    val bottomSheetEvent: SharedFlow<BtcBottomSheetEvent> = _bottomSheetEvent.asSharedFlow()

    /**
     * Sent to the conversion tracker on a successful submit. A blank cached value is stored as
     * "None".
     */
    private var likelyUnderContractType = "None"

    init {
        // The cache sets the tour type and cart ids on the form and the support number in state.
        // Until it arrives, cartItemIds may be null, and cart sizes elsewhere fall back to 1.
        tourCheckoutCacheUseCase.cacheDataMaybe.subscribeScoped(onSuccess = { data: TourCheckoutCacheData ->
            likelyUnderContractType = data.likelyUnderContractType.ifBlank { "None" }

            with(createTourForm) {
                // Only the VideoChat type marks the form as a video tour here; updateTourVideoApp
                // also sets it later.
                isVideoTour = data.tourType == BrokerageTourType.VideoChat
                cartItemIds = data.cartIds
            }

            emitState { copy(supportPhoneNumber = data.supportPhoneNumber) }
        })

        // Seeds the login data from a login that already exists; later logins arrive through the
        // event stream below.
        loginManager.currentLogin?.let { login ->
            tourData.setTourLoginData(login)
        }

        // Both NewLogin and LoginUpdate count as a login during the flow, which makes the next
        // submit re-check the selected time. Other event types are ignored.
        loginManager.loginEventProcessor.subscribeScoped { event ->
            if (event is LoginEvent.NewLogin) {
                hasLoggedInDuringFlow = true
                tourData.setTourLoginData(event.login)
            } else if (event is LoginEvent.LoginUpdate) {
                hasLoggedInDuringFlow = true
                tourData.setTourLoginData(event.login)
            }
        }
    }

    override fun createInitialState() = BtcContract.State()

    /**
     * Progress is 0.5 when the tour is scheduled straight after this step, otherwise 0.17.
     */
    override fun onPickDateTimeScreenLoaded() {
        val progress = if (tourData.shouldScheduleTourAfterPickDateTimeScreen())
            0.5f
        else
            0.17f

        emitState {
            copy(
                appBarProgress = progress,
                isContentScrollable = true,
            )
        }
    }

    /**
     * Tracks the click with the current step's route, which is null for steps the tracker has no
     * page for.
     */
    override fun onHelpClick() {
        tracker.trackHelpClick(activeScreen?.toRouteScreen())
        showBottomSheet(BtcBottomSheetType.Help)
    }

    /**
     * Email data passes its address into the sign-in effect; any other variant signs in with a
     * null address.
     */
    override fun onSignInClickHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        tracker.aboutYourselfTracker.onSignInLinkClick()

        if (data is HaveWeMetDialogData.Email) {
            emitEffect { BtcContract.Effect.AttemptSignIn(data.email) }
        } else {
            emitEffect { BtcContract.Effect.AttemptSignIn(null) }
        }
    }

    /**
     * Tracks the click, then closes the sheet. onHideBottomSheet also records a HaveWeMet dismiss,
     * so one click produces two tracker calls.
     */
    override fun onUseDifferentEmailClickHaveWeMetBottomSheet() {
        tracker.aboutYourselfTracker.onUseDifferentEmailClick()
        onHideBottomSheet()
    }

    override fun onUseDifferentPhoneClickHaveWeMetBottomSheet() {
        tracker.aboutYourselfTracker.onUseDifferentPhoneClick()
        onHideBottomSheet()
    }

    /**
     * Acts on the icon last set by a step-active handler. BACK sends a back effect, CLOSE ends the
     * flow, and any other type does nothing.
     */
    override fun onAppBarLeftActionClick() {
        when (state.value.appBarLeftActionIconType) {
            TcAppBarIconType.BACK -> {
                tracker.trackBackButtonClick(prevScreen?.toRouteScreen(), activeScreen?.toRouteScreen())
                navigateBack()
            }

            TcAppBarIconType.CLOSE -> {
                // Of all steps, only the do-not-service step reports its close to a tracker.
                if (activeScreen == BtcScreen.DoNotServiceScreen) {
                    tracker.doNotServiceTracker.onCloseClick()
                }
                finishTourCheckoutFlow()
            }

            else -> {}
        }
    }

    /**
     * Progress is 0.66 when scheduling happens straight after this step, otherwise 0.25.
     */
    override fun onPickVideoAppScreenActive() {
        onScreenActive(BtcScreen.PickVideoAppScreen)
        emitState {
            val progress = if (tourData.shouldScheduleTourAfterPickVideoAppScreen())
                0.66f
            else
                0.25f
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                appBarProgress = progress,
                isContentScrollable = true,
                showAppBarLeftAction = true
            )
        }
    }

    /**
     * Switches the icon to back and keeps whatever progress value the state already holds.
     */
    override fun onAboutYourselfScreenActive() {
        onScreenActive(BtcScreen.AboutYourselfScreen)
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                appBarProgress = appBarProgress
            )
        }
    }

    /**
     * Reaching this step starts the submit. The Submitting guard stops a second submit while one
     * is in flight, even if the step reports active again.
     */
    override fun onCreateTourScreenActive() {
        onScreenActive(BtcScreen.CreateTourScreen)
        onSubmitTourRequest()
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                appBarProgress = 0.83f,
                isContentScrollable = false,
            )
        }
    }

    /**
     * A CLOSE icon means the left action ends the flow instead of going back.
     */
    override fun onDoNotServiceScreenActive() {
        onScreenActive(BtcScreen.DoNotServiceScreen)
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.CLOSE,
                appBarProgress = 0.83f,
            )
        }
    }

    /**
     * Resets the time check and the login flag, so only logins after the first step trigger a
     * re-check on submit. The CLOSE icon and zero progress mark the start of the flow.
     */
    override fun onPickDateTimeScreenActive() {
        onScreenActive(BtcScreen.PickDateTimeScreen)
        isSelectedTimeValidForCurrentUser = null
        hasLoggedInDuringFlow = false
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.CLOSE,
                appBarProgress = 0.0f,
            )
        }
    }

    /**
     * Progress is 0.75 when isTcfReorganizeBouncer is on, otherwise 0.5.
     */
    override fun onVerifyPhoneNumberScreenActive() {
        onScreenActive(BtcScreen.VerifyPhoneNumberScreen)
        emitState {
            val progress = if (tourData.isTcfReorganizeBouncer)
                0.75f
            else
                0.5f

            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                appBarProgress = progress,
                isContentScrollable = true,
                showAppBarLeftAction = true
            )
        }
    }

    override fun onHaveAgentQuestionScreenActive() {
        onScreenActive(BtcScreen.HaveAgentQuestionScreen)
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                appBarProgress = 0.33f
            )
        }
    }

    override fun onOpenToRedfinQuestionScreenActive() {
        onScreenActive(BtcScreen.OpenToRedfinQuestionScreen)
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                appBarProgress = 0.5f
            )
        }
    }

    override fun onAgencyAgreementQuestionScreenActive() {
        onScreenActive(BtcScreen.AgencyAgreementQuestionScreen)
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                appBarProgress = 0.5f
            )
        }
    }

    override fun onLookingToSellScreenActive() {
        onScreenActive(BtcScreen.LookingToSellScreen)
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                appBarProgress = 0.5f
            )
        }
    }

    override fun onNavigateToCreateTourScreen() {
        navigateToCreateTourScreen()
    }

    override fun onNavigateToHaveAgentQuestionScreen() {
        navigateToHaveAgentQuestionScreen()
    }

    /**
     * Stores the flag, then continues exactly as if the user had answered that they have an agent,
     * so hasAgent becomes true.
     */
    override fun onNavigateToAgencyAgreementQuestionScreenFromAboutYourselfScreen(isWhitePagesVerified: Boolean) {
        this.isWhitePagesVerified = isWhitePagesVerified
        onNavigateToNextScreenFromHaveAgentQuestionScreen(true)
    }

    /**
     * Records the answer on the form. With an agent, the flow moves on through a fixed effect.
     * Without one, the use case is marked and the flow goes to looking-to-sell when onboarding
     * should open, otherwise to create tour.
     */
    override fun onNavigateToNextScreenFromHaveAgentQuestionScreen(haveAgent: Boolean) {
        createTourForm.hasAgent = haveAgent

        if (haveAgent) {
            emitEffect(NextFromHaveAgentAgencyAgreementEffect)
        } else {
            tourUseCase.isOpenToRedfinOrHasNoAgent = true

            if (tourUseCase.shouldOpenBrokerageOnboarding())
                navigateToLookingToSellScreen()
            else
                navigateToCreateTourScreen()
        }
    }

    /**
     * Signed goes to do-not-service. Not signed, under the agent-question improvement flag, goes
     * to phone verification when it should be shown, otherwise to create tour. Without that flag,
     * a fixed next-step effect is emitted.
     */
    override fun onNavigateToNextScreenFromAgencyAgreementQuestionScreen(haveSigned: Boolean) {
        if (haveSigned) {
            navigateToDoNotServiceScreen()
        } else {
            if (tourData.isBtcAgentQuestionImprovementBouncer) {
                if (tourData.shouldShowSmsVerificationScreen()) {
                    emitEffect { BtcContract.Effect.NavigateToVerifyPhoneNumberScreen(isWhitePagesVerified) }
                } else {
                    emitEffect(NextFromAgencyAgreementCreateTourEffect)
                }
            } else {
                emitEffect(NextFromAgencyAgreementOpenToRedfinEffect)
            }
        }
    }

    /**
     * Yes takes the same path as answering "no agent" on the have-agent step; no goes to
     * do-not-service.
     */
    override fun onNavigateToNextScreenFromOpenToRedfinQuestionScreen(openToRedfin: Boolean) {
        if (openToRedfin) {
            tourUseCase.isOpenToRedfinOrHasNoAgent = true

            if (tourUseCase.shouldOpenBrokerageOnboarding())
                navigateToLookingToSellScreen()
            else
                navigateToCreateTourScreen()
        } else {
            navigateToDoNotServiceScreen()
        }
    }

    override fun onNavigateToNextScreenFromLookingToSellScreen() {
        navigateToCreateTourScreen()
    }

    /**
     * Help tracking fires only while the Help sheet is open. Dialing happens in every case, with
     * the number's formatting stripped.
     */
    override fun onSupportPhoneNumberClick() {
        val currentState = state.value

        if (currentState.showBottomSheet && currentState.bottomSheetType == BtcBottomSheetType.Help) {
            helpTracker.onSupportPhoneNumberLinkClick(activeScreen?.toRouteScreen())
        }

        emitEffect { BtcContract.Effect.DialPhoneNumber(getUnformattedPhoneNumber(currentState.supportPhoneNumber)) }
    }

    /**
     * Resets the state to Loading before ending the flow with FinishTourCheckoutFlow's default
     * argument.
     */
    override fun onTimeNoLongerAvailableCreateTourScreenOkClick() {
        _createTourState.value = BtcContract.CreateTourState.Loading
        emitEffect { BtcContract.Effect.FinishTourCheckoutFlow() }
    }

    /**
     * Unlike the time-unavailable path, this leaves createTourState unchanged.
     */
    override fun onInvalidStateCreateTourScreenOkClick() {
        finishTourCheckoutFlow()
    }

    /**
     * Saves the chosen app, then goes to the first step that applies: about yourself, then
     * have-agent, otherwise create tour.
     */
    override fun onCtaClickPickVideoAppScreen(selectedVideoApp: TcVideoAppDisplayModel) {
        updateTourVideoApp(selectedVideoApp)
        if (tourData.shouldShowAboutYourselfScreen()) {
            navigateToAboutYourselfScreen()
        } else if (tourData.shouldShowHaveAgentScreen()) {
            navigateToHaveAgentQuestionScreen()
        } else {
            navigateToCreateTourScreen()
        }
    }

    /**
     * The count is the cart size, or 1 while cart ids are unset. Video tours pick an app first;
     * otherwise the same order as after the video app step applies. Each branch tracks the CTA
     * with its destination.
     */
    override fun onCtaClickPickDateTimeScreen(selectedTourTime: BtcTourTimeDisplayModel) {
        val selectedTimesCount = createTourForm.cartItemIds?.size ?: 1
        updateTourDateTime(selectedTourTime)
        if (createTourForm.isVideoTour) {
            emitEffect { BtcContract.Effect.NavigateToPickVideoAppScreen }
            tracker.pickDateTimeTracker.onCtaClick(
                selectedTimesCount,
                selectedTourTime.isBin,
                BtcRouteScreen.PickVideoApp,
            )
        } else if (tourData.shouldShowAboutYourselfScreen()) {
            navigateToAboutYourselfScreen()
            tracker.pickDateTimeTracker.onCtaClick(
                selectedTimesCount,
                selectedTourTime.isBin,
                BtcRouteScreen.AboutYourself,
            )
        } else if (tourData.shouldShowHaveAgentScreen()) {
            // Marks a first tour before the have-agent step, as onCannotReceiveTextClick also
            // does.
            tourUseCase.isFirstTour = true
            navigateToHaveAgentQuestionScreen()
            // the have-agent step has no page in the current tracker, so its CTA goes untracked
            BtcScreen.HaveAgentQuestionScreen.toRouteScreen()?.let {
                tracker.pickDateTimeTracker.onCtaClick(selectedTimesCount, selectedTourTime.isBin, it)
            }
        } else {
            navigateToCreateTourScreen()
            tracker.pickDateTimeTracker.onCtaClick(
                selectedTimesCount,
                selectedTourTime.isBin,
                BtcRouteScreen.CreateTour,
            )
        }
    }

    override fun onSubmitTourRequest() {
        // A call made while a submit is already in flight is dropped.
        if (_createTourState.value is BtcContract.CreateTourState.Submitting) return

        _createTourState.value = BtcContract.CreateTourState.Submitting()

        val cachedIds = createTourForm.cartItemIds
        val cachedTime = createTourForm.tourTimePrefs?.firstOrNull()?.startDate
        // A login during the flow may change which times are available, so re-check the selected time first
        if (hasLoggedInDuringFlow && isSelectedTimeValidForCurrentUser == null && cachedIds != null && cachedTime != null) {
            // Runs in viewModelScope, so it is cancelled with the view model. The state stays
            // Submitting while it runs.
            viewModelScope.launch {
                val response = getUpdatedSelectedTimeForCurrentUserUseCase(cachedIds, cachedTime)
                if (response is Response.Success) {
                    // A null time means the selected slot is gone for this user. A time with a
                    // null zone also ends in TimeNoAvailable.
                    val (validTime, timezone) = response.data
                    // Once set, this is no longer null, so a later submit skips the re-check and
                    // submits directly.
                    isSelectedTimeValidForCurrentUser = validTime != null
                    if (isSelectedTimeValidForCurrentUser == true && timezone != null && validTime != null) {
                        // The server's time replaces the form's time preferences and book-it-now
                        // fields before the submit.
                        updateTourDateTime(
                            validTime.toBtcTourTimeDisplayModel(timezone)
                        )
                        submitTourRequest()
                    } else {
                        _createTourState.value = BtcContract.CreateTourState.TimeNoAvailable
                    }
                } else if (response is Response.Error) {
                    // Failures from the check go through the same handler as submit failures.
                    handleErrorSubmitTourRequest(response.error)
                }
            }
        } else {
            // Submits straight away when there was no login during the flow, the time was already
            // checked, or the ids or time are missing.
            submitTourRequest()
        }
    }

    override fun onNavigateToDoNotServiceScreen() {
        navigateToDoNotServiceScreen()
    }

    override fun onNavigateToVerifyPhoneNumberScreen(isWhitePagesVerified: Boolean) {
        emitEffect { BtcContract.Effect.NavigateToVerifyPhoneNumberScreen(isWhitePagesVerified) }
    }

    override fun onNavigateToPrivacyPolicy() {
        emitEffect { BtcContract.Effect.NavigateToPrivacyPolicy }
    }

    override fun onNavigateToTermsOfUse() {
        emitEffect { BtcContract.Effect.NavigateToTermsOfUse }
    }

    override fun onNavigateBack() {
        navigateBack()
    }

    /**
     * Tracks a dismiss only for an open Help or HaveWeMet sheet. It then always clears the sheet,
     * so a call with nothing open only rewrites the state.
     */
    override fun onHideBottomSheet() {
        val currentState = state.value

        if (currentState.showBottomSheet) {
            when (currentState.bottomSheetType) {
                BtcBottomSheetType.Help -> helpTracker.onHelpBottomSheetDismiss(
                    activeScreen?.toRouteScreen()
                )

                is BtcBottomSheetType.HaveWeMet -> tracker.aboutYourselfTracker.onHaveWeMetBottomSheetDismiss()
                else -> {}
            }
        }

        emitState { copy(showBottomSheet = false, bottomSheetType = null) }
    }

    override fun onSendToDifferentNumberClick() {
        tracker.verifyPhoneNumberTracker.onSendToDifferentNumberClick()
        onHideBottomSheet()
        navigateBack()
    }

    /**
     * Under the reorganize flag this goes straight to create tour. Otherwise it goes to have-agent
     * when that step is needed, else to create tour.
     */
    override fun onCannotReceiveTextClick() {
        tracker.verifyPhoneNumberTracker.onCantReceiveTextClick()
        onHideBottomSheet()

        if (tourData.isTcfReorganizeBouncer) {
            navigateToCreateTourScreen()
        } else {
            if (tourData.shouldShowHaveAgentScreen()) {
                tourUseCase.isFirstTour = true
                navigateToHaveAgentQuestionScreen()
            } else {
                navigateToCreateTourScreen()
            }
        }
    }

    /**
     * Checks run in order, and the first match wins: blocked from touring, then the agent question
     * answered yes, then SMS verification, then have-agent, then create tour.
     */
    override fun onNavigateToNextScreenFromAboutYourselfScreen() {
        if(tourData.shouldShowAgentQuestionInAboutYourselfScreen()) {
            tourUseCase.isFirstTour = true
        }

        if (tourData.shouldBlockFromTouring()) {
            emitEffect(NextFromAboutYourselfDoNotServiceEffect)
        } else if (tourData.shouldShowAgentQuestionInAboutYourselfScreen() && tourData.createTourForm.hasAgent) {
            emitEffect(NextFromAboutYourselfAgencyAgreementEffect)
        } else if (tourData.shouldShowSmsVerificationScreen()) {
            emitEffect { BtcContract.Effect.NavigateToVerifyPhoneNumberScreen(isWhitePagesVerified) }
        } else if (tourData.shouldShowHaveAgentScreen()) {
            emitEffect(NextFromAboutYourselfHaveAgentEffect)
        } else {
            emitEffect(NextFromAboutYourselfCreateTourEffect)
        }
    }

    override fun onShowHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        showBottomSheet(BtcBottomSheetType.HaveWeMet(data))
    }

    override fun onShowCannotVerifyPhoneNumberBottomSheet() {
        showBottomSheet(BtcBottomSheetType.CannotVerifyPhoneNumber)
    }

    override fun onFinishTourCheckoutFlow(refreshLdp: Boolean) {
        finishTourCheckoutFlow(refreshLdp)
    }

    /**
     * Hides the sheet first, then emits OnResendCodeClick from a coroutine, because emit is a
     * suspending call.
     */
    override fun onResendCodeClick() {
        tracker.verifyPhoneNumberTracker.onResendCodeClick()
        onHideBottomSheet()
        viewModelScope.launch { _bottomSheetEvent.emit(BtcBottomSheetEvent.OnResendCodeClick) }
    }

    override fun onWhatIsBuyerAgreementClick() {
        showBottomSheet(BtcBottomSheetType.BuyerAgreement)
    }

    private fun navigateBack() {
        emitEffect { BtcContract.Effect.NavigateBack }
    }

    private fun finishTourCheckoutFlow(refreshLdp: Boolean = false) {
        emitEffect { BtcContract.Effect.FinishTourCheckoutFlow(refreshLdp) }
    }

    private fun navigateToAboutYourselfScreen() {
        emitEffect { BtcContract.Effect.NavigateToAboutYourselfScreen }
    }

    private fun navigateToCreateTourScreen() {
        emitEffect { BtcContract.Effect.NavigateToCreateTourScreen }
    }

    private fun navigateToDoNotServiceScreen() {
        emitEffect { BtcContract.Effect.NavigateToDoNotServiceScreen }
    }

    private fun navigateToHaveAgentQuestionScreen() {
        emitEffect { BtcContract.Effect.NavigateToHaveAgentQuestionScreen }
    }

    private fun navigateToLookingToSellScreen() {
        emitEffect { BtcContract.Effect.NavigateToLookingToSellScreen }
    }

    /**
     * Marks the tour as video and stores the app id and preference. The notes come from a format
     * string filled with the app's name, its hint text and the user id, so that format needs three
     * string arguments.
     */
    private fun updateTourVideoApp(selectedVideoApp: TcVideoAppDisplayModel) {
        with(createTourForm) {
            isVideoTour = true
            videoAppContactInfo = selectedVideoApp.appUserId.value.value
            videoAppPreference = selectedVideoApp.videoCallApp
            notes = String.format(
                resources.videoTourInternalNotes,
                selectedVideoApp.videoCallApp.name,
                resources.getString(selectedVideoApp.videoCallApp.hintId),
                selectedVideoApp.appUserId.value.value
            )
        }
    }

    /**
     * For example, 3 cart ids and a 10:00 start give an end of 10:00 + 3 × 45 = 12:15. Null ids
     * count as 1, giving 10:45.
     */
    private fun updateTourDateTime(selectedTourTime: BtcTourTimeDisplayModel) {
        val numOfSelectedTimes = createTourForm.cartItemIds?.size ?: 1
        // Each selected home gets a 45 minute slot
        val endTime = selectedTourTime.date.toInstant().plus(numOfSelectedTimes * TOUR_LENGTH_IN_MINS, ChronoUnit.MINUTES)

        with(createTourForm) {
            clearBinRelatedData()
            tourTimePrefs = listOf(
                TourTimePref(
                    startDate = selectedTourTime.date,
                    endDate = Date(endTime.toEpochMilli())
                )
            )

            // Book-it-now details are copied only when isBin is true and binDate is present;
            // otherwise the suggested duration is set to 45.
            if (selectedTourTime.isBin && selectedTourTime.binDate != null) {
                bookItNowAgentId = selectedTourTime.binDate.agentId
                suggestedTourDurationInMins = selectedTourTime.binDate.tourDuration
                priorityTypeId = selectedTourTime.binDate.priorityType
                batchName = selectedTourTime.binDate.batchName
                batchNumber = selectedTourTime.binDate.batchNumber
            } else {
                suggestedTourDurationInMins = 45
            }
        }
    }

    /**
     * Sets the state before tracking the impression. The Help impression uses the current step's
     * route, and other sheet types are not tracked.
     */
    private fun showBottomSheet(bottomSheetType: BtcBottomSheetType) {
        emitState { copy(showBottomSheet = true, bottomSheetType = bottomSheetType) }
        when (bottomSheetType) {
            is BtcBottomSheetType.HaveWeMet -> tracker.aboutYourselfTracker.onHaveWeMetDialogImpression()
            BtcBottomSheetType.Help -> helpTracker.onHelpImpression(activeScreen?.toRouteScreen())
            else -> {}
        }
    }

    /**
     * Caches the result with the video flag and then passes the same result on. The tracker call
     * and the confirmation navigation therefore run only after caching completes. An error at
     * either step goes to handleErrorSubmitTourRequest.
     */
    private fun submitTourRequest() {
        tourUseCase.submitTour(createTourForm)
            .flatMap { tourResult ->
                tourConfirmationCacheUseCase.cacheData(tourResult, createTourForm.isVideoTour)
                    .andThen(Single.just(tourResult))
            }
            .subscribeScoped(
                onError = ::handleErrorSubmitTourRequest,
                onSuccess = {
                    tracker.conversionTracker.onTourRequestSubmitted(
                        it,
                        likelyUnderContractType
                    )
                    emitEffect { BtcContract.Effect.NavigateToTourConfirmationScreen }
                },
            )
    }

    /**
     * Repeated reports of the same step are ignored, so prevScreen keeps the step before it.
     * Impressions are tracked only for steps that have a route screen.
     */
    private fun onScreenActive(screen: BtcScreen) {
        if (activeScreen == screen) return
        prevScreen = activeScreen
        screen.toRouteScreen()?.let { tracker.trackImpression(it, prevScreen?.toRouteScreen()) }
        activeScreen = screen
    }

    /**
     * An ApiException shows its own message, or the generic message when its message is null. Any
     * other error sets Error.
     */
    internal fun handleErrorSubmitTourRequest(error: Throwable) {
        if (error is ApiException) {
            _createTourState.value =
                BtcContract.CreateTourState.InvalidState(error.message ?: resources.genericErrorMessage)
        } else {
            _createTourState.value = BtcContract.CreateTourState.Error
        }
    }

    /**
     * Opens the already-have-agent sheet. showBottomSheet records no impression for this type.
     */
    fun onShowAlreadyHaveAgentDialog() {
        showBottomSheet(BtcBottomSheetType.AlreadyHaveAgentDialog)
    }
}

/** A time that the server gave, as the older pick-date-time step's display model that the form takes. */
private fun TourTime.toBtcTourTimeDisplayModel(timeZone: ZoneId): BtcTourTimeDisplayModel =
    toScreenTourTime(timeZone).let { BtcTourTimeDisplayModel(it.date, it.localTime, it.isBin, it.binDate) }

/** The current tracker's page of a step (the have-agent and looking-to-sell steps have none). */
private fun BtcScreen.toRouteScreen(): BtcRouteScreen? = when (this) {
    BtcScreen.PickDateTimeScreen -> BtcRouteScreen.PickDateTime
    BtcScreen.PickVideoAppScreen -> BtcRouteScreen.PickVideoApp
    BtcScreen.AboutYourselfScreen -> BtcRouteScreen.AboutYourself
    BtcScreen.AgencyAgreementQuestionScreen -> BtcRouteScreen.AgencyAgreementQuestion
    BtcScreen.OpenToRedfinQuestionScreen -> BtcRouteScreen.OpenToRedfinQuestion
    BtcScreen.DoNotServiceScreen -> BtcRouteScreen.DoNotService
    BtcScreen.VerifyPhoneNumberScreen -> BtcRouteScreen.VerifyPhoneNumber
    BtcScreen.CreateTourScreen -> BtcRouteScreen.CreateTour
    // A null here makes onScreenActive skip the impression and makes the have-agent CTA go
    // untracked.
    BtcScreen.HaveAgentQuestionScreen, BtcScreen.LookingToSellScreen -> null
}
