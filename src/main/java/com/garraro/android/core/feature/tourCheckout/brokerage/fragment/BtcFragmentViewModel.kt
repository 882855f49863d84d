/*
 * Drives the multi-screen brokerage tour checkout. Each screen reports its answers through
 * navigateToNextScreen, which routes on the active screen, writes into the shared create-tour form
 * and emits a navigation effect. onScreenActive must be called as each screen appears: it sets the
 * app bar icon, tracks impressions and, on the create-tour screen, starts submission. Submission
 * moves createTourState from Loading to Submitting and then to confirmation or an error state. If
 * the user logged in mid-flow, the chosen time is rechecked first.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.GetSupportPhoneNumberUseCase
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.tourCheckout.GetPreApprovedUrlParamsUseCase
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.BottomSheetEvent
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.CreateTourState
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.AttemptSignIn
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateBack
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToAboutYourselfScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToAgencyAgreementQuestionScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToCreateTourScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToDoNotServiceScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToOpenToRedfinQuestionScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToPickDateTimeScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToPickVideoAppScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToPrivacyPolicy
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToTermsOfUse
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToTourConfirmationScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.Effect.NavigateToVerifyPhoneNumberScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel.State
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.useCase.GetTourAvailabilityUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.GetUpdatedSelectedTimeForCurrentUserUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.util.toBtcTourTimeDisplayModel
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.TourTimePref
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.util.DisplayUtil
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

private const val TOUR_LENGTH_IN_MINS = 45L

internal class BtcFragmentViewModel @Inject constructor(
    private val tcInfoStateHolder: TcInfoStateHolder,
    loginManager: LoginManager,
    private val tourUseCase: TourUseCase,
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase,
    private val resources: BtcResources,
    private val getTourAvailabilityUseCase: GetTourAvailabilityUseCase,
    private val getUpdatedSelectedTimeForCurrentUserUseCase: GetUpdatedSelectedTimeForCurrentUserUseCase,
    private val getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    val tracker: BtcTracker,
    val flowData: BtcFlowData,
    private val getPreApprovedUrlParamsUseCase: GetPreApprovedUrlParamsUseCase,
    private val displayUtil: DisplayUtil,
    private val bouncer: Bouncer,
    private val experimentTracker: ExperimentTracker,
) : TcViewModel<State, Effect>(),
    BtcFragmentModel.UiHandler,
    BtcFragmentModel.FlowHandler {

    /**
     * Read fresh on every access and cast with as, so a holder value that is not TcInfoBrokerage
     * throws ClassCastException at the first use, which is already in init.
     */
    private val tcInfo: TcInfoBrokerage
        get() = tcInfoStateHolder.tcInfo.value as TcInfoBrokerage

    /**
     * Changed only in onScreenActive; navigateToNextScreen branches on it, and back and close
     * clicks are tracked with it.
     */
    private var activeScreen: BtcRouteScreen? = null

    /**
     * The screen that was active before the last real screen change, sent with back-button
     * tracking.
     */
    private var prevScreen: BtcRouteScreen? = null

    /**
     * Taken from flowData once at construction and filled in step by step as screens report their
     * answers, then sent as a whole by submitTourRequest.
     */
    private val createTourForm = flowData.createTourForm

    /**
     * Starts as Loading. onSubmitTourRequest sets Submitting, the availability recheck can set
     * TimeNoAvailable, and the error handler sets InvalidState or Error. Only the
     * time-no-longer-available OK click resets it to Loading.
     */
    private val _createTourState = MutableStateFlow<CreateTourState>(CreateTourState.Loading)
    val createTourState: StateFlow<CreateTourState> = _createTourState.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is lost and is never delivered to
     * a later collector.
     */
    private val _bottomSheetEvent = MutableSharedFlow<BottomSheetEvent>()
    val bottomSheetEvent: SharedFlow<BottomSheetEvent> = _bottomSheetEvent.asSharedFlow()

    // Tracks whether the user logged in during the tour flow
    var hasLoggedInDuringFlow = false

    // Stores whether the selected time is still valid for the current user (may be no longer available if the user was not logged in but selected BIN time before anyway).
    // Null indicates this is the initial selection; false means the time is no longer available, while true means it is still available.
    var isSelectedTimeValidForCurrentUser: Boolean? = null

    /**
     * Holds the answer from the agency-agreement step; true ends the flow at do-not-service.
     */
    private var userHasSignedAgreement: Boolean? = null
    /**
     * Sent with the conversion event when the tour is submitted.
     */
    private var likelyUnderContractType: String = "None"

    init {
        // A null or blank value from tcInfo falls back to "None"; for example "  " becomes "None".
        likelyUnderContractType = tcInfo.likelyUnderContractType.orEmpty().ifBlank { "None" }

        // This is only the starting value; finishing the pick-video-app step forces it to true.
        createTourForm.isVideoTour = tcInfo.brokerageTourType == BrokerageTourType.VideoChat

        createTourForm.cartItemIds = tcInfo.cartIds
        createTourForm.inquirySource = tcInfo.inquiryId

        // Loads asynchronously, so supportPhoneNumber in state keeps the State default until the
        // coroutine finishes.
        loadSupportPhone()

        // Setting this upfront so BtcAboutYourselfModel impression is tracked correctly
        loginManager.currentLogin?.let {
            flowData.setTourLoginData(it)
        }

        // Both NewLogin and LoginUpdate count as a login during the flow, which makes
        // onSubmitTourRequest recheck the selected time before submitting; other events are
        // ignored.
        loginManager.loginEventProcessor.subscribeScoped() { loginEvent ->
            when (loginEvent) {
                is LoginEvent.NewLogin -> {
                    hasLoggedInDuringFlow = true
                    flowData.setTourLoginData(loginEvent.login)
                }

                is LoginEvent.LoginUpdate -> {
                    hasLoggedInDuringFlow = true
                    flowData.setTourLoginData(loginEvent.login)
                }

                else -> {}
            }
        }
    }

    private fun loadSupportPhone() {
        viewModelScope.launch {
            // Uses tcInfo's support phone when it has one; otherwise it asks the use case with the
            // home's market and the team phone. If that call throws, it falls back to the team
            // phone, or an empty string when that is null.
            val phoneNumber = try {
                if (tcInfo.supportPhone.isNullOrBlank()) {
                    getSupportPhoneNumberUseCase.getSingle(
                        marketId = tcInfo.home?.businessMarketId,
                        teamPhone = tcInfo.teamPhone,
                    ).await()
                } else {
                    tcInfo.supportPhone.orEmpty()
                }
            } catch (e: Exception) {
                tcInfo.teamPhone.orEmpty()
            }

            emitState { copy(supportPhoneNumber = phoneNumber) }
        }
    }

    override fun createInitialState() = BtcFragmentModel.State()

    override fun navigateToNextScreen(data: TcNavigationData?) {
        // Routes on activeScreen, not on the data's type. Data that does not match the active
        // screen's model is dropped silently, and CreateTour, DoNotService and a null screen do
        // nothing.
        when (activeScreen) {
            is BtcRouteScreen.AboutYourself -> {
                if (data is BtcAboutYourselfModel.NavigationData) {
                    navigateToNextScreenFromAboutYourselfScreen(data)
                }
            }
            is BtcRouteScreen.AgencyAgreementQuestion -> {
                if (data is BtcAgencyAgreementQuestionModel.NavigationData) {
                    navigateToNextScreenFromAgencyAgreementQuestionScreen(data)
                }
            }
            is BtcRouteScreen.OpenToRedfinQuestion -> {
                if (data is BtcOpenToRedfinQuestionModel.NavigationData) {
                    navigateToNextScreenFromOpenToRedfinQuestionScreen(data)
                }
            }
            is BtcRouteScreen.PickVideoApp -> {
                if (data is TcPickVideoAppModel.NavigationData) {
                    navigateToNextScreenFromPickVideoAppScreen(data)
                }
            }
            is BtcRouteScreen.PickDateTime -> {
                if (data is BtcPickDateTimeModel.NavigationData) {
                    navigateToNextScreenFromPickDateTimeScreen(data)
                }
            }
            is BtcRouteScreen.VerifyPhoneNumber -> {
                // The verify-phone screen passes no data, so it is routed without a type check.
                navigateToNextScreenFromVerifyPhoneNumber()
            }
            else -> Unit
        }
    }

    private fun navigateToNextScreenFromVerifyPhoneNumber() {
        navigateToCreateTourScreen()
    }

    private fun navigateToNextScreenFromAboutYourselfScreen(
        data: BtcAboutYourselfModel.NavigationData,
    ) {
        flowData.isWhitePagesVerified = data.isWhitePagesVerified

        // The agent answer is stored only when the question was shown on this screen; otherwise
        // hasAgent keeps its earlier value.
        if (flowData.shouldShowAgentQuestionInAboutYourselfScreen()) {
            flowData.createTourForm.hasAgent = data.hasAgent
        }

        // Blank notes are ignored, leaving flowData's notes as they were.
        if (!data.notes.isBlank()) {
            flowData.setNotes(data.notes)
        }

        if (flowData.shouldShowAgentQuestionInAboutYourselfScreen()) {
            tourUseCase.isFirstTour = true
        }

        when {
            // Order matters. A blocked user always lands on do-not-service, even with an agent. An
            // agent answer goes to the agreement question before SMS verification is considered.
            // Otherwise SMS verification runs when required, and tour creation comes last.
            flowData.shouldBlockFromTouring() -> {
                emitEffect { NavigateToDoNotServiceScreen }
            }
            flowData.shouldShowAgentQuestionInAboutYourselfScreen() && flowData.createTourForm.hasAgent -> {
                emitEffect { NavigateToAgencyAgreementQuestionScreen }
            }
            flowData.shouldShowSmsVerificationScreen() -> {
                emitEffect { NavigateToVerifyPhoneNumberScreen }
            }
            else -> {
                emitEffect { NavigateToCreateTourScreen }
            }
        }
    }

    private fun navigateToNextScreenFromAgencyAgreementQuestionScreen(
        data: BtcAgencyAgreementQuestionModel.NavigationData,
    ) {
        // True ends the flow at do-not-service; false or null moves on to the next question.
        userHasSignedAgreement = data.userHasSignedAgreement
        if (userHasSignedAgreement == true) {
            navigateToDoNotServiceScreen()
        } else {
            emitEffect { NavigateToOpenToRedfinQuestionScreen }
        }
    }

    private fun navigateToNextScreenFromPickVideoAppScreen(data: TcPickVideoAppModel.NavigationData) {
        val videoApp = data.videoApp
        // Reaching this step makes the tour a video tour whatever the initial value was.
        createTourForm.isVideoTour = true
        createTourForm.videoAppContactInfo = videoApp.appUserId.value.value
        createTourForm.videoAppPreference = videoApp.videoCallApp
        // Replaces the form's notes with the formatted app name, the app's hint text and the
        // user's id on that app.
        createTourForm.notes = resources.videoTourInternalNotes.format(
            videoApp.videoCallApp.name,
            resources.getString(videoApp.videoCallApp.hintId),
            videoApp.appUserId.value.value,
        )

        if (flowData.shouldShowAboutYourselfScreen()) {
            navigateToAboutYourselfScreen()
        } else {
            navigateToCreateTourScreen()
        }
    }

    private fun navigateToNextScreenFromPickDateTimeScreen(data: BtcPickDateTimeModel.NavigationData) {
        val selectedTourTime = data.selectedTime
        // Missing cart ids count as one home; this value is used only for tracking here.
        val participants = createTourForm.cartItemIds?.size ?: 1

        // The form is updated before any effect is emitted, so later steps and submission see the
        // new time.
        updateTourDateTime(selectedTourTime)

        // Video tours always pick a video app next and reach about-yourself or create-tour only
        // after that step; each branch tracks the screen it actually targets.
        when {
            createTourForm.isVideoTour -> {
                emitEffect { NavigateToPickVideoAppScreen }
                tracker.pickDateTimeTracker.onCtaClick(
                    numHomes = participants,
                    isBin = selectedTourTime.isBin,
                    nextScreen = BtcRouteScreen.PickVideoApp,
                )
            }
            flowData.shouldShowAboutYourselfScreen() -> {
                navigateToAboutYourselfScreen()
                tracker.pickDateTimeTracker.onCtaClick(
                    numHomes = participants,
                    isBin = selectedTourTime.isBin,
                    nextScreen = BtcRouteScreen.AboutYourself,
                )
            }
            else -> {
                navigateToCreateTourScreen()
                tracker.pickDateTimeTracker.onCtaClick(
                    numHomes = participants,
                    isBin = selectedTourTime.isBin,
                    nextScreen = BtcRouteScreen.CreateTour,
                )
            }
        }
    }

    private fun navigateToNextScreenFromOpenToRedfinQuestionScreen(
        data: BtcOpenToRedfinQuestionModel.NavigationData,
    ) {
        // Only a yes answer continues to phone verification; a no ends the flow at do-not-service.
        if (data.openToRedfin) {
            navigateToVerifyPhoneNumberScreen()
        } else {
            navigateToDoNotServiceScreen()
        }
    }

    override fun onAppBarLeftActionClick() {
        // The icon that onScreenActive set decides the action. BACK tracks the click and navigates
        // back; CLOSE finishes the flow and tracks only on do-not-service; NONE, shown on
        // create-tour, does nothing.
        when (state.value.appBarLeftActionIconType) {
            TcAppBarIconType.BACK -> {
                tracker.trackBackButtonClick(
                    prevScreen = prevScreen,
                    screen = activeScreen,
                )
                navigateBack()
            }
            TcAppBarIconType.CLOSE -> {
                when (activeScreen) {
                    BtcRouteScreen.DoNotService -> tracker.doNotServiceTracker.onCloseClick()
                    else -> Unit
                }
                finishTourCheckoutFlow()
            }
            else -> Unit
        }
    }

    override fun onDialPhoneNumber() {
        val value = state.value
        // Strips formatting from the support phone in the current state, which is the State
        // default until loadSupportPhone has finished.
        emitEffect { Effect.DialPhoneNumber(getUnformattedPhoneNumber(value.supportPhoneNumber)) }
    }

    override fun openUrlInExternalBrowser(url: String) {
        emitEffect { Effect.NavigateToExternalBrowser(Uri.parse(url)) }
    }

    override fun openGetPreQualifiedFlow() {
        // Without a home there is nothing to build the URL from, so the click is ignored.
        val home: IHome = tcInfo.home ?: return

        // The web URL is built even for the native path, where it is passed along as the fallback.
        val rmaUrl = getPreApprovedUrlParamsUseCase.invoke(
            home = home,
            blockedContactDataType = null,
            isUserBlocked = false,
            analyticsContext = MortgageCalculatorInfo.AnalyticContext.BROKERAGE_TOUR_CHECKOUT_SORRY_PAGE_ANDROID,
        )
        // The experiment is started on every call, before the variant check decides which flow
        // opens.
        experimentTracker.startRiftExperiment(Experiment.NativeRmaFlow)

        // The native flow is used only when bouncer reports the feature on for its variant and the
        // device is not a tablet; every other case opens the web view.
        val shouldUseNativeRmaFlow = bouncer.isOnAndOfVariant(Feature.NATIVE_ROCKET_FLOW_ANDROID_Q4_25) &&
            !displayUtil.isTablet()

        if (shouldUseNativeRmaFlow) {
            val propertyId = tcInfo.home?.propertyId
            val listingPrice = tcInfo.home?.listing?.price
            val state = tcInfo.home?.address?.state
            val listingId = tcInfo.home?.listingId
            emitEffect {
                Effect.NavigateToRmaFlow(
                    propertyId = propertyId,
                    propertyValue = listingPrice,
                    propertyState = state,
                    listingId = listingId,
                    fallbackUri = rmaUrl,
                )
            }
            // Returning here keeps the web-view effect from also being emitted.
            return
        }

        emitEffect { Effect.NavigateToWebView(rmaUrl) }
    }

    override fun onTimeNoLongerAvailableCreateTourScreenOkClick() {
        // No need to refresh the entire state, only reset the create tour state to loading
        _createTourState.value = CreateTourState.Loading
        emitEffect { NavigateToPickDateTimeScreen }
    }

    override fun onInvalidStateCreateTourScreenOkClick() {
        finishTourCheckoutFlow()
    }

    override fun onSubmitTourRequest() {
        // ignore duplicate request
        if (_createTourState.value is CreateTourState.Submitting) return
        // Set before any async work, so a second call arriving during the recheck or the network
        // submit is ignored by the guard above.
        _createTourState.value = CreateTourState.Submitting()

        val cartItemIds = createTourForm.cartItemIds
        // Only the first time preference is checked; it is null when no time has been picked yet.
        val selectedTime = createTourForm.tourTimePrefs?.firstOrNull()?.startDate

        /**
        * When the user has not logged in during the tour flow, or if the selected tour time is already updated, we can submit
        * the tour request without rechecking the time availability for the current user.
         */
        if (!hasLoggedInDuringFlow || isSelectedTimeValidForCurrentUser != null || cartItemIds == null || selectedTime == null) {
            submitTourRequest()
            return
        }

        // Recheck the availability of the selected time for the newly logged-in user before submitting
        viewModelScope.launch {
            // Uses the same cart ids. An error response goes to the same handler as a failed
            // submit, leaving createTourState as InvalidState or Error.
            when (val response = getTourAvailabilityUseCase(cartItemIds)) {
                is Response.Success -> nonLegacyOnSubmitTourRequest(
                    availability = response.data,
                    selectedTime = selectedTime,
                )
                is Response.Error -> handleErrorSubmitTourRequest(response.error)
            }
        }
    }

    private fun nonLegacyOnSubmitTourRequest(availability: AvailableBinTourDays, selectedTime: Date) {
        // A null time from the use case is treated as no longer available for this user.
        val (selectedTourTime, zoneId) = getUpdatedSelectedTimeForCurrentUserUseCase(availability, selectedTime)

        /**
         * If the selected time is still available for the user, update the tour time and go ahead to tour creation.
         * Otherwise, tell the user the time is no longer available.
         */
        isSelectedTimeValidForCurrentUser = selectedTourTime != null
        // Once this flag is non-null, a later onSubmitTourRequest, for example on returning to
        // CreateTour, skips the recheck until PickDateTime resets the flag.
        when {
            // Needs both the time and the zone; a time returned without a zone is also shown as
            // not available.
            isSelectedTimeValidForCurrentUser == true && zoneId != null && selectedTourTime != null -> {
                updateTourDateTime(selectedTourTime.toBtcTourTimeDisplayModel(zoneId))
                submitTourRequest()
            }
            else -> {
                _createTourState.value = CreateTourState.TimeNoAvailable
            }
        }
    }

    override fun onHideBottomSheet() {
        // A dismissal is tracked only when a have-we-met sheet is actually showing, so hiding an
        // already hidden sheet, or another sheet type, is not counted.
        if (state.value.showBottomSheet && state.value.bottomSheetType is TcBottomSheetType.HaveWeMet) {
            tracker.aboutYourselfTracker.onHaveWeMetBottomSheetDismiss()
        }
        emitState { copy(showBottomSheet = false) }
    }

    override fun onSendToDifferentNumberClick() {
        tracker.verifyPhoneNumberTracker.onSendToDifferentNumberClick()
        onHideBottomSheet()
        navigateBack()
    }

    override fun onCannotReceiveTextClick() {
        tracker.verifyPhoneNumberTracker.onCantReceiveTextClick()
        onHideBottomSheet()
        // Skips verification and goes straight to tour creation.
        navigateToCreateTourScreen()
    }

    override fun onShowHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        showBottomSheet(TcBottomSheetType.HaveWeMet(data))
    }

    override fun onHideHaveWeMetBottomSheet() {
        onHideBottomSheet()
    }

    override fun onSignInClickHaveWeMetBottomSheet(data: HaveWeMetDialogData?) {
        tracker.aboutYourselfTracker.onSignInLinkClick()

        // Only the Email variant carries an address to pass to sign-in.
        if (data is HaveWeMetDialogData.Email) {
            emitEffect { AttemptSignIn(data.email) }
        } else {
            // No email is available, so attempt sign-in without one
            emitEffect { AttemptSignIn(null) }
        }
    }

    override fun onUseDifferentEmailClickHaveWeMetBottomSheet() {
        tracker.aboutYourselfTracker.onUseDifferentEmailClick()
        onHideBottomSheet()
    }

    override fun onUseDifferentPhoneClickHaveWeMetBottomSheet() {
        tracker.aboutYourselfTracker.onUseDifferentPhoneClick()
        onHideBottomSheet()
    }

    override fun onShowCannotVerifyPhoneNumberBottomSheet() {
        showBottomSheet(TcBottomSheetType.CannotVerifyPhoneNumber)
    }

    /**
     * This has no override, so it is not part of the handler interfaces, and callers reach it
     * through the view model directly.
     */
    fun onShowAlreadyHaveAgentDialog() {
        showBottomSheet(TcBottomSheetType.AlreadyHaveAgentDialog)
    }

    override fun onFinishTourCheckoutFlow(refreshLdp: Boolean) {
        finishTourCheckoutFlow(refreshLdp)
    }

    override fun onResendCodeClick() {
        tracker.verifyPhoneNumberTracker.onResendCodeClick()
        onHideBottomSheet()
        // Launched in a coroutine because emit suspends; with no active collector the event is
        // dropped.
        viewModelScope.launch {
            _bottomSheetEvent.emit(BtcFragmentModel.BottomSheetEvent.OnResendCodeClick)
        }
    }

    override fun onShowBuyerAgreementBottomSheet() {
        showBottomSheet(TcBottomSheetType.BuyerAgreement)
    }

    private fun updateTourDateTime(selectedTourTime: BtcTourTimeDisplayModel) {
        // Each cart item adds 45 minutes to the end time. For example, three items give 3 × 45 =
        // 135 minutes, so a 10:00 start ends at 12:15; missing cart ids count as one item.
        val participants: Int = createTourForm.cartItemIds?.size ?: 1
        val startDateInstant = selectedTourTime.date.toInstant()
        // Assume each cart item takes up 45 min
        val durationInMins = TOUR_LENGTH_IN_MINS * participants
        val endDateInstant = startDateInstant.plus(durationInMins, ChronoUnit.MINUTES)

        // Reset before the new time is written, so the BIN fields come only from the newly
        // selected time.
        createTourForm.clearBinRelatedData()

        // Always a single preference, and the submit and recheck paths read only the first one.
        createTourForm.tourTimePrefs = listOf(
            TourTimePref(
                startDate = selectedTourTime.date,
                endDate = Date(endDateInstant.toEpochMilli()),
            ),
        )

        val bin = selectedTourTime.binDate
        // BIN details are copied only when the time is marked BIN and carries binDate. Otherwise
        // the suggested duration is a flat 45 minutes, whatever the cart size, unlike the end time
        // computed above.
        if (selectedTourTime.isBin && bin != null) {
            createTourForm.bookItNowAgentId = bin.agentId
            createTourForm.suggestedTourDurationInMins = bin.tourDuration
            createTourForm.priorityTypeId = bin.priorityType
            createTourForm.batchName = bin.batchName
            createTourForm.batchNumber = bin.batchNumber
        } else {
            createTourForm.suggestedTourDurationInMins = 45
        }
    }

    private fun showBottomSheet(bottomSheetType: TcBottomSheetType) {
        // The state is emitted before the impression is tracked.
        emitState { copy(bottomSheetType = bottomSheetType, showBottomSheet = true) }
        tracker.trackBottomSheetImpression(bottomSheetType)
    }

    private fun finishTourCheckoutFlow(refreshLdp: Boolean = false) {
        emitEffect { Effect.FinishTourCheckoutFlow(refreshLdp) }
    }

    fun navigateBack() {
        emitEffect { NavigateBack }
    }

    private fun navigateToAboutYourselfScreen() {
        emitEffect { NavigateToAboutYourselfScreen }
    }

    private fun navigateToCreateTourScreen() {
        emitEffect { NavigateToCreateTourScreen }
    }

    private fun navigateToDoNotServiceScreen() {
        emitEffect { NavigateToDoNotServiceScreen }
    }

    private fun navigateToVerifyPhoneNumberScreen() {
        emitEffect { NavigateToVerifyPhoneNumberScreen }
    }

    override fun onNavigateToPrivacyPolicy() {
        emitEffect { NavigateToPrivacyPolicy }
    }

    override fun onNavigateToTermsOfUse() {
        emitEffect { NavigateToTermsOfUse }
    }

    override fun onNavigateBack() {
        navigateBack()
    }

    override fun onScreenActive(screen: BtcRouteScreen) {
        // Runs on every call, even for the same screen, so each CreateTour activation calls
        // onSubmitTourRequest; a Submitting state makes the repeat a no-op.
        when (screen) {
            BtcRouteScreen.AboutYourself,
            BtcRouteScreen.AgencyAgreementQuestion,
            BtcRouteScreen.OpenToRedfinQuestion,
            BtcRouteScreen.PickVideoApp,
            BtcRouteScreen.VerifyPhoneNumber,
            -> emitState { copy(appBarLeftActionIconType = TcAppBarIconType.BACK) }
            BtcRouteScreen.CreateTour -> {
                onSubmitTourRequest()
                emitState { copy(appBarLeftActionIconType = TcAppBarIconType.NONE) }
            }
            BtcRouteScreen.DoNotService -> emitState { copy(appBarLeftActionIconType = TcAppBarIconType.CLOSE) }
            BtcRouteScreen.PickDateTime -> {
                // Going back to time selection clears both flags, so a newly picked time is
                // rechecked only if another login happens afterwards.
                isSelectedTimeValidForCurrentUser = null
                hasLoggedInDuringFlow = false
                emitState { copy(appBarLeftActionIconType = TcAppBarIconType.BACK) }
            }
        }

        // Impressions, prevScreen and activeScreen change only when the screen actually changes;
        // the app bar icon above is emitted either way.
        if (activeScreen == screen) return

        prevScreen = activeScreen
        tracker.trackImpression(screen, activeScreen)
        activeScreen = screen
    }

    private fun submitTourRequest() {
        // Submits the form and caches the result for the confirmation screen before emitting
        // success. A failure in the submit or in caching goes to handleErrorSubmitTourRequest.
        tourUseCase.submitTour(createTourForm)
                .flatMap { result ->
                    val tempTourResult = if (result.sentToCentauri == true) {
                        // The Tc V4 response does not contain startTime, so set it from the selected tour time (epoch millis)
                        val startInMillis = createTourForm.tourTimePrefs?.firstOrNull()?.startDate?.time
                        result.copy(selectedStartTime = startInMillis)
                    } else {
                        result
                    }

                    // The result passed on to onSuccess is the cached copy, including any start
                    // time set above.
                    tourConfirmationCacheUseCase.cacheData(tempTourResult, createTourForm.isVideoTour)
                        .andThen(Single.just(tempTourResult))
                }.subscribeScoped(
            onError = ::handleErrorSubmitTourRequest,
            onSuccess = { result ->
                tracker.conversionTracker.onTourRequestSubmitted(result, likelyUnderContractType)
                emitEffect { NavigateToTourConfirmationScreen }
            },
        )
    }

    @VisibleForTesting
    internal fun handleErrorSubmitTourRequest(error: Throwable) {
        when (error) {
            is ApiException -> _createTourState.value =
                CreateTourState.InvalidState(error.message ?: resources.genericErrorMessage)
            else -> _createTourState.value = CreateTourState.Error
        }
    }
}
