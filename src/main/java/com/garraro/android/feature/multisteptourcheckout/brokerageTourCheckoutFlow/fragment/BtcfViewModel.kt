/*
 * Drives the multi-step tour checkout. Screens send BtcfContract events to handleEvent, and the
 * view model answers on four streams: UI state on state, submission status on createTourState,
 * one-shot navigation and action effects on effect, and resend requests on bottomSheetEvent. Each
 * step writes into one shared createTourForm: cache data and login details at start-up, then the
 * chosen time, the video app and the agent answers. The form is submitted once the create-tour
 * screen becomes active. Screen-active events must arrive as each screen shows, because they set
 * the app bar, the progress and the active/previous screen pair the tracker reports. Branching
 * between steps reads the customer's qualification flags from tourUseCase at each decision.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfAppBarIconType
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.useCase.GetUpdatedSelectedTimeForCurrentUserUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.getUnformattedPhoneNumber
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.Response
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcfTourTimeDisplayModel
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp.BtcfVideoAppDisplayModel
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker.BtcfTracker
import com.garraro.android.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.tours.CreateTourForm
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.model.tours.TourTimePref
import com.garraro.android.net.ApiException
import com.garraro.android.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Single
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val TOUR_LENGTH_IN_MINS = 45L
private const val CONTRACT_TYPE_NONE = "None"

/**
 * Handles BtcfContract events. Rx work goes through subscribeScoped from BaseViewModel, and
 * coroutine work uses viewModelScope.
 */
class BtcfViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    loginManager: LoginManager,
    private val tourUseCase: TourUseCase,
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase,
    private val resources: BtcfResources,
    private val getUpdatedSelectedTimeForCurrentUserUseCase: GetUpdatedSelectedTimeForCurrentUserUseCase,
    val tracker: BtcfTracker
) : BaseViewModel(statsDUseCase), BtcfUiHandler<BtcfContract.Event> {

    /**
     * Screen-level UI state covers the app bar icon, progress, bottom sheet, content visibility
     * and support number. It is changed only through update with copy, so each change keeps the
     * other fields.
     */
    private val _state = MutableStateFlow(BtcfContract.State())
    val state: StateFlow<BtcfContract.State> = _state.asStateFlow()

    /**
     * Submission status of the create-tour screen, starting at Loading; the Submitting value
     * doubles as the guard against a second submit.
     */
    private val _createTourState =
        MutableStateFlow<BtcfContract.CreateTourState>(BtcfContract.CreateTourState.Loading)
    val createTourState: StateFlow<BtcfContract.CreateTourState> = _createTourState.asStateFlow()

    /**
     * One-shot effects such as navigation. With no replay, an effect emitted while nothing
     * collects is not delivered.
     */
    private val _effect = MutableSharedFlow<BtcfContract.Effect>()
    val effect: SharedFlow<BtcfContract.Effect> = _effect.asSharedFlow()

    /**
     * A separate stream for bottom-sheet actions, used here only for the resend-code request.
     */
    private val _bottomSheetEvent = MutableSharedFlow<BtcfBottomSheetEvent>()
    val bottomSheetEvent: SharedFlow<BtcfBottomSheetEvent> = _bottomSheetEvent.asSharedFlow()

    /**
     * Tracking context: onScreenActive shifts activeScreen into prevScreen whenever a different
     * screen becomes active.
     */
    private var activeScreen: BtcfScreen? = null
    private var prevScreen: BtcfScreen? = null
    /**
     * Set by any login event and cleared when the date-time screen becomes active. Together with
     * the next field it decides whether submission re-checks the chosen time.
     */
    private var hasLoggedInDuringFlow: Boolean = false
    /**
     * null means the chosen time has not been re-checked for a newly logged-in user. After a
     * successful check it holds the result, so later submits skip the check.
     */
    private var isSelectedTimeValidForCurrentUser: Boolean? = null
    /**
     * Sent with the conversion event; it is replaced from the checkout cache, and a blank cached
     * value falls back to "None".
     */
    private var likelyUnderContractType: String = "None"

    /**
     * The single form that every step writes into and submitTourRequest sends; it is mutated in
     * place by each step.
     */
    private val createTourForm = CreateTourForm(
        inquirySourceId = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.id
    )

    /**
     * Both flags are read afresh on each access. customerStatus must hold a
     * CustomerTouringQualificationsResult at that moment, or the cast throws.
     */
    private val shouldShowSmsVerification get() = (tourUseCase.customerStatus.value as CustomerTouringQualificationsResult).shouldShowSmsVerification
    private val shouldShowQualificationQuestion get() = (tourUseCase.customerStatus.value as CustomerTouringQualificationsResult).shouldShowQualificationQuestion

    init {
        // The cache is read asynchronously. Until it succeeds, the form has no cart ids, and
        // isVideoTour keeps whatever value CreateTourForm starts with.
        tourCheckoutCacheUseCase.getCacheDataMaybe()
            .subscribeScoped(onSuccess = { tourCheckoutCacheData ->
                likelyUnderContractType =
                    tourCheckoutCacheData.likelyUnderContractType.ifBlank { "None" }
                createTourForm.apply {
                    // A video tour later routes through the video-app picker in
                    // onCtaClickPickDateTimeScreen.
                    isVideoTour = tourCheckoutCacheData.tourType == BrokerageTourType.VideoChat
                    // The number of cart ids is the tour count used for the end time (45 minutes
                    // each) and for tracking; null counts as one tour.
                    cartItemIds = tourCheckoutCacheData.cartIds
                }
                _state.update {
                    it.copy(
                        supportPhoneNumber = tourCheckoutCacheData.supportPhoneNumber,
                    )
                }
            })

        // Fills the contact fields from an already signed-in user without setting
        // hasLoggedInDuringFlow, since no login happened in this flow.
        loginManager.currentLogin?.let { login ->
            onLoginUpdate(login)
        }

        // Both a new login and an updated login set the flag, which later makes
        // onSubmitTourRequest re-check the selected time for that user; other event types are
        // ignored.
        subscribeScoped(loginManager.loginEventProcessor) { loginEvent ->
            when (loginEvent) {
                is LoginEvent.NewLogin -> {
                    hasLoggedInDuringFlow = true
                    onLoginUpdate(loginEvent.login)
                }

                is LoginEvent.LoginUpdate -> {
                    hasLoggedInDuringFlow = true
                    onLoginUpdate(loginEvent.login)
                }

                else -> {}
            }
        }
    }

    /**
     * Routes each event to its handler; events not listed fall to the empty else branch and are
     * ignored.
     */
    override fun handleEvent(event: BtcfContract.Event) {
        when (event) {
            is BtcfContract.Event.OnHelpClick -> {
                tracker.trackHelpClick(activeScreen)
                showBottomSheet(BtcfBottomSheetType.Help)
            }

            BtcfContract.Event.OnPickDateTimeScreenLoaded -> onPickDateTimeScreenLoaded()
            BtcfContract.Event.OnPickDateTimeScreenActive -> onPickDateTimeScreenActive()
            is BtcfContract.Event.OnCtaClickPickDateTimeScreen -> onCtaClickPickDateTimeScreen(
                event.selectedTourTime
            )

            BtcfContract.Event.OnFinishTourCheckoutFlow -> finishTourCheckoutFlow()
            BtcfContract.Event.OnHideBottomSheet -> onHideBottomSheet()
            is BtcfContract.Event.OnShowHaveWeMetBottomSheet -> showBottomSheet(
                BtcfBottomSheetType.HaveWeMet(event.data)
            )

            BtcfContract.Event.OnNavigateToDoNotServiceScreen -> navigateToDoNotServiceScreen()
            is BtcfContract.Event.OnNavigateToVerifyPhoneNumberScreen -> navigateToVerifyPhoneNumberScreen(
                event.isWhitePagesVerified
            )

            BtcfContract.Event.OnDoNotServiceScreenActive -> onDoNotServiceScreenActive()
            BtcfContract.Event.OnNavigateToPrivacyPolicy -> navigateToPrivacyPolicy()
            BtcfContract.Event.OnNavigateToTermsOfUse -> navigateToTermsOfUse()
            BtcfContract.Event.OnNavigateBack -> navigateBack()
            BtcfContract.Event.OnShowCannotVerifyPhoneNumberBottomSheet -> showBottomSheet(
                BtcfBottomSheetType.CannotVerifyPhoneNumber
            )

            BtcfContract.Event.OnVerifyPhoneNumberScreenActive -> onVerifyPhoneNumberScreenActive()
            BtcfContract.Event.OnCannotReceiveTextClick -> onCannotReceiveTextClick()
            BtcfContract.Event.OnResendCodeClick -> onResendCodeClick()
            BtcfContract.Event.OnSendToDifferentNumberClick -> onSendToDifferentNumberClick()
            BtcfContract.Event.OnCreateTourScreenActive -> onCreateTourScreenActive()
            BtcfContract.Event.OnAppBarLeftActionClick -> onAppBarLeftActionClick()
            is BtcfContract.Event.OnSupportPhoneNumberClick -> onSupportPhoneNumberClick()
            BtcfContract.Event.OnSubmitTourRequest -> onSubmitTourRequest()
            BtcfContract.Event.OnHaveAgentQuestionScreenActive -> onHaveAgentQuestionScreenActive()
            // Asks the host to start sign-in; the resulting login comes back through the login
            // event subscription set up in init.
            BtcfContract.Event.OnSignInClickHaveWeMetBottomSheet -> {
                tracker.aboutYourselfTracker.onSignInLinkClick()
                emitEffect(BtcfContract.Effect.AttemptSignIn)
                onHideBottomSheet()
            }

            BtcfContract.Event.OnUseDifferentEmailClickHaveWeMetBottomSheet -> {
                tracker.aboutYourselfTracker.onUseDifferentEmailClick()
                onHideBottomSheet()
            }

            BtcfContract.Event.OnUseDifferentPhoneClickHaveWeMetBottomSheet -> {
                tracker.aboutYourselfTracker.onUseDifferentPhoneClick()
                onHideBottomSheet()
            }

            is BtcfContract.Event.OnNavigateToNextScreenFromHaveAgentQuestionScreen -> onNavigateToNextScreenFromHaveAgentQuestionScreen(
                event.haveAgent
            )

            is BtcfContract.Event.OnNavigateToNextScreenFromAgencyAgreementQuestionScreen -> onNavigateToNextScreenFromAgencyAgreementQuestionScreen(
                event.haveSigned
            )

            is BtcfContract.Event.OnNavigateToNextScreenFromOpenToRedfinQuestionScreen -> onNavigateToNextScreenFromOpenToRedfinQuestionScreen(
                event.openToRedfin
            )

            BtcfContract.Event.OnAgencyAgreementQuestionScreenActive -> onAgencyAgreementQuestionScreenActive()
            BtcfContract.Event.OnOpenToRedfinQuestionScreenActive -> onOpenToRedfinQuestionScreenActive()

            BtcfContract.Event.OnNavigateToNextScreenFromLookingToSellScreen -> navigateToCreateTourScreen()
            BtcfContract.Event.OnLookingToSellScreenActive -> onLookingToSellScreenActive()

            is BtcfContract.Event.OnCtaClickPickVideoAppScreen -> onCtaClickPickVideoAppScreen(event.selectedVideoApp)
            BtcfContract.Event.OnPickVideoAppScreenActive -> onPickVideoAppScreenActive()
            BtcfContract.Event.OnAboutYourselfScreenActive -> onAboutYourselfScreenActive()
            BtcfContract.Event.OnNavigateToCreateTourScreen -> navigateToCreateTourScreen()
            BtcfContract.Event.OnNavigateToHaveAgentQuestionScreen -> navigateToHaveAgentQuestionScreen()
            // Resets the submission status before returning to the date-time picker, so a later
            // visit to the create-tour screen starts again from Loading.
            BtcfContract.Event.OnTimeNoLongerAvailableCreateTourScreenOkClick -> {
                _createTourState.value = BtcfContract.CreateTourState.Loading
                emitEffect(BtcfContract.Effect.NavigateToPickDateTimeScreen)
            }

            BtcfContract.Event.OnInvalidStateCreateTourScreenOkClick -> finishTourCheckoutFlow()
            else -> {}
        }
    }

    /**
     * Progress is 0.17 when SMS verification or qualification questions will follow, otherwise
     * 0.5.
     */
    private fun onPickDateTimeScreenLoaded() {
        _state.update {
            it.copy(
                progress = when {
                    shouldShowSmsVerification || shouldShowQualificationQuestion -> 0.17f
                    else -> 0.5f
                },
                showProgressBar = true
            )
        }
    }

    /**
     * The left icon set by the latest screen-active handler decides the action: BACK tracks and
     * pops, CLOSE ends the whole flow, and NONE (set on the create-tour screen) does nothing.
     */
    private fun onAppBarLeftActionClick() {
        when (_state.value.appBarLeftActionIconType) {
            BtcfAppBarIconType.BACK -> {
                tracker.trackBackButtonClick(
                    backOriginScreen = prevScreen,
                    currentScreen = activeScreen
                )
                navigateBack()
            }

            BtcfAppBarIconType.CLOSE -> {
                // Only the do-not-service screen reports its own close event before the flow
                // finishes.
                if (activeScreen == BtcfScreen.DoNotServiceScreen) {
                    tracker.doNotServiceTracker.onCloseClick()
                }
                finishTourCheckoutFlow()
            }

            BtcfAppBarIconType.NONE -> {} // no-op
        }
    }

    /**
     * Repeated activations of the same screen are ignored, so an impression is counted once per
     * visit. Example: the picker becoming active, then the about-you screen, sets prevScreen to
     * the picker and reports the picker as the back origin.
     */
    private fun onScreenActive(screen: BtcfScreen) {
        if (activeScreen != screen) {
            prevScreen = activeScreen
            tracker.trackImpression(currentScreen = screen, backOriginScreen = activeScreen)
            activeScreen = screen
        }
    }

    private fun onAboutYourselfScreenActive() {
        onScreenActive(BtcfScreen.AboutYourselfScreen)
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.BACK,
                progress = 0.33f,
                showProgressBar = true,
                isContentVisible = true
            )
        }
    }

    /**
     * Progress is 0.25 when SMS or qualification steps follow, else 0.5.
     */
    private fun onPickVideoAppScreenActive() {
        onScreenActive(BtcfScreen.PickVideoAppScreen)
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.BACK,
                progress = when {
                    shouldShowSmsVerification || shouldShowQualificationQuestion -> 0.25f
                    else -> 0.5f
                },
                showProgressBar = true,
                isContentVisible = true
            )
        }
    }

    /**
     * Submission starts as soon as this screen becomes active; the app bar has no action and the
     * content is hidden while the request runs.
     */
    private fun onCreateTourScreenActive() {
        onScreenActive(BtcfScreen.CreateTourScreen)
        onSubmitTourRequest()
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.NONE,
                showProgressBar = false,
                isContentVisible = false
            )
        }
    }

    private fun onDoNotServiceScreenActive() {
        onScreenActive(BtcfScreen.DoNotServiceScreen)
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.CLOSE,
                showProgressBar = false,
                isContentVisible = false
            )
        }
    }

    /**
     * Returning to the picker resets the re-check state, so only a login after this point triggers
     * a re-check at submit.
     */
    private fun onPickDateTimeScreenActive() {
        onScreenActive(BtcfScreen.PickDateTimeScreen)
        isSelectedTimeValidForCurrentUser = null
        hasLoggedInDuringFlow = false
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.BACK,
                showProgressBar = false,
                isContentVisible = true
            )
        }
    }

    private fun onVerifyPhoneNumberScreenActive() {
        onScreenActive(BtcfScreen.VerifyPhoneNumberScreen)
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.BACK,
                progress = 0.5f,
                showProgressBar = true,
                isContentVisible = true
            )
        }
    }

    /**
     * The three question screens share progress 0.67, and the looking-to-sell screen follows at
     * 0.8.
     */
    private fun onHaveAgentQuestionScreenActive() {
        onScreenActive(BtcfScreen.HaveAgentQuestionScreen)
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.BACK,
                progress = 0.67f,
                showProgressBar = true,
                isContentVisible = true
            )
        }
    }

    private fun onOpenToRedfinQuestionScreenActive() {
        onScreenActive(BtcfScreen.OpenToRedfinQuestionScreen)
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.BACK,
                progress = 0.67f,
                showProgressBar = true,
                isContentVisible = true
            )
        }
    }

    private fun onAgencyAgreementQuestionScreenActive() {
        onScreenActive(BtcfScreen.AgencyAgreementQuestionScreen)
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.BACK,
                progress = 0.67f,
                showProgressBar = true,
                isContentVisible = true
            )
        }
    }

    private fun onLookingToSellScreenActive() {
        onScreenActive(BtcfScreen.LookingToSellScreen)
        _state.update {
            it.copy(
                appBarLeftActionIconType = BtcfAppBarIconType.BACK,
                progress = 0.8f,
                showProgressBar = true,
                isContentVisible = true
            )
        }
    }

    /**
     * The answer overrides the hasAgent value taken from the login. Without an agent, the no-agent
     * flag on tourUseCase is set, and shouldOpenBrokerageOnboarding decides between the
     * looking-to-sell step and direct submission.
     */
    private fun onNavigateToNextScreenFromHaveAgentQuestionScreen(haveAgent: Boolean) {
        createTourForm.hasAgent = haveAgent
        if (haveAgent) navigateToAgencyAgreementQuestionScreen() else {
            tourUseCase.openToRedfinOrHasNoAgent = true
            if (tourUseCase.shouldOpenBrokerageOnboarding()) navigateToLookingToSellScreen() else navigateToCreateTourScreen()
        }
    }

    /**
     * A signed agreement ends at the do-not-service screen; otherwise one more question is asked.
     */
    private fun onNavigateToNextScreenFromAgencyAgreementQuestionScreen(haveSigned: Boolean) {
        if (haveSigned) navigateToDoNotServiceScreen() else navigateToOpenToRedfinQuestionScreen()
    }

    /**
     * A yes follows the same route as having no agent, and a no ends at the do-not-service screen.
     */
    private fun onNavigateToNextScreenFromOpenToRedfinQuestionScreen(openToRedfin: Boolean) {
        if (openToRedfin) {
            tourUseCase.openToRedfinOrHasNoAgent = true
            if (tourUseCase.shouldOpenBrokerageOnboarding()) navigateToLookingToSellScreen() else navigateToCreateTourScreen()
        } else navigateToDoNotServiceScreen()
    }

    /**
     * The click is tracked as a help-sheet link only while the help sheet is showing. Dialing
     * happens either way, using the number stripped of its formatting.
     */
    private fun onSupportPhoneNumberClick() {
        val state = _state.value
        if (state.showBottomSheet && state.bottomSheetType == BtcfBottomSheetType.Help) {
            tracker.helpTracker.onSupportPhoneNumberLinkClick(activeScreen)
        }
        emitEffect(
            BtcfContract.Effect.DialPhoneNumber(
                phoneNumber = state.supportPhoneNumber.getUnformattedPhoneNumber()
            )
        )
    }

    /**
     * After the video app is stored, the next step follows the same priority as the picker: SMS
     * verification first, then qualification questions, else submission.
     */
    private fun onCtaClickPickVideoAppScreen(selectedVideoApp: BtcfVideoAppDisplayModel) {
        updateTourVideoApp(selectedVideoApp)
        when {
            shouldShowSmsVerification -> navigateToAboutYourselfScreen()
            shouldShowQualificationQuestion -> navigateToHaveAgentQuestionScreen()
            else -> navigateToCreateTourScreen()
        }
    }

    /**
     * The tour count is read before the form update, and with no cart ids it counts one tour. The
     * branch order sets precedence: a video tour always goes to the app picker first, even when
     * verification or questions are pending.
     */
    private fun onCtaClickPickDateTimeScreen(selectedTourTime: BtcfTourTimeDisplayModel) {
        val totalToursRequested = createTourForm.cartItemIds?.size ?: 1
        updateTourDateTime(selectedTourTime)
        when {
            createTourForm.isVideoTour -> {
                navigateToPickVideoAppScreen()
                tracker.pickDateTimeTracker.onCtaClick(
                    totalToursRequested = totalToursRequested,
                    isBookItNowTour = selectedTourTime.isBin,
                    targetScreenId = BtcfScreen.PickVideoAppScreen
                )
            }

            shouldShowSmsVerification -> {
                navigateToAboutYourselfScreen()
                tracker.pickDateTimeTracker.onCtaClick(
                    totalToursRequested = totalToursRequested,
                    isBookItNowTour = selectedTourTime.isBin,
                    targetScreenId = BtcfScreen.AboutYourselfScreen
                )
            }

            // We shouldn't show the agent raised question if they're not eligible for that screen
            shouldShowQualificationQuestion -> {
                // Marks this as the customer's first tour only on the qualification path.
                tourUseCase.firstTour = true
                navigateToHaveAgentQuestionScreen()
                tracker.pickDateTimeTracker.onCtaClick(
                    totalToursRequested = totalToursRequested,
                    isBookItNowTour = selectedTourTime.isBin,
                    targetScreenId = BtcfScreen.HaveAgentQuestionScreen
                )
            }

            else -> {
                navigateToCreateTourScreen()
                tracker.pickDateTimeTracker.onCtaClick(
                    totalToursRequested = totalToursRequested,
                    isBookItNowTour = selectedTourTime.isBin,
                    targetScreenId = BtcfScreen.CreateTourScreen
                )
            }
        }
    }

    private fun navigateBack() {
        emitEffect(BtcfContract.Effect.NavigateBack)
    }

    private fun finishTourCheckoutFlow() {
        emitEffect(BtcfContract.Effect.FinishTourCheckoutFlow)
    }

    private fun navigateToAboutYourselfScreen() {
        emitEffect(BtcfContract.Effect.NavigateToAboutYourselfScreen)
    }

    private fun navigateToPickVideoAppScreen() {
        emitEffect(BtcfContract.Effect.NavigateToPickVideoAppScreen)
    }

    private fun navigateToCreateTourScreen() {
        emitEffect(BtcfContract.Effect.NavigateToCreateTourScreen)
    }

    private fun navigateToDoNotServiceScreen() {
        emitEffect(BtcfContract.Effect.NavigateToDoNotServiceScreen)
    }

    private fun navigateToVerifyPhoneNumberScreen(isWhitePagesVerified: Boolean) {
        emitEffect(BtcfContract.Effect.NavigateToVerifyPhoneNumberScreen(isWhitePagesVerified))
    }

    private fun navigateToPrivacyPolicy() {
        emitEffect(BtcfContract.Effect.NavigateToPrivacyPolicy)
    }

    private fun navigateToTermsOfUse() {
        emitEffect(BtcfContract.Effect.NavigateToTermsOfUse)
    }

    private fun navigateToTourConfirmation() {
        emitEffect(BtcfContract.Effect.NavigateToTourConfirmationScreen)
    }

    private fun navigateToHaveAgentQuestionScreen() {
        emitEffect(BtcfContract.Effect.NavigateToHaveAgentQuestionScreen)
    }

    private fun navigateToAgencyAgreementQuestionScreen() {
        emitEffect(BtcfContract.Effect.NavigateToAgencyAgreementQuestionScreen)
    }

    private fun navigateToOpenToRedfinQuestionScreen() {
        emitEffect(BtcfContract.Effect.NavigateToOpenToRedfinQuestionScreen)
    }

    private fun navigateToLookingToSellScreen() {
        emitEffect(BtcfContract.Effect.NavigateToLookingToSellScreen)
    }

    /**
     * Launches a coroutine per effect so non-suspending callers can emit. The effect is lost if no
     * collector is subscribed, since the flow has no replay or buffer.
     */
    private fun emitEffect(effect: BtcfContract.Effect) {
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    /**
     * Marks the form as a video tour and stores the app and the contact id. The notes are
     * formatted from the internal-notes template with, in order, the app name, the app's hint
     * string and the user id.
     */
    private fun updateTourVideoApp(selectedVideoApp: BtcfVideoAppDisplayModel) {
        createTourForm.apply {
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
     * The end time is the start plus 45 minutes per requested tour. Example: 3 cart items starting
     * at 10:00 end at 12:15.
     */
    private fun updateTourDateTime(selectedTourTime: BtcfTourTimeDisplayModel) {
        val totalToursRequested = createTourForm.cartItemIds?.size ?: 1
        val tourEnd = selectedTourTime.date
            .toInstant()
            .plus((45 * totalToursRequested).toLong(), ChronoUnit.MINUTES)
        // Clears BIN fields from any earlier selection, so a later non-BIN pick does not submit a
        // stale agent or batch.
        createTourForm.clearBinRelatedData()
        createTourForm.tourTimePrefs = listOf(
            TourTimePref(
                startDate = selectedTourTime.date,
                endDate = Date.from(tourEnd)
            )
        )
        when {
            // BIN fields are copied only when the time is BIN and carries its BIN data. Otherwise
            // the suggested duration is a flat 45 minutes, whatever the tour count.
            selectedTourTime.isBin && selectedTourTime.binDate != null -> {
                createTourForm.apply {
                    bookItNowAgentId = selectedTourTime.binDate.agentId
                    suggestedTourDurationInMins = selectedTourTime.binDate.tourDuration
                    priorityTypeId = selectedTourTime.binDate.priorityType
                    batchName = selectedTourTime.binDate.batchName
                    batchNumber = selectedTourTime.binDate.batchNumber
                }
            }

            else -> {
                createTourForm.suggestedTourDurationInMins = 45
            }
        }
    }

    private fun onSubmitTourRequest() {
        // Ignores repeat submits while one is in flight. Nothing here moves the status off
        // Submitting after success, so a later activation does not submit again.
        if (_createTourState.value == BtcfContract.CreateTourState.Submitting) return
        _createTourState.value = BtcfContract.CreateTourState.Submitting

        val cartItemIds = createTourForm.cartItemIds
        val startDate = createTourForm.tourTimePrefs?.firstOrNull()?.startDate
        // The time is re-checked at most once per login during the flow, and only when cart ids
        // and a start date exist; otherwise the form is sent as it is.
        if (
            hasLoggedInDuringFlow &&
            isSelectedTimeValidForCurrentUser == null &&
            cartItemIds != null &&
            startDate != null
        ) {
            viewModelScope.launch {
                val response = getUpdatedSelectedTimeForCurrentUserUseCase.execute(
                    cartItemIds = cartItemIds,
                    startDate = startDate
                )

                if (response is Response.Success) {
                    // The first component decides validity by being non-null. It is then
                    // converted, with the second component as argument, into the updated time,
                    // which goes through updateTourDateTime before the form is sent.
                    val (isSelectedTimeValidForCurrentUser, updatedBinDateTime) = response.data
                    this@BtcfViewModel.isSelectedTimeValidForCurrentUser =
                        isSelectedTimeValidForCurrentUser != null
                    if (this@BtcfViewModel.isSelectedTimeValidForCurrentUser == true && updatedBinDateTime != null && isSelectedTimeValidForCurrentUser != null) {
                        val updatedTourTime = isSelectedTimeValidForCurrentUser.toBtcfTourTimeDisplayModel(updatedBinDateTime)
                        updateTourDateTime(updatedTourTime)
                        submitTourRequest()
                    } else {
                        // With no usable time for this user, the screen shows TimeNoAvailable and
                        // waits for the OK event.
                        _createTourState.value = BtcfContract.CreateTourState.TimeNoAvailable
                    }
                } else if (response is Response.Error) {
                    // An ApiException becomes InvalidState carrying the server message, or a
                    // generic message when that is null; any other error becomes Error.
                    if (response.error is ApiException) {
                        _createTourState.value = BtcfContract.CreateTourState.InvalidState(
                            message = response.error.message
                                ?: resources.getGenericErrorMessage()
                        )
                    } else _createTourState.value = BtcfContract.CreateTourState.Error
                }
            }
        } else {
            submitTourRequest()
        }
    }

    /**
     * Sends the form, caches the result for the confirmation screen, then passes the original
     * result on. A failure in either step sets Error; only on success is the conversion tracked
     * and the confirmation screen opened.
     */
    private fun submitTourRequest() {
        subscribeScoped(
            tourUseCase.submitTour(createTourForm)
                .flatMap { tourResult ->
                    tourConfirmationCacheUseCase
                        .cacheData(tourResult, createTourForm.isVideoTour)
                        .andThen(Single.just(tourResult))
                },
            onError = {
                _createTourState.value = BtcfContract.CreateTourState.Error
            },
            onSuccess = { tourResult ->
                tracker.conversionTracker.onTourRequestSubmitted(
                    tourResult = tourResult,
                    likelyUnderContractType = likelyUnderContractType
                )
                navigateToTourConfirmation()
            }
        )
    }

    /**
     * Opening any sheet records its impression against the current screen.
     */
    private fun showBottomSheet(bottomSheetType: BtcfBottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType,
                showBottomSheet = true
            )
        }

        tracker.trackBottomSheetImpression(
            bottomSheetType = bottomSheetType,
            backOriginScreen = activeScreen
        )
    }

    /**
     * Dismissal is tracked only for a sheet that is showing, and only for Help and HaveWeMet; the
     * sheet is hidden regardless.
     */
    private fun onHideBottomSheet() {
        val state = _state.value
        if (state.showBottomSheet) {
            when (state.bottomSheetType) {
                BtcfBottomSheetType.Help -> tracker.helpTracker.onHelpBottomSheetDismiss(
                    activeScreen
                )

                is BtcfBottomSheetType.HaveWeMet -> tracker.aboutYourselfTracker.onHaveWeMetBottomSheetDismiss()
                else -> {}
            }
        }
        _state.update { it.copy(showBottomSheet = false) }
    }

    /**
     * Tracking runs first, then the sheet closes and the flow goes back a screen so the number can
     * be changed.
     */
    private fun onSendToDifferentNumberClick() {
        tracker.verifyPhoneNumberTracker.onSendToDifferentNumberClick()
        onHideBottomSheet()
        navigateBack()
    }

    /**
     * Skips phone verification: the flow goes to the agent question when the customer should see
     * it, else straight to submission.
     */
    private fun onCannotReceiveTextClick() {
        tracker.verifyPhoneNumberTracker.onCantReceiveTextClick()
        onHideBottomSheet()

        // We shouldn't show the agent raised question if they're not eligible for that screen
        if ((tourUseCase.customerStatus.value as CustomerTouringQualificationsResult).shouldShowQualificationQuestion) {
            tourUseCase.firstTour = true
            navigateToHaveAgentQuestionScreen()
        } else navigateToCreateTourScreen()
    }

    private fun onResendCodeClick() {
        tracker.verifyPhoneNumberTracker.onResendCodeClick()
        onHideBottomSheet()
        // The resend request goes out on bottomSheetEvent rather than on effect, in its own
        // coroutine.
        viewModelScope.launch { _bottomSheetEvent.emit(BtcfBottomSheetEvent.OnResendCodeClick) }
    }

    /**
     * Copies contact details and agent status from the login into the form. A later answer on the
     * agent question overrides hasAgent.
     */
    private fun onLoginUpdate(login: Login) {
        createTourForm.apply {
            phone = login.phoneNumber
            firstName = login.firstName
            lastName = login.lastName
            email = login.primaryEmail
            hasAgent = login.buysideAgent != null
        }
    }
}
